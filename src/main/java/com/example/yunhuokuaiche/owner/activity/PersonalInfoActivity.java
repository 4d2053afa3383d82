/*
 * Shows the personal information edit screen, sets its title in initView, and on the next button
 * replaces itself with the personal ID screen.
 */
package com.example.yunhuokuaiche.owner.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.base.BaseActivity;
import com.example.yunhuokuaiche.mvp.interfaces.IPersenter;

public class PersonalInfoActivity extends BaseActivity {

    @BindView(R.id.back_renzheng)
    LinearLayout backRenzheng;
    @BindView(R.id.title_renzheng)
    TextView titleRenzheng;
    @BindView(R.id.renzheng_next)
    Button renzhengNext;

    @Override
    protected IPersenter initPersenter() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_person_info;
    }

    @Override
    protected void initView() {
        titleRenzheng.setText("信息编辑");
    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.renzheng_next)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.renzheng_next:
                startActivity(new Intent(this, PersonalIdActivity.class));
                // Finishing right after the start takes this screen off the back stack, so Back on
                // the ID screen does not return here.
                finish();
                break;
        }
    }
}
