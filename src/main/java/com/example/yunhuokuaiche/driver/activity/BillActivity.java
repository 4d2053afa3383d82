/*
 * Shows the amount to collect for one order and lets the driver go back or open EwaiActivity in
 * one of two modes. initView reads the order id and amount from the launching intent, and
 * onViewClicked passes both on to EwaiActivity along with a type number.
 */
package com.example.yunhuokuaiche.driver.activity;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.base.BaseActivity;
import com.example.yunhuokuaiche.mvp.interfaces.IPersenter;
import com.example.yunhuokuaiche.mvp.persenter.DriverPersenter;

public class BillActivity extends BaseActivity {

    @BindView(R.id.bill_back)
    TextView billBack;
    @BindView(R.id.top)
    RelativeLayout top;
    @BindView(R.id.bill_money)
    TextView billMoney;
    @BindView(R.id.bill_type)
    TextView billType;
    @BindView(R.id.bill_ewai)
    TextView billEwai;
    @BindView(R.id.bill_wu)
    TextView billWu;
    /**
     * Both strings come from the launching intent and are forwarded unchanged to EwaiActivity.
     * They stay null if the caller left the extra out.
     */
    private String order_id;
    private String money;

    @Override
    protected void initView() {
        order_id = getIntent().getStringExtra("order_id");
        money = getIntent().getStringExtra("money");
        // With no "money" extra, getStringExtra returns null and string concatenation shows the
        // literal text "null" between the currency sign and the suffix.
        billMoney.setText("￥"+money+"代收款");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_bill;
    }

    @Override
    protected IPersenter initPersenter() {
        return new DriverPersenter();
    }



    @OnClick({R.id.bill_back, R.id.bill_ewai, R.id.bill_wu})
    public void onViewClicked(View view) {
        // The two EwaiActivity launches differ only in the int "type" extra: bill_ewai sends 1 and
        // bill_wu sends 2.
        switch (view.getId()) {
            case R.id.bill_back:
                finish();
                break;
            case R.id.bill_ewai:
                Intent intent = new Intent(this,EwaiActivity.class);
                intent.putExtra("order_id",order_id);
                intent.putExtra("type",1);
                intent.putExtra("money",money);
                startActivity(intent);
                break;
            case R.id.bill_wu:
                Intent intent2 = new Intent(this,EwaiActivity.class);
                intent2.putExtra("order_id",order_id);
                intent2.putExtra("type",2);
                intent2.putExtra("money",money);
                startActivity(intent2);
                break;
        }
    }
}
