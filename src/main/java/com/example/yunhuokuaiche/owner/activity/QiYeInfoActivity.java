/*
 * Shows the enterprise information edit screen and sets its title in initView. Taps go through
 * onViewClicked: the back area closes the screen and the next button opens the enterprise document
 * screen.
 */
package com.example.yunhuokuaiche.owner.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.base.BaseActivity;
import com.example.yunhuokuaiche.mvp.interfaces.IPersenter;

public class QiYeInfoActivity extends BaseActivity {

    @BindView(R.id.back_renzheng)
    LinearLayout backRenzheng;
    @BindView(R.id.title_renzheng)
    TextView titleRenzheng;
    @BindView(R.id.faren_iv)
    ImageView farenIv;
    @BindView(R.id.shouquanren_iv)
    ImageView shouquanrenIv;
    @BindView(R.id.qiye_next)
    Button qiyeNext;

    @Override
    protected IPersenter initPersenter() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_qiye_info;
    }

    @Override
    protected void initView() {
        titleRenzheng.setText("信息编辑");
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.back_renzheng, R.id.faren_iv, R.id.shouquanren_iv, R.id.qiye_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_renzheng:
                // Closing with finish returns to whichever screen started this one.
                finish();
                break;
            case R.id.faren_iv:
                break;
            case R.id.shouquanren_iv:
                break;
            case R.id.qiye_next:
                // Unlike PersonalInfoActivity, this screen is not finished after starting the next
                // one, so leaving QiYeIdActivity brings it back.
                startActivity(new Intent(this, QiYeIdActivity.class));
                break;
        }
    }
}
