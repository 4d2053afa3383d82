/*
 * Lets the driver pick two filter values on one screen and hands them back to the screen that
 * started it. During setup it copies HomeActivity's static is_atonce and range into local fields
 * and checks the matching radio button in each group. The two group listeners then rewrite those
 * fields from the label of the checked button. Leaving by the system back key or by the back view
 * finishes the activity and returns both values as intent extras, with result code 200 or 300
 * respectively.
 */
package com.example.yunhuokuaiche.driver.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yunhuokuaiche.HomeActivity;
import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.base.BaseActivity;
import com.example.yunhuokuaiche.mvp.interfaces.IPersenter;
import com.kyleduo.switchbutton.SwitchButton;

public class TingActivity extends BaseActivity {

    @BindView(R.id.ting_back)
    TextView tingBack;
    @BindView(R.id.add_people_title)
    TextView addPeopleTitle;
    @BindView(R.id.top)
    RelativeLayout top;
    @BindView(R.id.ting_type1)
    RadioButton tingType1;
    @BindView(R.id.ting_type2)
    RadioButton tingType2;
    @BindView(R.id.ting_type3)
    RadioButton tingType3;
    @BindView(R.id.ting_type)
    RadioGroup tingType;
    @BindView(R.id.ting_juli)
    RadioGroup tingJuli;
    @BindView(R.id.ting_switch)
    SwitchButton tingSwitch;
    @BindView(R.id.ting_jili1)
    RadioButton tingJili1;
    @BindView(R.id.ting_jili2)
    RadioButton tingJili2;
    @BindView(R.id.ting_jili3)
    RadioButton tingJili3;
    @BindView(R.id.ting_jili4)
    RadioButton tingJili4;

    /**
     * Order-type code 0, 1 or 2, set from the first radio group and returned under the extra key
     * is_atonce.
     */
    private  int is_atonce;
    /**
     * Distance code 0 to 3, set from the second group and returned under the extra key jili.
     */
    private  int juli;

    @Override
    protected int getLayout() {
        return R.layout.activity_ting;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected IPersenter initPersenter(){ return null;}

    @Override
    protected void initView() {

        // Only reads the static values; nothing here writes them back, so changes leave only
        // through the result intent.
        is_atonce = HomeActivity.is_atonce;
        juli =  HomeActivity.range;

        // Any value other than 1 or 2, for example 0 or 5, falls back to the first button.
        if (is_atonce==1){
            tingType2.setChecked(true);
        }else if (is_atonce==2){
            tingType3.setChecked(true);
        }else {
            tingType1.setChecked(true);
        }

        // Code n selects button n+1, so range 2 checks tingJili3; any code outside 1 to 3 selects
        // tingJili1.
        if (juli ==1){
            tingJili2.setChecked(true);
        }else if (juli ==2){
            tingJili3.setChecked(true);
        }else if (juli ==3){
            tingJili4.setChecked(true);
        }else {
            tingJili1.setChecked(true);
        }


        // Listeners are attached after the initial checks, so restoring the saved state above does
        // not trigger them.
        tingType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                Log.i("tag", "onCheckedChanged: "+checkedId);
                int checkedRadioButtonId = group.getCheckedRadioButtonId();
                // Finds the checked button among the activity's views and maps its label text to a
                // code; a label that matches neither of the first two counts as 2.
                RadioButton radioButton = findViewById(checkedRadioButtonId);
                Log.i("tag", "onCheckedChanged: "+radioButton.getText());
                if ("不限".equals((String) radioButton.getText())){
                    is_atonce = 0;
                }else if ("即时订单".equals((String) radioButton.getText())){
                    is_atonce = 1;
                }else {
                    is_atonce = 2;
                }
                Log.i("tag", "onViewClicked: "+is_atonce);

            }
        });


        tingJuli.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int checkedRadioButtonId = group.getCheckedRadioButtonId();
                RadioButton radioButton = findViewById(checkedRadioButtonId);
                Log.i("tag", "onCheckedChanged: "+radioButton.getText());
                // Also label-based: the "1km" button gives 1, "3km" gives 2, and any other label
                // besides the first gives 3.
                if ("不限".equals((String) radioButton.getText())){
                    juli = 0;
                }else if ("1km".equals((String) radioButton.getText())){
                    juli = 1;
                }else if ("3km".equals((String) radioButton.getText())){
                    juli = 2;
                }else {
                    juli = 3;
                }
            }
        });
    }
    @Override
    public void onBackPressed() {
        // Reuses the starting intent as the result data, so its original extras travel back
        // alongside the two new ones.
        Intent intent = getIntent();
        intent.putExtra("is_atonce", is_atonce);
        intent.putExtra("jili", juli);
        // Code 200 marks a system back press, while the back view uses 300, so the caller can tell
        // the two exits apart although both carry the same extras.
        setResult(200,intent);
        finish();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate and fills the @BindView fields and wires the @OnClick
        // handler below.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ting_back, R.id.ting_switch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ting_back:
                Intent intent = getIntent();
                intent.putExtra("is_atonce", is_atonce);
                intent.putExtra("jili", juli);
                setResult(300,intent);
                finish();
                break;
            case R.id.ting_switch:
                break;
        }
    }
}
