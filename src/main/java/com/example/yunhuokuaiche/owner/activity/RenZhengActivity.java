/*
 * Sends each tapped row to its own screen and runs without a presenter: initPersenter returns null
 * and initData does nothing.
 */
package com.example.yunhuokuaiche.owner.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.base.BaseActivity;
import com.example.yunhuokuaiche.mvp.interfaces.IPersenter;

/**
 * Entry screen for user verification. It opens the personal, enterprise or logistics-merchant
 * screens.
 */
public class RenZhengActivity extends BaseActivity {
    @BindView(R.id.back_renzheng)
    LinearLayout backRenzheng;
    @BindView(R.id.title_renzheng)
    TextView titleRenzheng;
    @BindView(R.id.personal_rl)
    RelativeLayout personalRl;
    @BindView(R.id.qiye_rl)
    RelativeLayout qiyeRl;
    @BindView(R.id.wuliu_rl)
    RelativeLayout wuliuRl;

    @Override
    protected int getLayout() {
        return R.layout.activity_renzheng;
    }

    @Override
    protected void initView() {
        // The header title is set here in code and not taken from the layout.
        titleRenzheng.setText("用户认证");
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.back_renzheng, R.id.personal_rl, R.id.qiye_rl,R.id.wuliu_rl})
    public void onViewClicked(View view) {
        // Each row starts its screen on top of this one without finishing it, so going back
        // returns here; only the back row finishes this screen.
        switch (view.getId()) {
            case R.id.back_renzheng:
                finish();
                break;
            case R.id.personal_rl:
                startActivity(new Intent(this,PersonalInfoActivity.class));
                break;
            case R.id.qiye_rl:
                startActivity(new Intent(this,QiYeInfoActivity.class));
                break;
            case R.id.wuliu_rl:
                startActivity(new Intent(this, WuLiuShangJiaActivity.class));
                break;

        }
    }

    @Override
    protected IPersenter initPersenter() {
        // Returns no presenter, and no method on this screen calls one.
        return null;
    }
}
