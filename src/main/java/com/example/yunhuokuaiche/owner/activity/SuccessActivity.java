/*
 * Shows the paid amount and the order code passed in the intent, then sends the user either to
 * that order's tracking screen or home, and closes itself in both cases.
 */
package com.example.yunhuokuaiche.owner.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.example.yunhuokuaiche.HomeActivity;
import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.base.BaseActivity;
import com.example.yunhuokuaiche.mvp.interfaces.IPersenter;

/**
 * Shown after an order is paid: the amount ("price") and the order code ("order_code"). "查看订单"
 * follows the order on WaitOrderActivity; "返回首页" and the back button go home.
 */
public class SuccessActivity extends BaseActivity implements View.OnClickListener {
    private String orderCode;

    @Override
    protected int getLayout() {
        return R.layout.activity_success;
    }

    @Override
    protected void initView() {
        // Kept in a field because the look button forwards it to WaitOrderActivity.
        orderCode = getIntent().getStringExtra("order_code");
        ((TextView) findViewById(R.id.success_price)).setText("￥" + getIntent().getStringExtra("price"));
        ((TextView) findViewById(R.id.success_order)).setText("订单号：" + orderCode);
        findViewById(R.id.success_back).setOnClickListener(this);
        findViewById(R.id.success_home).setOnClickListener(this);
        findViewById(R.id.success_look).setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected IPersenter initPersenter() {
        return null;
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // Any view other than success_look, including the back button, goes home.
        if (v.getId() == R.id.success_look) {
            intent = new Intent(this, WaitOrderActivity.class);
            intent.putExtra("order_code", orderCode);
        } else {
            intent = new Intent(this, HomeActivity.class);
            // CLEAR_TOP closes the screens above an existing HomeActivity in this task.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        startActivity(intent);
        // Finishing here stops back from returning to this page.
        finish();
    }
}
