/*
 * Screen shown after an order is cancelled, offering three tappable views. Back just closes it,
 * and the home view opens HomeActivity with FLAG_ACTIVITY_CLEAR_TOP and then finishes this screen.
 * The chong view is wired but does nothing. It creates an OrderPersenter but never calls it.
 */
package com.example.yunhuokuaiche.owner.activity;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.yunhuokuaiche.HomeActivity;
import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.base.BaseActivity;
import com.example.yunhuokuaiche.mvp.interfaces.IPersenter;
import com.example.yunhuokuaiche.mvp.persenter.OrderPersenter;

public class CancelSuccessActivity extends BaseActivity {

    @BindView(R.id.cancel_success_back)
    TextView cancelSuccessBack;
    @BindView(R.id.top)
    RelativeLayout top;
    @BindView(R.id.cancel_success_chong)
    TextView cancelSuccessChong;
    @BindView(R.id.cancel_success_shouye)
    TextView cancelSuccessShouye;

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected IPersenter initPersenter() {
        return new OrderPersenter();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_cancel_success;
    }

    @OnClick({R.id.cancel_success_back, R.id.cancel_success_chong, R.id.cancel_success_shouye})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel_success_back:

                finish();
                break;
            // Tapping this view currently has no effect.
            case R.id.cancel_success_chong:



                break;
            case R.id.cancel_success_shouye:
                //首页跳转;
                Intent intent = new Intent(this, HomeActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); //Intent.FLAG_ACTIVITY_CLEAR_TOP 关闭 HomeActivity 之上的 Activity
                startActivity(intent);
                // finish() also ends this screen in the case where no HomeActivity is below it,
                // since CLEAR_TOP then just starts a new one on top.
                finish();
                break;
        }
    }
}
