/*
 * Lets the user cancel an order with a reason. initView reads the order code from the launching
 * intent and shows the cancel reasons in a RecyclerView whose adapter reports the tapped row into
 * mPosition, while initData asks the presenter to fetch those reasons. Submitting needs non-empty
 * text and sends the uid, order code, chosen reason id and text through the presenter. Results
 * come back through the OrderConstract.View callbacks: a reason list with code 1 replaces the
 * shown rows, and a cancel result with code 1 opens CancelSuccessActivity and closes this screen,
 * otherwise its message is toasted.
 */
package com.example.yunhuokuaiche.owner.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.adapter.CancelOrderAdapter;
import com.example.yunhuokuaiche.base.BaseActivity;
import com.example.yunhuokuaiche.base.MyApp;
import com.example.yunhuokuaiche.mvp.interfaces.IPersenter;
import com.example.yunhuokuaiche.mvp.interfaces.OrderConstract;
import com.example.yunhuokuaiche.mvp.interfaces.bean.CancelOrderLisstBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.OrderInforBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.ReceiveOrderBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.ResultBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.WaitOrderBean;
import com.example.yunhuokuaiche.mvp.persenter.OrderPersenter;
import com.example.yunhuokuaiche.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class CancelOrderActivity extends BaseActivity implements OrderConstract.View {

    @BindView(R.id.cancel_order_back)
    TextView cancelOrderBack;
    @BindView(R.id.cancel_order_ry)
    RecyclerView cancelOrderRy;
    @BindView(R.id.cancel_order_ed)
    EditText cancelOrderEd;
    @BindView(R.id.cancel_order_tv)
    TextView cancelOrderTv;
    @BindView(R.id.cancel_order_changer)
    TextView cancelOrderChanger;
    @BindView(R.id.cancel_order_kaolu)
    TextView cancelOrderKaolu;

    /**
     * Index of the chosen reason in list. It starts at 0, so the first reason is sent if the user
     * taps none, and it is checked against the list size only when submitting.
     */
    private int mPosition = 0;
    private CancelOrderAdapter cancelOrderAdapter;
    /**
     * The same instance handed to the adapter; CancelOrderListDataReturn refills it in place and
     * then notifies the adapter.
     */
    private ArrayList<CancelOrderLisstBean.DataBean> list;
    private String order_code;

    @Override
    protected void initView() {

        // Read once and passed on unchanged when the cancel request is sent.
        order_code = getIntent().getStringExtra("order_code");

        list = new ArrayList<>();

        cancelOrderRy.setLayoutManager(new LinearLayoutManager(this));
        cancelOrderAdapter = new CancelOrderAdapter(list,this);
        cancelOrderRy.setAdapter(cancelOrderAdapter);

        // Only the tapped index is kept; the reason id is looked up from list at submit time.
        cancelOrderAdapter.setCheck(new CancelOrderAdapter.Check() {
            @Override
            public void checkType(int i) {
                mPosition = i;
            }
        });

    }

    @Override
    protected void initData() {

        ((OrderPersenter) persenter).getCancelOrderListData();

    }

    @Override
    protected IPersenter initPersenter() {
        return new OrderPersenter();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_cancel_order;
    }

    @OnClick({R.id.cancel_order_back, R.id.cancel_order_tv, R.id.cancel_order_changer, R.id.cancel_order_kaolu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel_order_back:
                finish();
                break;
            case R.id.cancel_order_tv:

                // Before the reason list loads (or when it failed) no reason id is sent, and the
                // server's answer says why. Uid and reason id become strings by concatenation,
                // e.g. 12 becomes "12".
                String s = cancelOrderEd.getText().toString();

                // TextUtils.isEmpty rejects only null or "", so text made only of spaces is still
                // sent.
                if(TextUtils.isEmpty(s)){
                    UIUtils.showToast("请填写取消订单理由");
                }else {
                    ((OrderPersenter)persenter).getCancelOrderData(MyApp.myApp.getUid() + "",order_code,(mPosition < list.size() ? list.get(mPosition).getId() + "" : ""),s);
                }
                break;
            // These two views are bound to this handler but their clicks do nothing.
            case R.id.cancel_order_changer:
                break;
            case R.id.cancel_order_kaolu:
                break;
        }
    }

    /**
     * The View callbacks for waiting orders, order info, receiving and changing are part of
     * OrderConstract.View but are left empty on this screen.
     */
    @Override
    public void WaitOrderDataReturn(WaitOrderBean waitOrderBean) {

    }

    @Override
    public void OrderInforDataReturn(OrderInforBean orderInforBean) {

    }

    @Override
    public void ReceiveDataReturn(ReceiveOrderBean receiveOrderBean) {

    }

    @Override
    public void ChangerDataReturn(ResultBean resultBean) {

    }

    @Override
    public void CancelOrderDataReturn(ResultBean resultBean) {

        // Code 1 means success. finish() after startActivity drops this screen, so going back from
        // the success screen does not return here.
        if (resultBean.getCode() == 1) {
            startActivity(new Intent(this, CancelSuccessActivity.class));
            finish();
        } else {
            UIUtils.showToast(resultBean.getMsg());
        }

    }

    @Override
    public void CancelOrderListDataReturn(CancelOrderLisstBean cancelOrderLisstBean) {

        int code = cancelOrderLisstBean.getCode();

        // On any other code the shown reasons and the current selection stay as they were.
        if(code == 1){

            List<CancelOrderLisstBean.DataBean> data = cancelOrderLisstBean.getData();

            // mPosition is not reset here, so after a reload it may point at a different reason or
            // past the end, which the submit check then treats as no reason.
            list.clear();

            list.addAll(data);

            cancelOrderAdapter.notifyDataSetChanged();

        }

    }
}
