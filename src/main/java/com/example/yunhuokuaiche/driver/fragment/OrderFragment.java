/*
 * Lists the orders open to the driver, filtered by tab, place and settings copied from
 * HomeActivity's static fields. The driver can refresh, pick start and end cities, open an order's
 * details, or launch a Flutter screen. initView turns the tab and settings into request strings,
 * binds the adapter, and shows either the list or an address panel from the saved "isWork" flag; a
 * "work" broadcast later switches those same two views. initData, the refresh button and
 * onActivityResult all send getOrderListData with the same nine fields, so a changed province or
 * city affects every later request. OrderListDataReturn and showErrMsg close the dialog, and
 * send(route) runs a Flutter engine that gets the token over one channel and calls back over
 * another.
 */
package com.example.yunhuokuaiche.driver.fragment;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.yunhuokuaiche.HomeActivity;
import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.adapter.OrderListAdapter;
import com.example.yunhuokuaiche.base.BaseFragment;
import com.example.yunhuokuaiche.base.MyApp;
import com.example.yunhuokuaiche.driver.activity.MyOrderActivity;
import com.example.yunhuokuaiche.driver.activity.OrderInforActivity;
import com.example.yunhuokuaiche.driver.activity.ReceiveActivity;
import com.example.yunhuokuaiche.mvp.interfaces.DriverConstract;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.DriverResultBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.MyOrderBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.MyOrderInfor;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.OnderInforBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.OrderListBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.ZhuangBean;
import com.example.yunhuokuaiche.mvp.persenter.DriverPersenter;
import com.example.yunhuokuaiche.util.BroadcastManager;
import com.example.yunhuokuaiche.util.UIUtils;
import com.example.yunhuokuaiche.util.loadDialogUtils;
import com.zaaach.citypicker.CityPickerActivity;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderFragment extends BaseFragment<DriverPersenter> implements DriverConstract.View {

    @BindView(R.id.order_tv)
    TextView orderTv;
    @BindView(R.id.order_message)
    ImageView orderMessage;
    @BindView(R.id.order_ry)
    RecyclerView orderRy;
    @BindView(R.id.order_update)
    ImageView orderUpdate;
    @BindView(R.id.order_address)
    TextView orderAddress;
    @BindView(R.id.order_address_rl)
    RelativeLayout orderAddressRl;
    @BindView(R.id.order_bottom)
    RelativeLayout orderBottom;
    @BindView(R.id.tv_end_address)
    TextView endAddress;
    @BindView(R.id.tv_start_address)
    TextView startAddress;
    @BindView(R.id.img_address_update)
    ImageView addressUpdate;
    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;

    /**
     * Tab filter as text: the tab number when it is above 0, otherwise "".
     */
    private String type;
    private ArrayList<OrderListBean.DataBean> list;
    private Dialog loadingDialog;
    private OrderListAdapter orderListAdapter;
    /**
     * Coordinates and place names are copied from HomeActivity once in initView, so later changes
     * there are not seen until the view is built again.
     */
    private String lng;
    private String lat;
    private String province;
    private String city;
    private String area;
    /**
     * Text form of HomeActivity.is_atonce, or "" when that value is 0 or less, and the same holds
     * for range below.
     */
    private String is_atonce;
    /**
     * Tracks which swap icon is shown. It toggles between 1 and 2 on each swap tap.
     */
    private int type2 = 1;

    private String range;
    private FlutterEngine flutterEngine;
    /**
     * Destination picked in the city picker, stored with the 市 suffix.
     */
    private String end;

    @Override
    protected int getLayout() {
        return R.layout.fragment_all;
    }

    @Override
    protected void initView(View view) {
        Bundle bundle = getArguments();
        // getInt with no default gives 0 when "type" is absent, so that case is sent as an empty
        // tab filter.
        int typeInt = bundle.getInt("type");
        Log.i("tttag", "initView: " + typeInt);
        // Tab 2 also reveals the start and end city pickers. A tab of 3 becomes "3", while 0
        // becomes "".
        if (typeInt > 0) {
            if (typeInt == 2) {
                rlAddress.setVisibility(View.VISIBLE);
            }
            type = typeInt + "";
        } else {
            type = "";
        }
        Log.i("tag", "initView: " + type);
        // Concatenating with "" turns the coordinates into the text the request takes.
        lng = "" + HomeActivity.longitude;
        lat = "" + HomeActivity.latitude;
        province = HomeActivity.province;
        // The start label first shows the province taken from HomeActivity.
        startAddress.setText(province);
        city = HomeActivity.city;
        area = HomeActivity.area;

        // The local int shadows the field of the same name, and the field receives its text form:
        // range 5 becomes "5", 0 becomes "".
        int is_atonce = HomeActivity.is_atonce;
        int range = HomeActivity.range;
        if (is_atonce > 0) {
            this.is_atonce = is_atonce + "";
        } else {
            this.is_atonce = "";
        }

        if (range > 0) {
            this.range = range + "";
        } else {
            this.range = "";
        }
        list = new ArrayList<>();
        //实例化rv
        orderRy.setLayoutManager(new LinearLayoutManager(getActivity()));
        //实例化adapter
        orderListAdapter = new OrderListAdapter(list, getActivity());
        //将适配器设置到rv
        orderRy.setAdapter(orderListAdapter);

        orderListAdapter.setCheck(new OrderListAdapter.Check() {
            @Override
            public void selecter(int index) {
                // The tapped order's id, as text, and its code go to the details screen. Request
                // code 100 makes onActivityResult reload the list on return.
                String code = list.get(index).getOrder_code();
                int id = list.get(index).getId();
                Intent intent = new Intent(getActivity(), OrderInforActivity.class);
                intent.putExtra("order_id", id + "");
                intent.putExtra("order_code", code);
                startActivityForResult(intent, 100);

            }
        });
        // The saved "isWork" flag sets the starting view: when true the order list shows and the
        // address panel hides, otherwise the reverse. The broadcast below makes the same switch
        // later.
        boolean isWork = MyApp.myApp.getBoolean("isWork");
        Log.i("ttag", "initView: " + isWork);
        if (isWork) {
            orderAddressRl.setVisibility(View.GONE);
            orderRy.setVisibility(View.VISIBLE);
        } else {
            orderAddressRl.setVisibility(View.VISIBLE);
            orderRy.setVisibility(View.GONE);
        }
        // Registered after the views are bound, since the receiver toggles them.
        registerBR();
    }

    public void registerBR() {
        // The sender must put a non-null "String" extra. A value of "1" shows the list, and any
        // other value shows the address panel.
        BroadcastManager.getInstance(getActivity()).register("work", new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The receiver outlives the view it was registered with (HomeActivity is created
                // anew on the return from a delivery): a fragment without a view has nothing to switch.
                if (orderRy == null) {
                    return;
                }
                String work = intent.getStringExtra("String");
                if (work.equals("1")) {
                    orderAddressRl.setVisibility(View.GONE);
                    orderRy.setVisibility(View.VISIBLE);

                } else {
                    orderAddressRl.setVisibility(View.VISIBLE);
                    orderRy.setVisibility(View.GONE);
                }
            }

        });
    }

    @Override
    protected void initData() {
        // The dialog is created before the request so that either reply callback can close it.
        loadingDialog = loadDialogUtils.createLoadingDialog(getActivity(), "请稍等...");
        // Unset filters travel as empty strings, not nulls.
        persenter.getOrderListData(MyApp.myApp.getToken(), type, is_atonce, range, province, city, area, lng, lat);

    }

    @Override
    protected DriverPersenter createPersenter() {
        return new DriverPersenter();
    }

    @Override
    public void CancelOrderDataReturn(DriverResultBean bean) {

    }

    @Override
    public void MyEwaiDataReturn(DriverResultBean bean) {

    }

    @Override
    public void MyOrderDataReturn(MyOrderBean bean) {

    }

    @Override
    public void MyOrderInforDataReturn(MyOrderInfor infor) {
        infor.getCode();
    }

    @Override
    public void OrderListDataReturn(OrderListBean bean) {
        // Closed first so the dialog goes away on both success and server error.
        loadDialogUtils.closeDialog(loadingDialog);
        if (bean.getCode() == 1) {
            List<OrderListBean.DataBean> data = bean.getData();
            Log.i("tag", "OrderListDataReturn: " + data.size());
            // Replaces rather than appends, so reloads after details or a city pick show each
            // order once.
            list.clear();
            list.addAll(data);
            orderListAdapter.notifyDataSetChanged();
        } else {
            UIUtils.showToast(bean.getMsg());
        }

    }

    @Override
    public void OrderListInforDataReturn(OnderInforBean bean) {

    }

    @Override
    public void ReceiveOrderDataReturn(DriverResultBean bean) {

    }

    @Override
    public void showErrMsg(String msg) {
        loadDialogUtils.closeDialog(loadingDialog);
        UIUtils.showToast(msg);
    }

    @Override
    public void ZhuangOrderDataReturn(ZhuangBean bean) {

    }

    @Override
    public void UpdateStateDataReturn(DriverResultBean bean) {

    }

    @OnClick({R.id.order_tv, R.id.order_message, R.id.order_update, R.id.rl_start_address, R.id.rl_end_address, R.id.img_address_update})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both pickers open the same activity. Request codes 300 and 400 tell the start pick
            // from the end pick in onActivityResult.
            case R.id.rl_start_address:
                Intent intent = new Intent(getContext(), CityPickerActivity.class);
                startActivityForResult(intent, 300);
                break;
            case R.id.rl_end_address:
                Intent intent2 = new Intent(getContext(), CityPickerActivity.class);
                startActivityForResult(intent2, 400);
                break;
            case R.id.order_tv:
                //我的订单
                startActivity(new Intent(getActivity(), MyOrderActivity.class));
                break;
            case R.id.order_message:
                //消息列表

                break;
            case R.id.order_update:
                //刷新
                initData();
                break;
            case R.id.img_address_update:
                // Only the label texts swap. The province, city and end fields keep their values,
                // so the next request uses the same start as before.
                String end1 = endAddress.getText().toString();
                String start1 = startAddress.getText().toString();
                endAddress.setText(start1);
                startAddress.setText(end1);
                // When type2 is 1 the huan2 icon loads and type2 becomes 2, and when it is 2 the
                // huan1 icon loads and it returns to 1.
                if (type2 == 1) {
                    Glide.with(this).load(R.mipmap.huan2).into(addressUpdate);
                    type2 = 2;
                } else {
                    Glide.with(this).load(R.mipmap.huan1).into(addressUpdate);
                    type2 = 1;
                }
                break;
        }
    }

    /**
     * 用缓存的Flutter引擎打开指定路由
     */

    public void send(String route) {
        Log.i("Tag", "onListen: 发送");
        // Each call builds a new engine and caches it under the route key, destroying any engine
        // already cached for that route.
        FlutterEngine old = FlutterEngineCache.getInstance().get(route);
        if (old != null) old.destroy();
        flutterEngine = new FlutterEngine(getActivity());
        // Once Dart starts listening on this channel, it receives a single map holding the current
        // token.
        new EventChannel(flutterEngine.getDartExecutor().getBinaryMessenger(), "com.nativeToFlutter").setStreamHandler(new EventChannel.StreamHandler() {

            @Override
            public void onListen(Object arguments, EventChannel.EventSink events) {

                Log.i("Tag", "onListenXXX: 发送");
                Map map = new HashMap();
                map.put("token", MyApp.myApp.getToken());
                events.success(map);
                Log.i("tag", "onListen: " + MyApp.myApp.getUid());
            }

            @Override
            public void onCancel(Object arguments) {
                Log.i("Tag", "onCancel: " + arguments);
            }
        });

        // The route must be set before the Dart entrypoint runs, because the Flutter side reads
        // its first route when it starts.
        flutterEngine.getNavigationChannel().setInitialRoute(route);
        flutterEngine.getDartExecutor().executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault());
        // Cached under the route before the activity is built, because withCachedEngine(route)
        // looks the engine up by that same key.
        FlutterEngineCache.getInstance().put(route, flutterEngine);
        startActivity(FlutterActivity.withCachedEngine(route).build(getActivity()));

        // Registered on the new engine's executor, so only calls from the screen just opened reach
        // this handler.
        new MethodChannel(flutterEngine.getDartExecutor(), "com.flutterToNative").setMethodCallHandler(new MethodChannel.MethodCallHandler() {
            @Override
            public void onMethodCall(@NonNull MethodCall call, @NonNull MethodChannel.Result result) {
                /**
                 * 处理flutter传过来的值
                 */
                if (call.method.equals("back")) {
                    Log.i("tag", "onMethodCall: 返回");
                    // "back" returns to this fragment's activity instead of stacking a new copy.
                    startActivity(getActivity().getIntent().addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
                    result.success(null);
                } else if (call.method.equals("godetail")) {
                    // For "godetail" the order code comes from the call's arguments. It is sent to
                    // the presenter for order info and also passed to ReceiveActivity, then the
                    // call is acknowledged.
                    String order_code = call.argument("order_code");
                    persenter.MyOrderInforData(MyApp.myApp.getToken(), order_code);
                    Intent intent = new Intent(getActivity(), ReceiveActivity.class);
                    intent.putExtra("order_code", order_code);
                    startActivity(intent);
                    result.success(null);
                } else {
                    // Any other method name is reported back to Dart as not implemented.
                    result.notImplemented();
                }
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the details screen reloads the list whatever the result code, since the
        // order may have been taken there.
        if (requestCode == 100) {
            persenter.getOrderListData(MyApp.myApp.getToken(), type, is_atonce, range, province, city, area, lng, lat);
        } else if (requestCode == 300 && data != null) {
            // city keeps the picked name without the suffix, while province gets it with the
            // suffix: picking 武汉 gives province 武汉市 and city 武汉. Later requests send both.
            city = data.getStringExtra("picked_city");
            startAddress.setText(city + "市");
            province = city + "市";
            persenter.getOrderListData(MyApp.myApp.getToken(), type, is_atonce, range, province, city, area, lng, lat);
        } else if (requestCode == 400 && data != null) {
            // The end pick sets the label and the end field with the 市 suffix. The reload sends
            // the same province and city as before.
            String ending = data.getStringExtra("picked_city");
            endAddress.setText(ending + "市");
            end = ending + "市";
            Log.i("tag", "onActivityResult: " + end + province);
            persenter.getOrderListData(MyApp.myApp.getToken(), type, is_atonce, range, province, city, area, lng, lat);
        }
    }
}
