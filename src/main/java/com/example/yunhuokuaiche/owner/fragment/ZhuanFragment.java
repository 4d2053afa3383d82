/*
 * Runs the freight order screen: it loads car tabs, car types and the shown car's details,
 * collects a sender, a receiver and any extra stop addresses, quotes a price, and hands the result
 * on to order, price-detail, payment and Flutter pages. Address pickers return through
 * onActivityResult. Those results, a tab or type pick, and a refilled car list each call into
 * quote() or a copy of its logic. With no extra stops the straight-line distance in kilometres
 * goes to getPriceData. With stops JiSuan asks for a route, and DurationDataReturn forwards its
 * distance to getPriceData. PriceDataReturn stores the rounded price fields that the price-detail
 * and submit clicks later read.
 */
package com.example.yunhuokuaiche.owner.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.bumptech.glide.Glide;
import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.adapter.AddAddressAdapter;
import com.example.yunhuokuaiche.adapter.MainVpAdapter;
import com.example.yunhuokuaiche.adapter.ZhuanTabAdapter;
import com.example.yunhuokuaiche.adapter.ZhuanTypeAdapter;
import com.example.yunhuokuaiche.base.BaseFragment;
import com.example.yunhuokuaiche.base.MyApp;
import com.example.yunhuokuaiche.login.LoginActivity;
import com.example.yunhuokuaiche.mvp.interfaces.IPersenter;
import com.example.yunhuokuaiche.mvp.interfaces.MainConstract;
import com.example.yunhuokuaiche.mvp.interfaces.bean.AddShouAddressBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.CarInformationListBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.DurationBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.GoodsInofrListBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.PriceBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.SelecterBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.WuliuBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.YunInforBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.ZhuanInforBean;
import com.example.yunhuokuaiche.mvp.persenter.MainPersenter;
import com.example.yunhuokuaiche.owner.activity.AddressSelecterActivity;
import com.example.yunhuokuaiche.owner.activity.OrderActivity;
import com.example.yunhuokuaiche.owner.activity.PayActivity;
import com.example.yunhuokuaiche.owner.activity.PriceInforActivity;
import com.example.yunhuokuaiche.owner.activity.ReceiveOrderActivity;
import com.example.yunhuokuaiche.util.UIUtils;
import com.example.yunhuokuaiche.util.loadDialogUtils;
import com.tencent.map.geolocation.TencentLocationUtils;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * The presenter answers through the MainConstract.View callbacks below. Every request casts
 * persenter to MainPersenter, which holds because createPersenter returns one.
 */
public class ZhuanFragment extends BaseFragment implements MainConstract.View {
    private ArrayList<ZhuanInforBean.DataBean.CarListBean> title;
    private ArrayList<ZhuanInforBean.DataBean.ThreeListBean> type;
    /**
     * The car id sent with the first getZhuanInforData request from initView's partner initData;
     * later requests use the id of a tapped or advanced tab.
     */
    private String id = "15";
    /**
     * Index of the tapped car tab; it is copied into tab so the more-arrow carries on from the tab
     * the user chose.
     */
    private int mPosition = 0;
    private String fa_address_id;//发件地址id
    private String fa_name;//发件人名字
    private String fa_deail;//发件详细地址
    private String fa_phone;//电话
    private String fa_sign;//标签
    private String fa_lng;//经纬度
    private String fa_lat;//经纬度
    private String shou_address_id;//收件地址id
    private String shouname;//收件人姓名
    private String shou_deail;//收件人详细地址
    private String shou_phone;//电话
    private String shou_sign;//标签
    private String shou_lat;//经纬度
    private String shou_lng;//经纬度
    /**
     * Holds the engine built by the latest send call; the same engine is also stored in
     * FlutterEngineCache under its route.
     */
    private FlutterEngine flutterEngine;
    /**
     * Opened before a straight-line price request and closed in PriceDataReturn or showErrMsg;
     * quote() and JiSuan open no dialog.
     */
    private Dialog loadingDialog;
    private MainVpAdapter mainVpAdapter;
    private ZhuanTabAdapter zhuanTabAdapter;
    private ZhuanTypeAdapter zhuanTypeAdapter;
    /**
     * total_money and the other price fields stay 0.0, and name stays null, until a
     * PriceDataReturn with code 1 sets them.
     */
    private double total_money;
    private double fen_money;
    private String name;
    private double start_money;
    private double fen_space;
    /**
     * Index into title of the tab shown now; tab_more increments it before bounds-checking.
     */
    private int tab = 0;
    private double space;
    /**
     * Index into type of the selected car type; its id goes into every price request, the
     * price-detail page and the order.
     */
    private int type_position = 0;
    private String time;//时间
    private int is_atonce = 1;//1立即发货  2预约发货
    private String yuyue_time;//预约时间戳 10位
    /**
     * One row per extra receiver address; a row starts as an empty bean and is replaced once an
     * address is picked for it.
     */
    private ArrayList<AddShouAddressBean> add_list;
    private AddAddressAdapter addAddressAdapter;
    private String juli;
    /**
     * Waypoints for the route request, one per picked extra address, kept in the order the picks
     * were made rather than in row order.
     */
    private ArrayList<SelecterBean> selecter_list;
    /**
     * Row whose address picker is open; -1 until the first row is tapped, and read back by the 300
     * result.
     */
    private int add_position = -1;

    @BindView(R.id.tab_more)
    ImageView tabMore;
    @BindView(R.id.zhuan_fa_address)
    TextView zhuanFaAddress;
    @BindView(R.id.zhuan_fa_address_infor)
    TextView zhuanFaAddressInfor;
    @BindView(R.id.zhuan_fa_address_name)
    TextView zhuanFaAddressName;
    @BindView(R.id.zhuan_fa_rl)
    RelativeLayout zhuanFaRl;
    @BindView(R.id.zhuan_fa_selecter_address)
    RelativeLayout zhuanFaSelecterAddress;
    @BindView(R.id.zhuan_fa_time)
    TextView zhuanFaTime;
    @BindView(R.id.zhuan_fa_time_tv)
    TextView zhuanFaTimeTv;
    @BindView(R.id.zhuan_fa_unselecter_address)
    RelativeLayout zhuanFaUnselecterAddress;
    @BindView(R.id.zhuan_img)
    ImageView zhuanImg;
    @BindView(R.id.zhuan_liji_rl)
    RelativeLayout zhuanLijiRl;
    @BindView(R.id.zhuan_price)
    TextView zhuanPrice;
    @BindView(R.id.zhuan_price_infor)
    LinearLayout zhuanPriceInfor;
    @BindView(R.id.zhuan_price_rl)
    RelativeLayout zhuanPriceRl;
    @BindView(R.id.zhuan_ry)
    RecyclerView zhuanRy;
    @BindView(R.id.zhuan_shou_add)
    TextView zhuanShouAdd;
    @BindView(R.id.zhuan_shou_add2)
    TextView zhuanShouAdd2;
    @BindView(R.id.zhuan_shou_add_ry)
    RecyclerView zhuanShouAddRy;
    @BindView(R.id.zhuan_shou_address)
    TextView zhuanShouAddress;
    @BindView(R.id.zhuan_shou_address_infor)
    TextView zhuanShouAddressInfor;
    @BindView(R.id.zhuan_shou_address_name)
    TextView zhuanShouAddressName;
    @BindView(R.id.zhuan_shou_rl)
    RelativeLayout zhuanShouRl;
    @BindView(R.id.zhuan_shou_selecter_address)
    RelativeLayout zhuanShouSelecterAddress;
    @BindView(R.id.zhuan_shou_unselecter_address)
    RelativeLayout zhuanShouUnselecterAddress;
    @BindView(R.id.zhuan_submit)
    TextView zhuanSubmit;
    @BindView(R.id.zhuan_time_rl)
    RelativeLayout zhuanTimeRl;
    @BindView(R.id.zhuan_tv1)
    TextView zhuanTv1;
    @BindView(R.id.zhuan_tv2)
    TextView zhuanTv2;
    @BindView(R.id.zhuan_tv3)
    TextView zhuanTv3;
    @BindView(R.id.zhuan_xiadan)
    TextView zhuanXiadan;
    @BindView(R.id.zhuan_yuyue_rl)
    RelativeLayout zhuanYuyueRl;
    @BindView(R.id.zhuan_ry_tab)
    RecyclerView zhuan_ry_tab;

    @Override
    protected int getLayout() {
        return R.layout.fragment_zhuan;
    }

    @Override
    protected void initView(View view) {
        title = new ArrayList<>();
        type = new ArrayList<>();
        add_list = new ArrayList<>();
        selecter_list = new ArrayList<>();
        // Tabs scroll sideways; the adapter gets the same title list that ZhuanInforDataReturn
        // clears and refills in place.
        zhuan_ry_tab.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        zhuanTabAdapter = new ZhuanTabAdapter(title, getActivity());
        zhuan_ry_tab.setAdapter(zhuanTabAdapter);
        // A tab tap refetches car info for that tab's car id; the reply arrives in
        // ZhuanInforDataReturn, which also requotes.
        zhuanTabAdapter.setCheck(new ZhuanTabAdapter.Check() {
            @Override
            public void checkTab(int position) {
                Log.i("name", "checkTab: " + title.get(position).getNickname());
                mPosition = position;
                tab = mPosition;
                ((MainPersenter) persenter).getZhuanInforData(title.get(position).getId() + "");
            }
        });

        // Types use the same horizontal layout, and the adapter shares the type list instance.
        zhuanRy.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        zhuanTypeAdapter = new ZhuanTypeAdapter(type, getActivity());
        zhuanRy.setAdapter(zhuanTypeAdapter);
        zhuanTypeAdapter.setCheck(new ZhuanTypeAdapter.Check() {
            @Override
            public void checkNumber(int position) {
                Log.i("name", "chcecknumber: " + type.get(position).getNickname());
                // The selected type's id is sent with every price request, the price detail page
                // and the order, so the price is quoted again for it.
                type_position = position;
                quote();
            }
        });

//        初始化收件地址
        zhuanShouAddRy.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is bound to add_list itself, so add, set and remove on that list plus
        // notifyDataSetChanged refresh the rows.
        addAddressAdapter = new AddAddressAdapter(add_list, getActivity());
        zhuanShouAddRy.setAdapter(addAddressAdapter);
        addAddressAdapter.setCheck(new AddAddressAdapter.Check() {
            @Override
            public void delete(int position) {
                Log.i("tttag", "delete: " + selecter_list.size());
                // Drops the waypoint whose id matches the row being deleted before the row itself
                // is removed, so the next route request no longer passes through it.
                for (int j = 0; j < selecter_list.size(); j++) {
                    if (selecter_list.get(j).getId().equals(add_list.get(position).getId())) {
                        selecter_list.remove(j);
                    }

                }
                // Row removal comes after the loop because the loop reads this row's id.
                add_list.remove(position);
                Log.i("tttag", "delete: " + add_list.size());
                addAddressAdapter.notifyDataSetChanged();
                // Requotes without the removed stop; quote() does nothing until both sender and
                // receiver coordinates are set.
                quote();


            }

            @Override
            public void selecter(int position) {
                // Remembered because the picker's answer comes back in onActivityResult with code
                // 300, which has no other way to tell which row it belongs to.
                add_position = position;
                Intent intent = new Intent(getActivity(), AddressSelecterActivity.class);
                // The row's current values are passed so the picker can show the address it holds;
                // an unpicked row sends the empty bean's values.
                intent.putExtra("address_id", add_list.get(position).getId());
                intent.putExtra("name", add_list.get(position).getName());
                intent.putExtra("phone", add_list.get(position).getPhone());
                intent.putExtra("deail", add_list.get(position).getDeail());
                intent.putExtra("sign", add_list.get(position).getSign());
                startActivityForResult(intent, 300);
            }
        });



    }

    /**
     * Loads tabs, types and car details for the starting car id once the view is ready.
     */
    @Override
    protected void initData() {
        ((MainPersenter) persenter).getZhuanInforData(id);

    }

    @Override
    protected IPersenter createPersenter() {
        return new MainPersenter();

    }

    @Override
    public void showErrMsg(String msg) {
        // Closes any open loading dialog so a failed request does not leave it on screen, then
        // shows the message.
        Log.i("tag", "showErrMsg: " + msg);
        loadDialogUtils.closeDialog(loadingDialog);
        UIUtils.showToast(msg);

    }

    @Override
    public void yunInforDataReturn(YunInforBean yunInforBean) {

    }

    @Override
    public void ZhuanInforDataReturn(ZhuanInforBean zhuanInforBean) {
        // A code of 1 with data refills them. Any other code, or no data, leaves the tabs, types
        // and car details unchanged.
        if (zhuanInforBean.getCode() == 1) {
            ZhuanInforBean.DataBean data = zhuanInforBean.getData();
            if (data != null) {
                Log.i("tag", "ZhuanInforDataReturn: " + data.getCar_list().size());
                // The lists are cleared and refilled rather than replaced because both adapters
                // were built around these exact list objects.
                title.clear();
                type.clear();
                title.addAll(data.getCar_list());
                type.addAll(data.getThree_list());
                zhuanTabAdapter.notifyDataSetChanged();
                zhuanTypeAdapter.notifyDataSetChanged();

                ZhuanInforBean.DataBean.InfoBean info = data.getInfo();
                // Shows only the first of the car's images, its path appended to the host string
                // resource.
                Glide.with(getActivity()).load(getString(R.string.car_image_host) + info.getImages().get(0)).into(zhuanImg);
                zhuanTv1.setText("载重：" + info.getLoad());
                zhuanTv2.setText("长宽高：" + info.getSize());
                zhuanTv3.setText("载货体积：" + info.getVolume());

                // A car change requotes only when both sender and receiver latitudes are set;
                // type_position keeps its earlier value and indexes the refilled type list.
                if (!TextUtils.isEmpty(fa_lat) && !TextUtils.isEmpty(shou_lat)) {
                    if (selecter_list.size() > 0) {
                        JiSuan();
                    } else {
                        // distanceBetween gives metres, so 12,346 m becomes 12.346 km, sent as the
                        // text "12.346".
                        double juli = TencentLocationUtils.distanceBetween(Double.valueOf(fa_lat), Double.valueOf(fa_lng), Double.valueOf(shou_lat), Double.valueOf(shou_lng)) / 1000;
                        Log.i("juli", "onActivityResult: " + juli);
                        // This path opens a loading dialog; the route path through JiSuan does
                        // not.
                        loadingDialog = loadDialogUtils.createLoadingDialog(getActivity(), "请稍等");
                        ((MainPersenter) persenter).getPriceData(type.get(type_position).getId() + "", juli + "");
                    }
                }


            }

        }

    }

    @Override
    public void CarInforDataReturn(CarInformationListBean carInformationListBean) {

    }

    @Override
    public void GoodsInforDataReturn(GoodsInofrListBean goodsInofrListBean) {

    }

    @Override
    public void WuliuInforDataReturn(WuliuBean wuliuBean) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void PriceDataReturn(PriceBean priceBean) {
        // The dialog closes whatever the code is, so a refused quote still ends the wait.
        loadDialogUtils.closeDialog(loadingDialog);
        if (priceBean.getCode() == 1) {
            // Swaps the order-list link for the price row once a price is known.
            zhuanPriceRl.setVisibility(View.VISIBLE);
            zhuanXiadan.setVisibility(View.GONE);
            // Each value is rounded half-up to two places, so 12.346 becomes 12.35.
            fen_money = new BigDecimal(priceBean.getData().getFen_money()).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            fen_space = new BigDecimal(priceBean.getData().getFen_space()).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            //        价格项目：元/公里
            name = priceBean.getData().getName();
            //        总公里
            space = new BigDecimal(priceBean.getData().getSpace()).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            //        起步价
            start_money = new BigDecimal(priceBean.getData().getStart_money()).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            //        总金额
            total_money = new BigDecimal(priceBean.getData().getTotal_money()).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

            // Shows the double's own text, so 30.50 appears as "30.5".
            zhuanPrice.setText(total_money + "");

        }
    }


    @Override
    public void DurationDataReturn(DurationBean durationBean) {
        // A status of 0 marks a route answer to use, and only the first route is read. The
        // distance is sent in kilometres with their fraction, as the straight-line quote does.
        if (durationBean.getStatus() == 0) {
            // getDistance is in metres; dividing by 1000.0 keeps the fraction, so 8500 is sent as
            // "8.5" rather than "8".
            DurationBean.ResultBean.RoutesBean routesBean = durationBean.getResult().getRoutes().get(0);
            int distance = routesBean.getDistance();
            Log.i("juli", "DurationDataReturn: " + distance);
            ((MainPersenter) persenter).getPriceData(type.get(type_position).getId() + "", distance / 1000.0 + "");
        }
    }

    /**
     * Code 100 brings the sender, 200 the receiver and 300 an extra stop; a null result leaves
     * every field and view as it was.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 100://起步点
                if (data != null) {
                    fa_address_id = data.getStringExtra("id");
                    fa_name = data.getStringExtra("name");
                    fa_deail = data.getStringExtra("deail");
                    fa_phone = data.getStringExtra("phone");
                    fa_sign = data.getStringExtra("sign");
                    fa_lng = data.getStringExtra("lng");
                    fa_lat = data.getStringExtra("lat");
                    // Shows the filled sender block in place of the empty prompt.
                    zhuanFaSelecterAddress.setVisibility(View.VISIBLE);
                    zhuanFaUnselecterAddress.setVisibility(View.GONE);
                    zhuanFaAddress.setText(fa_sign);
                    zhuanFaAddressInfor.setText(fa_deail);
                    zhuanFaAddressName.setText(fa_name + "  " + fa_phone);
                    // The price is requested only once the receiver is also known; the first of
                    // the two picks just stores its fields.
                    if (!TextUtils.isEmpty(shou_lat) && !TextUtils.isEmpty(shou_lng)) {
                        if (selecter_list.size() > 0) {
                            JiSuan();
                        } else {
                            // Here the metres are divided by 1000 inside the request, matching the
                            // other straight-line paths.
                            double juli = TencentLocationUtils.distanceBetween(Double.valueOf(fa_lat), Double.valueOf(fa_lng), Double.valueOf(shou_lat), Double.valueOf(shou_lng));
                            loadingDialog = loadDialogUtils.createLoadingDialog(getActivity(), "请稍等...");
                            ((MainPersenter) persenter).getPriceData(type.get(type_position).getId() + "", (juli / 1000) + "");
                        }

                    }

                }
                break;
            case 200://收货点
                if (data!=null) {
                    shou_address_id = data.getStringExtra("id");
                    shouname = data.getStringExtra("name");
                    shou_deail = data.getStringExtra("deail");
                    shou_phone = data.getStringExtra("phone");
                    shou_sign = data.getStringExtra("sign");
                    shou_lng = data.getStringExtra("lng");
                    shou_lat = data.getStringExtra("lat");
                    // Mirrors the sender case: stores the receiver, swaps the prompt for the
                    // filled block, and requotes once the sender is known.
                    zhuanShouSelecterAddress.setVisibility(View.VISIBLE);
                    zhuanShouUnselecterAddress.setVisibility(View.GONE);
                    zhuanShouAddress.setText(shou_sign);
                    zhuanShouAddressInfor.setText(shou_deail);
                    zhuanShouAddressName.setText(shouname + "  " + shou_phone);

                    if (!TextUtils.isEmpty(fa_lat) && !TextUtils.isEmpty(fa_lng)) {
                        if (selecter_list.size() > 0) {
                            JiSuan();
                        } else {
                            double juli = TencentLocationUtils.distanceBetween(Double.valueOf(fa_lat), Double.valueOf(fa_lng), Double.valueOf(shou_lat), Double.valueOf(shou_lng)) / 1000;
                            Log.i("juli", "onActivityResult: " + juli);
                            loadingDialog = loadDialogUtils.createLoadingDialog(getActivity(), "请稍等...");
                            ((MainPersenter) persenter).getPriceData(type.get(type_position).getId() + "", juli + "");

                        }

                    }


                }
                break;

            case 300:
                if (data != null) {
                    // Coordinates come back as text and are stored unparsed; they are parsed only
                    // when a distance is computed or joined into the route request.
                    String add_id = data.getStringExtra("id");
                    String add_name = data.getStringExtra("name");
                    String add_deail = data.getStringExtra("deail");
                    String add_phone = data.getStringExtra("phone");
                    String sign = data.getStringExtra("sign");
                    String lng = data.getStringExtra("lng");
                    String lat = data.getStringExtra("lat");

                    // add_position was set by the row's selecter callback before this result
                    // started. The row at that index (a placeholder, or an earlier pick whose
                    // waypoint is dropped first) is replaced with the chosen address.
                    for (int j = 0; j < selecter_list.size(); j++) {
                        // Only the first waypoint with the row's id is removed, then the loop
                        // stops.
                        if (selecter_list.get(j).getId().equals(add_list.get(add_position).getId())) {
                            selecter_list.remove(j);
                            break;
                        }
                    }
                    // The constructor takes detail, name, phone, sign, id, latitude and longitude
                    // in that order.
                    add_list.set(add_position, new AddShouAddressBean(add_deail, add_name, add_phone, sign, add_id, lat, lng));
                    addAddressAdapter.notifyDataSetChanged();
                    // Every result in this case leaves one waypoint for the row, so quote() asks
                    // for the route through the waypoints.
                    selecter_list.add(new SelecterBean(add_id, lat, lng));

                    quote();
                }
                break;
            default:
                break;
        }

    }


    /**
     * Starts a new Flutter engine on the given route and opens it in a FlutterActivity. Each call
     * builds a fresh engine; the engine already cached under the same route is destroyed and
     * replaced.
     */
    public void send(String route) {
        Log.i("Tag", "onListen: " + route);
        // A route can have only one cached engine, so the previous one is destroyed before its
        // slot is reused.
        FlutterEngine old = FlutterEngineCache.getInstance().get(route);
        if (old != null) {
            old.destroy();
        }
        flutterEngine = new FlutterEngine(getActivity());
        //注册一个event事件,用于android向flutter发送消息
        EventChannel eventChannel = new EventChannel(flutterEngine.getDartExecutor().getBinaryMessenger(), "com.nativeToFlutter");
        // When the Flutter side starts listening, it is sent the current uid and token as one map,
        // once per listen.
        eventChannel.setStreamHandler(new EventChannel.StreamHandler() {
            @Override
            public void onListen(Object o, EventChannel.EventSink eventSink) {
                Log.i("Tag", "onListenXXX: 发送");
                Map<String, String> map = new HashMap<>();
                map.put("uid", MyApp.myApp.getUid() + "");
                map.put("token", MyApp.myApp.getToken());
                eventSink.success(map);

                Log.i("tag", "onListen: " + MyApp.myApp.getUid());
            }

            @Override
            public void onCancel(Object o) {
                Log.i("Tag", "onCancel: " + o);

            }
        });

        //设置flutter相对应的route也就是android那边确定好需要哪一个界面然后push到这个界面
        flutterEngine.getNavigationChannel().setInitialRoute(route);
        //开始执行dart入口函数
        flutterEngine.getDartExecutor().executeDartEntrypoint(
                DartExecutor.DartEntrypoint.createDefault()
        );
        //设置缓存flutterEngine保证唯一性
        FlutterEngineCache.getInstance().put(route, flutterEngine);
        //跳转到定义好的flutter容器中
        startActivity(FlutterActivity.withCachedEngine(route).build(getActivity()));
        //注册一个MethodChannel用于flutter给android消息
        MethodChannel methodChannel = new MethodChannel(flutterEngine.getDartExecutor(), "com.flutterToNative");
        // Handles the calls the Flutter pages make back into this screen; any method not matched
        // below is ignored.
        methodChannel.setMethodCallHandler(new MethodChannel.MethodCallHandler() {
            @Override
            public void onMethodCall(@NonNull MethodCall call, @NonNull MethodChannel.Result result) {
                if (call.method.equals("back")) {//返回时重新打开当前界面
                    Log.i("tag", "onMethodCall: 返回");

                    // Returns to the open host activity instead of stacking a new copy, and answers.
                    startActivity(getActivity().getIntent().addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
                    result.success(null);
                } else if (call.method.equals("logout")) {//退出登录
                    // Clearing the flag makes the address clicks send the user to login until they
                    // sign in again.
                    MyApp.myApp.saveBoolean("isLogin", false);
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else if (call.method.equals("gopay")) {//去付款


                    // The Flutter side passes the amount under "money"; it is forwarded as
                    // "order_money".
                    String order_code = call.argument("order_code");
                    String order_money = call.argument("money");
                    Intent intent = new Intent(getActivity(), PayActivity.class);
                    intent.putExtra("order_code", order_code);
                    intent.putExtra("order_money", order_money);
                    startActivity(intent);
                } else if (call.method.equals("godetail")) {//去派单详情
                    String order_code = call.argument("order_code");
                    Intent intent = new Intent(getActivity(), ReceiveOrderActivity.class);
                    intent.putExtra("order_code", order_code);
                    startActivity(intent);
                }

            }
        });

    }

    @OnClick({R.id.tab_more, R.id.zhuan_fa_rl, R.id.zhuan_shou_rl, R.id.zhuan_liji_rl, R.id.zhuan_yuyue_rl,
            R.id.zhuan_time_rl, R.id.zhuan_xiadan, R.id.zhuan_price_infor, R.id.zhuan_submit,R.id.zhuan_shou_add,R.id.zhuan_shou_add2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
//            发件人地址
            case R.id.zhuan_fa_rl:
                // Address picking needs a logged-in user; otherwise a toast is shown and login
                // opens.
                if (MyApp.myApp.getBoolean("isLogin")) {

                    Intent intent = new Intent(getActivity(), AddressSelecterActivity.class);
                    // The current sender values are passed so the picker can preselect them; they
                    // are null before the first pick.
                    intent.putExtra("address_id", fa_address_id);
                    intent.putExtra("name", fa_name);
                    intent.putExtra("phone", fa_phone);
                    intent.putExtra("deail", fa_deail);
                    intent.putExtra("sign", fa_sign);
                    startActivityForResult(intent, 100);
                } else {
                    UIUtils.showToast("请先去登录");
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }

                break;
//            收件人地址
            case R.id.zhuan_shou_rl:
                if (MyApp.myApp.getBoolean("isLogin")) {

                    Intent intent = new Intent(getActivity(), AddressSelecterActivity.class);
                    intent.putExtra("address_id", shou_address_id);
                    intent.putExtra("name", shouname);
                    intent.putExtra("phone", shou_phone);
                    intent.putExtra("deail", shou_deail);
                    intent.putExtra("sign", shou_sign);
                    startActivityForResult(intent, 200);
                } else {
                    UIUtils.showToast("请先去登录");
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }

                break;

            case R.id.zhuan_shou_add://添加收件人地址
                // Adds an empty row with no waypoint, so no requote happens until an address is
                // picked for it.
                add_list.add(new AddShouAddressBean());
                Log.i("ttttag", "onViewClicked: "+add_list.size());
                addAddressAdapter.notifyDataSetChanged();
                break;
            // Behaves the same as the first add button.
            case R.id.zhuan_shou_add2://添加收件人地址
                add_list.add(new AddShouAddressBean());
                addAddressAdapter.notifyDataSetChanged();
                break;
//            立即派单
            case R.id.zhuan_liji_rl:
                // Immediate dispatch hides the time row; time and yuyue_time keep any earlier pick
                // and are still passed on submit.
                zhuanTimeRl.setVisibility(View.GONE);
                zhuanLijiRl.setBackgroundResource(R.drawable.tab_selecter_back);
                zhuanYuyueRl.setBackgroundResource(R.drawable.tab_unselecter_back);
                is_atonce = 1;
                break;

            // Booked dispatch shows the time row; the time itself is set only through showDate.
            case R.id.zhuan_yuyue_rl://预约发货
                zhuanTimeRl.setVisibility(View.VISIBLE);
                zhuanYuyueRl.setBackgroundResource(R.drawable.tab_selecter_back);
                zhuanLijiRl.setBackgroundResource(R.drawable.tab_unselecter_back);
                is_atonce = 2;
                break;
            case R.id.zhuan_time_rl:
//                选择发货时间
                showDate();
                break;
            case R.id.zhuan_xiadan:
//                打开用户订单列表
                send("userorderlist");
                break;
            // Passes the values from the last successful quote, or 0.0 and a null name if none has
            // arrived.
            case R.id.zhuan_price_infor://查看运费标准
                Intent intent = new Intent(getActivity(), PriceInforActivity.class);
                intent.putExtra("total_price", total_money + "");
                intent.putExtra("start_price", start_money + "");
                intent.putExtra("fen_price", fen_money + "");
                intent.putExtra("fen_space", fen_space + "");
                intent.putExtra("name", name);
                intent.putExtra("total_space", space + "");
                intent.putExtra("type", 1);
                intent.putExtra("id", type.get(type_position).getId() + "");
                startActivity(intent);
                break;
            // Sends what is held now; the address ids are null if not picked and yuyue_time is
            // null until a time is chosen.
            case R.id.zhuan_submit://提交下单
                Intent intent1 = new Intent(getActivity(), OrderActivity.class);
                intent1.putExtra("price", total_money + "");
                intent1.putExtra("car_id", type.get(type_position).getId() + "");
                intent1.putExtra("type", 1);
                intent1.putExtra("is_atonce", is_atonce);
                intent1.putExtra("yuyue_time",yuyue_time);
                intent1.putExtra("time",time);
                intent1.putExtra("fa_id",fa_address_id);
                intent1.putExtra("shou_id",shou_address_id);
                intent1.putExtra("space",space+"");
                startActivity(intent1);

                break;
            // Moves to the next tab; the request and scroll happen only while tab is still a valid
            // index into title.
            case R.id.tab_more:
                tab++;
                // With three tabs, tab going from 2 to 3 fails this check, so nothing is
                // requested.
                if (tab <= title.size() - 1) {
                    ((MainPersenter) persenter).getZhuanInforData(title.get(tab).getId() + "");
                    zhuan_ry_tab.scrollToPosition(tab);
                }
                break;


        }
    }

    private void showDate() {
        // 格式化当前系统时间
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy ");
        // The pattern leaves a trailing space, which Double.parseDouble trims before parsing; the
        // cast then drops the fraction.
        int year = (int) Double.parseDouble(sdf1.format(date));
        SimpleDateFormat sdf2 = new SimpleDateFormat("MM ");
        int month = (int) Double.parseDouble(sdf2.format(date));
        SimpleDateFormat sdf3 = new SimpleDateFormat("dd ");
        int day = (int) Double.parseDouble(sdf3.format(date));
        Calendar endCal = Calendar.getInstance();
        // The range runs from today to 30 days ahead; the lenient Calendar rolls a day past the
        // month's end into the next month, so day 15 plus 30 lands in the following month.
        endCal.set(year, month - 1, day + 30);
        Calendar startCal = Calendar.getInstance();
        startCal.set(year, month - 1, day);

        // The flag array follows the library's order of year, month, day, hour, minute and second,
        // so only day, hour and minute columns show.
        TimePickerView timePickerView = new TimePickerView.Builder(getActivity(), new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                time = getTime(date);
                // Seconds since the epoch, zero-padded to at least ten digits.
                yuyue_time = String.format("%010d", date.getTime() / 1000);
                zhuanFaTimeTv.setVisibility(View.VISIBLE);
                zhuanFaTime.setText(time);
            }
        }).setType(new boolean[]{false, false, true, true, true, false})
                .setCancelText("取消")
                .setSubmitText("确定"
                ).setRangDate(startCal, endCal).
                        isCenterLabel(false).build();
        timePickerView.show();

    }

    private String getTime(Date date) {
        // Zero-padded month and day, then 24-hour time after two spaces, for the time label.
        SimpleDateFormat format = new SimpleDateFormat("MM月dd日  HH:mm");
        Log.i("时间", "getTime: " + format);
        return format.format(date);
    }

    private void quote() {
        // All four end coordinates are needed; with any missing, no price is requested.
        if (!TextUtils.isEmpty(fa_lat) && !TextUtils.isEmpty(fa_lng) && !TextUtils.isEmpty(shou_lat) && !TextUtils.isEmpty(shou_lng)) {
            // Any picked stop switches to a route request, whose distance arrives in
            // DurationDataReturn.
            if (selecter_list.size() > 0) {
                JiSuan();
            } else {
                double juli = TencentLocationUtils.distanceBetween(Double.valueOf(fa_lat), Double.valueOf(fa_lng), Double.valueOf(shou_lat), Double.valueOf(shou_lng)) / 1000;
                Log.i("juli", "onActivityResult: " + juli);
                ((MainPersenter) persenter).getPriceData(type.get(type_position).getId() + "", juli + "");
            }

        }
    }

    public void JiSuan() {
        // Ends are written as "lat,lng", the same order used for each stop.
        String from = fa_lat + "," + fa_lng;
        String to = shou_lat + "," + shou_lng;
        Log.i("tag", "list: " + add_list.size());
        StringBuilder mid = new StringBuilder();//中间点添加
        // Stops are joined with ";" and no trailing separator, so two stops give
        // "lat1,lng1;lat2,lng2".
        for (int i = 0; i < selecter_list.size(); i++) {

            if (i > 0) {
                mid.append(";");
            }
            mid.append(selecter_list.get(i).getLat() + "," + selecter_list.get(i).getLng());
        }
        Log.i("tttag", "onActivityResult: " + mid.toString());
        ((MainPersenter) persenter).getDurationData(from, mid.toString(), to, "YOUR_TENCENT_MAP_KEY");

    }
}
