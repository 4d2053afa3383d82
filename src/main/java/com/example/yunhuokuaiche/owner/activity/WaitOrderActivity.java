/*
 * Runs the screen shown while an order waits for a driver: a timer counting from when the screen
 * opened, nearby cars grouped into clusters on a map, and a marker at the order's start point.
 * initView starts the timer, reads order_code from the intent and sets up a ClusterManager with a
 * distance-based algorithm and a bucketed renderer; initData then asks the OrderPersenter for the
 * wait data, which comes back through WaitOrderDataReturn. The "more" button opens a popup whose
 * cancel entry leads to a confirmation dialog, and confirming either opens CancelOrderActivity or
 * requests a driver change whose result updates the status text. The activity forwards its own
 * lifecycle callbacks to the map view.
 */
package com.example.yunhuokuaiche.owner.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.yunhuokuaiche.HomeActivity;
import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.base.BaseActivity;
import com.example.yunhuokuaiche.base.MyApp;
import com.example.yunhuokuaiche.mvp.interfaces.IPersenter;
import com.example.yunhuokuaiche.mvp.interfaces.OrderConstract;
import com.example.yunhuokuaiche.mvp.interfaces.bean.CancelOrderLisstBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.MarkerClusterItem;
import com.example.yunhuokuaiche.mvp.interfaces.bean.OrderInforBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.ReceiveOrderBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.ResultBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.WaitOrderBean;
import com.example.yunhuokuaiche.mvp.persenter.OrderPersenter;
import com.example.yunhuokuaiche.util.CustomDialog;
import com.example.yunhuokuaiche.util.UIUtils;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptor;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.vector.utils.clustering.ClusterManager;
import com.tencent.tencentmap.mapsdk.vector.utils.clustering.algo.NonHierarchicalDistanceBasedAlgorithm;
import com.tencent.tencentmap.mapsdk.vector.utils.clustering.view.DefaultClusterRenderer;

import java.util.ArrayList;
import java.util.List;

public class WaitOrderActivity extends BaseActivity implements OrderConstract.View, View.OnClickListener {

    private CustomDialog customDialog;
    @BindView(R.id.wait_order_back)
    TextView waitOrderBack;

    private MapView waitOrderMap;
    private TencentMap mTencentMap;
    private ClusterManager<MarkerClusterItem> mClusterManager;
    /**
     * Holds every car item handed to the cluster manager; WaitOrderDataReturn appends to it, and
     * it starts empty in initView.
     */
    private List<MarkerClusterItem> list;
    @BindView(R.id.wait_order_more)
    TextView waitOrderMore;
    @BindView(R.id.wait_order_time)
    Chronometer waitOrderTime;
    @BindView(R.id.jishi_img)
    ImageView jishiImg;
    private Marker mCustomMarker;
    @BindView(R.id.top)
    RelativeLayout top;
    private PopupWindow popupWindow;
    @BindView(R.id.order_statu)
    TextView orderStatu;
    @BindView(R.id.order_top)
    RelativeLayout orderTop;
    private String order_code;
    private CustomDialog cancel_dialog;
    /**
     * Tip popup from showMoneyPopu, kept in a field so its close button can dismiss it.
     */
    private PopupWindow money_popu;
    @BindView(R.id.order_title)
    TextView orderTitle;
    @BindView(R.id.tv)
    TextView tv;
    /**
     * Amount picked in the tip popup as a plain number string ("5", "10" or "20"); null until a
     * matching radio button is checked.
     */
    private String money;
    @BindView(R.id.wit_rl)
    RelativeLayout witRl;

    @Override
    protected int getLayout() {
        return R.layout.activity_wait_order;
    }

    @Override
    protected IPersenter initPersenter() {
        return new OrderPersenter();
    }

    @Override
    protected void initView() {
        //计时
        waitOrderTime.setBase(SystemClock.elapsedRealtime());
        // With the base set to the current elapsedRealtime, the display starts at 00:00 and counts
        // time spent on this screen, unaffected by changes to the wall clock.
        waitOrderTime.start();

        // The map is looked up here rather than bound, and onStart, onResume, onPause, onStop and
        // onDestroy all call into it.
        waitOrderMap = findViewById(R.id.wait_order_map);
        // Null if the extra is missing; the value is later sent to getWaitOrderData and
        // getChangerOrderData and passed on to CancelOrderActivity.
        order_code = getIntent().getStringExtra("order_code");
        list = new ArrayList<MarkerClusterItem>();
        //初始化ClusterManager
        mTencentMap = waitOrderMap.getMap();
        // The cluster manager draws onto the TencentMap taken from the view, so getMap must come
        // first.
        mClusterManager = new ClusterManager<MarkerClusterItem>(this, mTencentMap);
        //聚合的比例范围自定义
        NonHierarchicalDistanceBasedAlgorithm mNonHierarchicalDistanceBasedAlgorithm = new NonHierarchicalDistanceBasedAlgorithm<MarkerClusterItem>(this);
        // Sets the grouping radius the algorithm applies at each zoom level; a larger value merges
        // cars that are farther apart into one cluster.
        mNonHierarchicalDistanceBasedAlgorithm.setMaxDistanceAtZoom(35);
        mClusterManager.setAlgorithm(mNonHierarchicalDistanceBasedAlgorithm);
        DefaultClusterRenderer<MarkerClusterItem> defaultClusterRenderer = new DefaultClusterRenderer<MarkerClusterItem>(this, mTencentMap, mClusterManager);
        //设置最少聚合2
        defaultClusterRenderer.setMinClusterSize(2);
        //自定义marker在个数大于n的时候
        int[] buckets = {5, 10, 20, 50};
        // Cluster icons are picked by these size thresholds, so a cluster of 13 cars falls into
        // the 10 bucket.
        defaultClusterRenderer.setBuckets(buckets);
        // The renderer must be in place before WaitOrderDataReturn adds items, since it draws
        // whatever the manager clusters.
        mClusterManager.setRenderer(defaultClusterRenderer);


    }

    @Override
    protected void initData() {
        // The cast holds only while initPersenter returns an OrderPersenter.
        // Concatenating with "" turns the uid into a String.
        ((OrderPersenter) persenter).getWaitOrderData(MyApp.myApp.getUid() + "", order_code);
    }

    @Override
    public void WaitOrderDataReturn(WaitOrderBean waitOrderBean) {
        // Code 1 is success; any other code only shows the server's message and leaves the map
        // empty.
        if (waitOrderBean.getCode() == 1) {
            final WaitOrderBean.DataBean data = waitOrderBean.getData();
            List<WaitOrderBean.DataBean.CarListBean> car_list = data.getCar_list();
            for (int i = 0; i < car_list.size(); i++) {
                // Coordinates arrive as strings and are parsed; a non-numeric value throws
                // NumberFormatException here.
                Double lat = Double.valueOf(car_list.get(i).getLat());
                Double lng = Double.valueOf(car_list.get(i).getLng());
                list.add(new MarkerClusterItem(lat, lng));
            }
            //添加坐标
            mClusterManager.addItems(list);
            // addItems only stores the cars; cluster() groups them and draws the result, so
            // without it nothing new appears.
            mClusterManager.cluster();
            //设置Marker
            double lat = Double.valueOf(data.getStart_address().getLat());
            double lng = Double.valueOf(data.getStart_address().getLng());
            Log.i("tag", "WaitOrderDataReturn: "+lat+","+lng);
            LatLng latLng = new LatLng(lat, lng);
            BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.start);


            // The title is the text of the marker's info window; flat and alpha 0.7 control how
            // the start icon is drawn.
            mCustomMarker = mTencentMap.addMarker(new MarkerOptions(latLng)
                    .icon(bitmapDescriptor)
                    .alpha(0.7f)
                    .flat(true)
                    .title("正在为您全力找司机")
                    .infoWindowEnable(true)
                    .clockwise(false));


            // Opens the info window at once so the title shows without a tap on the marker.
            mCustomMarker.showInfoWindow();

            // Centres the camera on the start point and keeps the current zoom.
            mTencentMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));

        } else {

            UIUtils.showToast(waitOrderBean.getMsg());
        }

    }

    @Override
    public void ChangerDataReturn(ResultBean resultBean) {
        // Only code 1 changes the status text; any other result is ignored without a message.
        if (resultBean.getCode() == 1) {
            orderStatu.setText("正在为您重新指派司机");
        }
    }

    @Override
    public void ReceiveDataReturn(ReceiveOrderBean receiveOrderBean) {

    }

    @OnClick({R.id.wait_order_back, R.id.wait_order_more, R.id.wait_order_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.wait_order_back:
                // CLEAR_TOP removes the activities stacked above an existing HomeActivity, and
                // finish closes this screen; onBackPressed does the same.
                Intent intent = new Intent(this, HomeActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                break;
            case R.id.wait_order_more:
                showPopu();
                break;
            case R.id.wait_order_time:
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        waitOrderMap.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        waitOrderMap.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        waitOrderMap.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The start marker is removed after the map view has been destroyed.
        waitOrderMap.onDestroy();
        if (mCustomMarker != null) {
            mCustomMarker.remove();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        waitOrderMap.onPause();
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void OrderInforDataReturn(OrderInforBean orderInforBean) {

    }

    @Override
    public void CancelOrderListDataReturn(CancelOrderLisstBean cancelOrderLisstBean) {

    }

    @Override
    public void CancelOrderDataReturn(ResultBean resultBean) {

    }
    /**
     * A new popup is built on every call; one still open is closed first, so popupWindow is the
     * only one shown. onClick acts on popu_close and popu_cancel.
     */
    public void showPopu() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        View view = View.inflate(this, R.layout.wait_popu, null);
        // Full width; height follows the inflated layout.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置背景，是弹窗具有获取焦点的能力
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //解决弹窗与软件盘的冲突
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The offsets 20 and 50 are in pixels.
        popupWindow.showAsDropDown(top, 20, 50,Gravity.BOTTOM);
        TextView close = view.findViewById(R.id.popu_close);
        TextView cui = view.findViewById(R.id.popu_cui);
        TextView kefu = view.findViewById(R.id.popu_kefu);
        TextView cancel = view.findViewById(R.id.popu_cancel);
        TextView infor = view.findViewById(R.id.popu_infor);

        // All five entries go to onClick, which has cases only for popu_close and popu_cancel, so
        // the other three taps do nothing.
        close.setOnClickListener(this);
        kefu.setOnClickListener(this);
        cancel.setOnClickListener(this);
        infor.setOnClickListener(this);
        cui.setOnClickListener(this);
    }
    /**
     * Builds a new tip popup on each call and shows it at the bottom of the window over witRl; the
     * radio group stores the chosen amount in money.
     */
    public  void showMoneyPopu() {
        View view = View.inflate(this, R.layout.money_popu, null);
        money_popu = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置背景，是弹窗具有获取焦点的能力
        money_popu.setBackgroundDrawable(new BitmapDrawable());
        //解决弹窗与软件盘的冲突
        money_popu.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Gravity.BOTTOM with zero offsets puts the popup flush against the bottom edge of the
        // window.
        money_popu.showAtLocation(witRl, Gravity.BOTTOM,0,0);
        EditText ed = view.findViewById(R.id.money_ed);
        TextView type1 = view.findViewById(R.id.money_type1);
        TextView type2 = view.findViewById(R.id.money_type2);
        TextView type3 = view.findViewById(R.id.money_type3);
        RadioGroup gr = view.findViewById(R.id.money_gr);
        TextView pay = view.findViewById(R.id.money_pay);
        TextView close = view.findViewById(R.id.money_close);


        //关闭窗体
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                money_popu.dismiss();
            }
        });
        //选择金额
        gr.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Reads the checked id from the group, which matches the id passed in as i.
                int radioButtonId = radioGroup.getCheckedRadioButtonId();
                RadioButton radioButton = radioGroup.findViewById(radioButtonId);
                Log.i("tag", "onCheckedChanged: "+radioButton.getText());
                // Labels are matched by their exact text, currency sign included: "￥10" sets money
                // to "10", and any other label leaves money as it was.
                if ("￥5".equals((String) radioButton.getText())) {
                    money = "5";
                } else if ("￥10".equals((String) radioButton.getText())) {
                    money = "10";
                } else if ("￥20".equals((String) radioButton.getText())) {
                    money = "20";
                }

            }
        });
        pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.popu_close:
                // popupWindow is set here, since these views exist only after showPopu has built
                // it.
                popupWindow.dismiss();
                break;
            case R.id.popu_cancel:
                // Type 1 asks the user to confirm cancelling the order.
                showCommentDialog(1);
                break;
        }
    }
    /**
     * Shows a confirmation dialog for type 1 (cancel the order) or type 2 (change the driver).
     * Because it cannot be cancelled by back or by an outside touch, comment_left's handler is the
     * way to close it.
     */
    public void showCommentDialog(final int type) {

        //自定义布局
        View dialog = View.inflate(WaitOrderActivity.this, R.layout.comment_dialog, null);

        //自定义样式
        cancel_dialog = new CustomDialog(WaitOrderActivity.this, dialog, R.style.MyDialog, 1);
        cancel_dialog.setCancelable(false);
        cancel_dialog.setCanceledOnTouchOutside(false);
        cancel_dialog.show();

        //对话框取消按钮
        TextView comment_left = dialog.findViewById(R.id.comment_left);
        TextView comment_right = dialog.findViewById(R.id.comment_right);
        TextView comment_tv = dialog.findViewById(R.id.comment_tv);
        // Any other type keeps the layout's default text.
        if (type == 1) {
            comment_tv.setText("是否确认取消订单");
        } else if (type == 2) {
            comment_tv.setText("是否确认更换司机");
        }
        //取消
        comment_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel_dialog.dismiss();
            }
        });
        comment_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 2 sends the change request, and its result comes back through
                // ChangerDataReturn.
                if (type == 2) {
                    ((OrderPersenter) persenter).getChangerOrderData(MyApp.myApp.getUid()+"",order_code);
                } else if (type == 1) {
                    // Type 1 hands the same order_code to CancelOrderActivity, which carries out
                    // the cancellation.
                    Intent intent = new Intent(WaitOrderActivity.this, CancelOrderActivity.class);
                    intent.putExtra("order_code", order_code);
                    startActivity(intent);
                }

            }
        });
    }

}
