/*
 * Shows one tab of the driver's own orders as a list and, when a row is tapped, opens the screen
 * that matches that order's status. initView reads the tab number from the fragment arguments and
 * binds the adapter to a list it shares with this fragment, and initData relies on that number
 * when it asks the presenter for the tab's orders. The presenter answers through MyOrderDataReturn
 * on a reply or showErrMsg on failure, and both close the loading dialog. A good reply refills the
 * shared list in place and notifies the adapter. The other view callbacks are empty here.
 */
package com.example.yunhuokuaiche.driver.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.adapter.MyOrderAdapter;
import com.example.yunhuokuaiche.base.BaseFragment;
import com.example.yunhuokuaiche.base.MyApp;
import com.example.yunhuokuaiche.driver.activity.BillActivity;
import com.example.yunhuokuaiche.driver.activity.CompleteActivity;
import com.example.yunhuokuaiche.driver.activity.ReceiveActivity;
import com.example.yunhuokuaiche.driver.activity.XieActivity;
import com.example.yunhuokuaiche.driver.activity.ZhuangActivity;
import com.example.yunhuokuaiche.mvp.interfaces.DriverConstract;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.DriverResultBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.MyOrderBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.MyOrderInfor;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.OnderInforBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.OrderListBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.ZhuangBean;
import com.example.yunhuokuaiche.mvp.persenter.DriverPersenter;
import com.example.yunhuokuaiche.owner.activity.PayActivity;
import com.example.yunhuokuaiche.util.UIUtils;
import com.example.yunhuokuaiche.util.loadDialogUtils;

import java.util.ArrayList;
import java.util.List;

public class MyOrderFragment extends BaseFragment<DriverPersenter> implements DriverConstract.View {


    @BindView(R.id.my_order_ry)
    RecyclerView myOrderRy;
    private Dialog loadingDialog;
    /**
     * Shared with MyOrderAdapter, so it is never replaced: replies clear and refill this same
     * object, and tap indexes from the adapter read back into it.
     */
    private ArrayList<MyOrderBean.DataBean> list;
    /**
     * Tab number taken from the "type" argument, 0 when absent, and sent as the filter of every
     * MyOrderData request.
     */
    private int type;
    private MyOrderAdapter myOrderAdapter;

    @Override
    protected void initData() {
        // Sends the stored token with the tab number. The reply arrives later in MyOrderDataReturn
        // or showErrMsg.
        persenter.MyOrderData(MyApp.myApp.getToken(), type);
        // Only tab 4 shows a loading dialog. It is created after the request is sent and closed in
        // MyOrderDataReturn or showErrMsg.
        if (type == 4) {
            loadingDialog = loadDialogUtils.createLoadingDialog(getActivity(), "请稍等...");
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_pin;
    }

    @Override
    protected void initView(View view) {
        Bundle bundle = getArguments();
        // The fragment must be created with an arguments Bundle. A missing "type" key yields 0.
        type = bundle.getInt("type", 0);
        //实例化RecyclerView
        list = new ArrayList<>();

        myOrderRy.setLayoutManager(new LinearLayoutManager(getActivity()));
        myOrderAdapter = new MyOrderAdapter(list, getActivity());
        myOrderRy.setAdapter(myOrderAdapter);
        myOrderAdapter.setCheck(new MyOrderAdapter.Check() {
            @Override
            public void selecter(int index) {
                // Status picks the target screen: 0 opens payment, 2, 6 and 7 open
                // ReceiveActivity, 3 opens ZhuangActivity, 8 opens XieActivity and 9 opens
                // BillActivity. Statuses 4, 5 and any value of 10 or more open CompleteActivity.
                // Status 1 and values below 0 match no branch and open nothing.
                int status = list.get(index).getStatus();
                Log.i("tttag", "selecter: "+status);
                if (status<10&&status!=4&&status!=5){
                    if (status==0){
                        //待支付
                        Intent intent=new Intent(getActivity(), PayActivity.class);
                        intent.putExtra("order_code",list.get(index).getOrder_code());
                        intent.putExtra("order_money",list.get(index).getPay_money());
                        startActivity(intent);
                    }else if (status==2||status==6||status==7){
                        Intent intent=new Intent(getActivity(), ReceiveActivity.class);
                        intent.putExtra("order_code",list.get(index).getOrder_code());
                        startActivity(intent);
                    }
                    else if (status==3){
                        //前往装货地
                        Intent intent=new Intent(getActivity(), ZhuangActivity.class);
                        intent.putExtra("order_id",list.get(index).getId());
                        // Passes the first end address as one "lat,lng" string, so lat 30.5 and
                        // lng 114.3 become "30.5,114.3". The car info must hold at least one end
                        // address.
                        intent.putExtra("end_address",list.get(index).getCar_info().getEnd_address().get(0).getLat()+","+list.get(index).getCar_info().getEnd_address().get(0).getLng());
                        intent.putExtra("end_name",list.get(index).getCar_info().getEnd_address().get(0).getSign());
                        startActivity(intent);
                    }else if (status==8){
                        Intent intent=new Intent(getActivity(), XieActivity.class);
                        intent.putExtra("order_id",list.get(index).getId());
                        // Statuses 8 and 9 send the order id with pay_money under "money", while
                        // status 0 sends the code with pay_money under "order_money".
                        intent.putExtra("money",list.get(index).getPay_money());
                        startActivity(intent);
                    }else if (status==9){
                        Intent intent=new Intent(getActivity(), BillActivity.class);
                        intent.putExtra("order_id",list.get(index).getId());
                        intent.putExtra("money",list.get(index).getPay_money());
                        startActivity(intent);
                    }
                }
                else {
                    Intent intent=new Intent(getActivity(), CompleteActivity.class);
                    intent.putExtra("order_code",list.get(index).getOrder_code());
                    startActivity(intent);
                }
            }
        });

    }

    @Override
    protected DriverPersenter createPersenter() {
        return new DriverPersenter();
    }

    @Override
    public void CancelOrderDataReturn(DriverResultBean bean) {

    }

    @Override
    public void MyOrderDataReturn(MyOrderBean bean) {
        // Closed before the code is checked, so the dialog is gone whether the list is filled or a
        // message is shown.
        loadDialogUtils.closeDialog(loadingDialog);
        // Code 1 means success. Any other code shows the server message and leaves the current
        // rows untouched.
        if (bean.getCode() == 1) {
            List<MyOrderBean.DataBean> data = bean.getData();
            Log.i("Tag", "MyOrderDataReturn: "+data.size());
            // Clearing before addAll replaces the old rows instead of appending, so a repeated
            // request shows no duplicates.
            list.clear();
            list.addAll(data);
            myOrderAdapter.notifyDataSetChanged();
        }else {
            UIUtils.showToast(bean.getMsg());
        }
    }

    @Override
    public void MyOrderInforDataReturn(MyOrderInfor infor) {

    }

    @Override
    public void OrderListDataReturn(OrderListBean bean) {

    }

    @Override
    public void OrderListInforDataReturn(OnderInforBean bean) {

    }

    @Override
    public void ReceiveOrderDataReturn(DriverResultBean bean) {

    }

    @Override
    public void MyEwaiDataReturn(DriverResultBean bean) {

    }

    @Override
    public void showErrMsg(String msg) {
        // Failure also ends the wait started in initData before the toast appears.
        loadDialogUtils.closeDialog(loadingDialog);
        UIUtils.showToast(msg);
    }

    @Override
    public void ZhuangOrderDataReturn(ZhuangBean bean) {

    }

    @Override
    public void UpdateStateDataReturn(DriverResultBean bean) {

    }
}
