/*
 * Shows one order's details to a driver and lets the driver take it. initView reads order_id and
 * order_code from the launching intent and sets up the image grid, the map and the bottom sheet.
 * initData asks DriverPersenter for the order by order_code, and MyOrderInforDataReturn fills the
 * views from the reply, keeping the first end address's details. Tapping the take button sends
 * order_id through ReceiveOrderData when login, is_real and car_status allow it, and a code-1
 * reply opens ReceiveActivity; otherwise send opens a Flutter screen on a named route. The MapView
 * is driven by this activity's lifecycle callbacks.
 */
package com.example.yunhuokuaiche.driver.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.yunhuokuaiche.HomeActivity;
import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.adapter.OrderEndAddressAdapter;
import com.example.yunhuokuaiche.base.BaseActivity;
import com.example.yunhuokuaiche.base.MyApp;
import com.example.yunhuokuaiche.login.LoginActivity;
import com.example.yunhuokuaiche.mvp.interfaces.DriverConstract;
import com.example.yunhuokuaiche.mvp.interfaces.IPersenter;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.DriverResultBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.MyOrderBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.MyOrderInfor;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.OnderInforBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.OrderListBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.ZhuangBean;
import com.example.yunhuokuaiche.mvp.persenter.DriverPersenter;
import com.example.yunhuokuaiche.util.DateUtil;
import com.example.yunhuokuaiche.util.UIUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;

import io.flutter.adapter.ImageAdapter;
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

/**
 * Implements DriverConstract.View so the presenter can deliver replies here; only
 * ReceiveOrderDataReturn and MyOrderInforDataReturn act on them, and the other callbacks have
 * empty bodies.
 */
public class OrderInforActivity extends BaseActivity implements DriverConstract.View {

    @BindView(R.id.order_infor_car)
    TextView orderInforCar; //    车型
    @BindView(R.id.order_infor_type)
    TextView orderInforType; // 类型
    @BindView(R.id.order_infor_fa_address)
    TextView orderInforFaAddress; //  发货地址
    @BindView(R.id.order_infor_time)
    TextView orderInforTime; //  时间
    @BindView(R.id.order_infor_fa_deail)
    TextView orderInforFaDeail; // 发货地址 详情
    @BindView(R.id.order_list_qu_rl)
    RelativeLayout orderListQuRl; //发货
    @BindView(R.id.order_infor_shou_name)
    TextView orderInforShouName;
    @BindView(R.id.order_infor_ry)
    RecyclerView orderInforRy;
    @BindView(R.id.order_list_song_rl)
    RelativeLayout orderListSongRl; // 收货
    @BindView(R.id.order_list_ll)
    LinearLayout orderListLl;
    @BindView(R.id.order_infor_request)
    TextView orderInforRequest;
    @BindView(R.id.order_infor_beizhu)
    TextView orderInforBeizhu;
    @BindView(R.id.order_infor_number)
    TextView orderInforNumber; // 订单号
    @BindView(R.id.order_infor_name)
    TextView orderInforName;  // 手机 姓名
    @BindView(R.id.order_infor_money)
    TextView orderInforMoney; // 总价格
    @BindView(R.id.order_infor_xiaofei)
    TextView orderInforXiaofei; // 小费
    @BindView(R.id.order_infor_tv)
    TextView orderInforTv; // 接单
    @BindView(R.id.bottom_sheet)
    RelativeLayout bottomSheet;
    /**
     * Created in initView from bottomSheet; its callback toggles the drag hint image.
     */
    private BottomSheetBehavior<RelativeLayout> behavior;
    @BindView(R.id.order_infor_huadong)
    ImageView orderInforHuadong;
    @BindView(R.id.order_infor_close)
    ImageView orderInforClose;
    @BindView(R.id.order_infor_map)
    MapView orderInforMap;
    /**
     * Looked up by id in initView and used both for getMap and for every lifecycle forwarding call
     * below.
     */
    private MapView order_map;
    @BindView(R.id.zhuan_ll)
    LinearLayout zhuanLl; // 专线
    @BindView(R.id.pin_goods_name)
    TextView pinGoodsName; // 货物名称
    @BindView(R.id.pin_goods_type)
    TextView pinGoodsType; // 货物类型
    @BindView(R.id.pin_goods_number)
    TextView pinGoodsNumber; // 货物件数
    @BindView(R.id.pin_goods_weight)
    TextView pinGoodsWeight;
    @BindView(R.id.pin_goods_tiji)
    TextView pinGoodsTiji; // 体积
    @BindView(R.id.pin_goods_request)
    TextView pinGoodsRequest; // 车辆要求
    @BindView(R.id.pin_goods_beizhu)
    TextView pinGoodsBeizhu;  // 货物备注
    @BindView(R.id.order_infor_ll_pin)
    LinearLayout orderInforLlPin;
    @BindView(R.id.pin_goods_img_ry)
    RecyclerView pinGoodsImgRy;
    @BindView(R.id.order_infor_img_ll)
    LinearLayout order_infor_img_ll;


    /**
     * Read from the launching intent: order_id goes to ReceiveOrderData, while order_code goes to
     * the detail request and on to ReceiveActivity.
     */
    private String order_id;
    private String order_code;

    private TencentMap map;

    private String phone;
    private String start; // 起点 经纬度
    private String end;   // 终点 经纬度
    private String sign; // 起点标识
    /**
     * Details text of the first end address, set by MyOrderInforDataReturn and passed to
     * ReceiveActivity as order_end_address; it stays null until a code-1 detail reply arrives.
     */
    private String details;
    /**
     * Copied from HomeActivity's static fields once in initView, so a later reassignment there is
     * not seen while this screen lives.
     */
    private String car_status;
    private int is_real;
    private String sign1;
    private String total_money;
    /**
     * Backing list of imageAdapter; MyOrderInforDataReturn appends the goods image strings to it
     * and then notifies the adapter.
     */
    private ArrayList<String> image_list;
    private ImageAdapter imageAdapter;

    @Override
    protected void initView() {
        is_real = HomeActivity.is_real;
        car_status = HomeActivity.car_status;
        image_list = new ArrayList<>();
        // Four columns per row in the goods image grid.
        pinGoodsImgRy.setLayoutManager(new GridLayoutManager(this,4));
         imageAdapter = new ImageAdapter(this, image_list);
        pinGoodsImgRy.setAdapter(imageAdapter);
        //获取mapview控件
        order_map = findViewById(R.id.order_infor_map);
        //通过mapview获取tencentmap地图操作类
        map = order_map.getMap();
        // 接收传值
        Intent intent = getIntent();
        order_id = intent.getStringExtra("order_id");
        order_code = intent.getStringExtra("order_code");
        Log.i("tag", "initView: " + order_id);
        // BottomSheetBehavior.from throws unless bottomSheet's layout params carry a
        // BottomSheetBehavior, so the layout must attach one to this view.
        behavior = BottomSheetBehavior.from(bottomSheet);
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {

                // Hides the hint image while the user drags and shows it again once collapsed;
                // settling and expanded keep whatever visibility it already has.
                switch (newState){
                    case BottomSheetBehavior.STATE_DRAGGING:
                        orderInforHuadong.setVisibility(View.GONE);
                        break;
                    case BottomSheetBehavior.STATE_SETTLING:

                        break;
                    case BottomSheetBehavior.STATE_EXPANDED:

                        break;
                    case BottomSheetBehavior.STATE_COLLAPSED:
                        orderInforHuadong.setVisibility(View.VISIBLE);
                        break;
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });

    }

    /**
     * Fetches by order_code, not order_id; the reply arrives in MyOrderInforDataReturn, which uses
     * the image list and adapter that initView creates.
     */
    @Override
    protected void initData() {
        // 请求数据
        ((DriverPersenter) persenter).MyOrderInforData(MyApp.myApp.getToken(), order_code);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_order_infor;
    }

    /**
     * The presenter is cast to DriverPersenter elsewhere in this class, so this must keep
     * returning that type.
     */
    @Override
    protected IPersenter initPersenter() {
        return new DriverPersenter();
    }


    /**
     * All three bound views share this handler and are told apart by id; the sheet's own case does
     * nothing.
     */
    @OnClick({R.id.order_infor_close, R.id.order_infor_tv, R.id.bottom_sheet})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.order_infor_close:
                // Result code 200 with the launching intent, the same as onBackPressed, so the
                // caller sees one outcome for both ways out.
                setResult(200, getIntent());
                finish();
                break;
            case R.id.order_infor_tv: // 抢单
                // When not logged in, the user gets a toast and LoginActivity is opened, and no
                // request is sent.
                if (!MyApp.myApp.getBoolean("isLogin")){
                    UIUtils.showToast("请先去登录");
                    startActivity(new Intent(this, LoginActivity.class));
                }else {
                    // Only is_real 2 together with car_status "1" sends the request. is_real 2
                    // with any other or null car_status opens the driverenzhengcar route, 1 only
                    // shows a toast, and every other value opens huozhurenzheng.
                    if (is_real==2){
                        if (car_status!=null){
                            // Province, city, area and coordinates are read from HomeActivity's
                            // statics at click time; the coordinates become text by concatenation
                            // with an empty string, and two arguments are passed empty.
                            if (car_status.equals("1")){
                                ((DriverPersenter) persenter).ReceiveOrderData(MyApp.myApp.getToken(),order_id,"", HomeActivity.province, HomeActivity.city, HomeActivity.area,"",HomeActivity.longitude+"",HomeActivity.latitude+"");
                            }else {
                                send("driverenzhengcar");
                            }
                        }else {
                            send("driverenzhengcar");
                        }
                    }else if (is_real==1){
                        UIUtils.showToast("认证中，请稍等");
                    }else {
                        send("huozhurenzheng");
                    }
                }
                break;
            case R.id.bottom_sheet:
                break;
        }
    }

    /**
     * A code of 1 opens ReceiveActivity with order_code and the first end address's details; any
     * other code toasts the server message. details is still null if no detail reply has arrived
     * yet.
     */
    @Override
    public void ReceiveOrderDataReturn(DriverResultBean bean) {
        if (bean.getCode()==1){
            Intent intent = new Intent(this,ReceiveActivity.class);
            intent.putExtra("order_code",order_code);
            intent.putExtra("order_end_address",details);
            Log.i("接单详情", "ReceiveOrderDataReturn: "+details);
            startActivity(intent);
        }else {
            UIUtils.showToast(bean.getMsg());
        }
    }

    @Override
    public void MyOrderInforDataReturn(MyOrderInfor infor) {
        // Replies with any code other than 1 are ignored, leaving the views as laid out.
        if (infor.getCode() == 1){
            MyOrderInfor.DataBean data = infor.getData();
            MyOrderInfor.DataBean.OrderInfoBean orderInfo = data.getOrder_info();
            //   拿到电话
            phone = orderInfo.getPhone();

            MyOrderInfor.DataBean.PollInfoBean pollInfo = data.getPoll_info();
            // A present poll_info selects the goods section (name, pack, weight, volume, count,
            // images); without it the other section shows only demand and remarks. Both take
            // demand_name and remarks from data, not from poll_info.
            if (pollInfo!=null){
                orderInforLlPin.setVisibility(View.VISIBLE);
                pinGoodsRequest.setText(data.getDemand_name());
                pinGoodsBeizhu.setText("备注 ："+data.getRemarks());

                pinGoodsName.setText(pollInfo.getPro_name());
                pinGoodsType.setText(pollInfo.getPack_name());
                pinGoodsWeight.setText(pollInfo.getProduct_weight()+" kg");
                pinGoodsTiji.setText(pollInfo.getProduct_volume()+" m³");
                // For example, weight 20, volume 1.5 and num 3 show "20 kg", "1.5 m³" and "3 /件".
                pinGoodsNumber.setText(pollInfo.getNum()+" /件");

                List<String> images = pollInfo.getImages();
                // The image block stays hidden for a null or empty list; otherwise images are
                // appended to the existing list, which must already exist from initView.
                if (images!=null&&images.size()>0){
                    order_infor_img_ll.setVisibility(View.VISIBLE);
                    image_list.addAll(images);
                    imageAdapter.notifyDataSetChanged();
                }
            }else {
                zhuanLl.setVisibility(View.VISIBLE);
                orderInforRequest.setText(data.getDemand_name());
                orderInforBeizhu.setText("备注 ："+data.getRemarks());
            }
            // 是否即时，设置背景色
            if (orderInfo.getIs_atonce() == 1) {
                // Any is_atonce other than 1, 0 included, takes the else branch, which puts the
                // appointment prefix before the same formatted off_time.
                orderInforCar.setBackgroundResource(R.drawable.order_background1);
                orderInforTime.setText(DateUtil.timedate(orderInfo.getOff_time()));
            } else {
                orderInforCar.setBackgroundResource(R.drawable.order_background2);
                orderInforTime.setText("预约时间： " + DateUtil.timedate(orderInfo.getOff_time()));
            }
            // start is lat then lng joined by a comma, so lat 30.5 and lng 114.3 give
            // "30.5,114.3"; end below is built the same way from the first end address.
            MyOrderInfor.DataBean.StartAddressBean startAddress = data.getStart_address();
            // 起点经纬度
             start = startAddress.getLat() + "," + startAddress.getLng();
            sign = startAddress.getSign();
            orderInforFaDeail.setText(startAddress.getSign());
            orderInforFaAddress.setText(startAddress.getDetails());
            // Expects at least one end address: index 0 supplies sign1, end, details and the
            // receiver name and phone, while the adapter lists every entry.
            List<MyOrderInfor.DataBean.EndAddressBean> endAddress = data.getEnd_address();
            sign1 = endAddress.get(0).getSign();
            // 终点经纬度
            end = endAddress.get(0).getLat() + "," + endAddress.get(0).getLng();
            details =endAddress.get(0).getDetails();
            orderInforRy.setLayoutManager(new LinearLayoutManager(this));
            OrderEndAddressAdapter adapter = new OrderEndAddressAdapter(endAddress, this);
            orderInforRy.setAdapter(adapter);
            // Both name views get the same text: the name and the phone separated by two spaces.
            orderInforName.setText(endAddress.get(0).getName() + "  " + endAddress.get(0).getPhone());
            orderInforShouName.setText(endAddress.get(0).getName() + "  " + endAddress.get(0).getPhone());
            orderInforXiaofei.setText("含小费" + orderInfo.getTip_money());
            // The total is the yuan sign followed by total_money as returned, so "88" shows as
            // "￥88"; the tip goes after its own label above.
            orderInforMoney.setText("￥" + orderInfo.getTotal_money());
            total_money = orderInfo.getTotal_money();
            // 设置车的类型 type_text
            orderInforCar.setText(data.getType_text());
            // 订单号
            orderInforNumber.setText(data.getOrder_code());
            // 车型名称
            orderInforType.setText(data.getCar_name());

        }
    }

    @Override
    public void onBackPressed() {
        // Mirrors the close button with result 200 and the launching intent, then finishes without
        // calling super.
        setResult(200, getIntent());
        finish();
    }

    @Override
    public void MyEwaiDataReturn(DriverResultBean bean) {

    }

    @Override
    public void MyOrderDataReturn(MyOrderBean bean) {

    }

    @Override
    public void OrderListDataReturn(OrderListBean bean) {

    }

    @Override
    public void OrderListInforDataReturn(OnderInforBean bean) {

    }

    @Override
    public void UpdateStateDataReturn(DriverResultBean bean) {

    }

    @Override
    public void ZhuangOrderDataReturn(ZhuangBean bean) {

    }

    @Override
    public void CancelOrderDataReturn(DriverResultBean bean) {

    }

    /**
     * Each of start, resume, pause and destroy reaches the MapView after the activity's own super
     * call.
     */
    @Override
    protected void onStart() {
        super.onStart();
        order_map.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        order_map.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        order_map.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        order_map.onPause();
    }

    /**
     * Holds the engine from the latest send call; each call overwrites it.
     */
    private FlutterEngine flutterEngine;

    /**
     * route is both the Flutter initial route and the cache key that FlutterActivity uses to find
     * the engine.
     */
    public void send(String route) {
        Log.i("Tag", "onListen: 发送");
        // A new engine on every call; the one cached for the same route name is destroyed and
        // replaced by it.
        FlutterEngine old = FlutterEngineCache.getInstance().get(route);
        if (old != null) old.destroy();
        flutterEngine = new FlutterEngine(this);

        // When Flutter starts listening it receives one map with uid, token and currentcity; uid
        // is turned into text by concatenation.
        EventChannel eventChannel = new EventChannel(flutterEngine.getDartExecutor().getBinaryMessenger(), "com.nativeToFlutter");//定义通道名称
        eventChannel.setStreamHandler(new EventChannel.StreamHandler() {
            @Override
            public void onListen(Object o, EventChannel.EventSink eventSink) {
                // 向flutter发送数据
                Log.i("Tag", "onListenXXX: 发送" );

                    Map<String, String> map = new HashMap<>();
                    map.put("uid", MyApp.myApp.getUid()+"");
                    map.put("token", MyApp.myApp.getToken());
                    map.put("currentcity", HomeActivity.city);
                    eventSink.success(map);



            }

            @Override
            public void onCancel(Object o) {
               Log.i("Tag", "onCancel: "+o);
            }
        });

        // 设置Flutter路由名称
        flutterEngine.getNavigationChannel().setInitialRoute(route);
        // Flutter引擎为Dart入口点提供一个引用类
        flutterEngine.getDartExecutor().executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault());
        // 将FlutterEngine缓存到全局中，后续可以从中获取
        FlutterEngineCache.getInstance().put(route, flutterEngine);

        // The engine is cached under route before this line because withCachedEngine looks it up
        // by that id, and the initial route was set before the Dart entrypoint ran so that Flutter
        // starts on it.
        startActivity(FlutterActivity.withCachedEngine(route).build(this));
        // Registered on the same engine right after the launch; any method other than back gets a
        // success reply that carries an error text rather than a not-implemented reply.
        new MethodChannel(flutterEngine.getDartExecutor(), "com.flutterToNative").setMethodCallHandler(new MethodChannel.MethodCallHandler() {  //注册并设置回调内容

            @Override
            public void onMethodCall(@NonNull MethodCall methodCall, @NonNull MethodChannel.Result result) {
                // "back" returns to this activity instead of stacking a new copy, so order_id
                // and order_code are kept.
                if (methodCall.method.equals("back")) {
                    Log.i("tag", "onMethodCall: 返回");
                    startActivity(getIntent().addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
                    result.success(null);
                } else {
                    result.success("出错了~");
                }
            }
        });
    }
}
