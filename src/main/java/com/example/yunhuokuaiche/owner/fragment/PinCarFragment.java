/*
 * Runs the freight-pooling order screen, where a logged-in user picks sender and receiver
 * addresses, goods details, extra requirements and a pickup time, then gets a price and places an
 * order. Each picker is another activity started for a result, and onActivityResult copies its
 * extras into the fragment's string fields. Once both coordinates, the weight and the tiji value
 * are all known, PinPersenter is asked for a price. PriceDataReturn stores the money fields that
 * pin_next, the price detail page and OrderDataReturn later read. A separate button opens an order
 * list in a cached Flutter engine, which talks back over two channels.
 */
package com.example.yunhuokuaiche.owner.fragment;

import android.annotation.SuppressLint;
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

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.base.BaseFragment;
import com.example.yunhuokuaiche.base.MyApp;
import com.example.yunhuokuaiche.login.LoginActivity;
import com.example.yunhuokuaiche.mvp.interfaces.IPersenter;
import com.example.yunhuokuaiche.mvp.interfaces.PinConstract;
import com.example.yunhuokuaiche.mvp.interfaces.bean.GoodsNameBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.GoodsTypeBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.OrderBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.PinMoneyBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.RequestBean;
import com.example.yunhuokuaiche.mvp.persenter.PinPersenter;
import com.example.yunhuokuaiche.owner.activity.AddressSelecterActivity;
import com.example.yunhuokuaiche.owner.activity.GoodsInforActivity;
import com.example.yunhuokuaiche.owner.activity.PayActivity;
import com.example.yunhuokuaiche.owner.activity.PriceInforActivity;
import com.example.yunhuokuaiche.owner.activity.ReceiveOrderActivity;
import com.example.yunhuokuaiche.owner.activity.RequestActivity;
import com.example.yunhuokuaiche.util.SystemUtils;
import com.example.yunhuokuaiche.util.UIUtils;
import com.tencent.map.geolocation.TencentLocationUtils;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * View side of the pooling contract: the presenter created in createPersenter calls back into the
 * *DataReturn methods, and clicks call into the presenter through a PinPersenter cast.
 */
public class PinCarFragment extends BaseFragment implements PinConstract.View {


    @BindView(R.id.more_img)
    ImageView moreImg;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.time_img)
    ImageView timeImg;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.more_img2)
    ImageView moreImg2;
    @BindView(R.id.img4)
    ImageView img4;
    @BindView(R.id.time_img2)
    ImageView timeImg2;
    @BindView(R.id.pin_fa_selecter_address)
    RelativeLayout pinFaSelecterAddress;
    @BindView(R.id.pin_fa_unselecter_address)
    RelativeLayout pinFaUnselecterAddress;
    @BindView(R.id.pin_shou_selecter_address)
    RelativeLayout pinShouSelecterAddress;
    @BindView(R.id.pin_shou_unselecter_address)
    RelativeLayout pinShouUnselecterAddress;
    @BindView(R.id.pin_fa_rl)
    RelativeLayout pinFaRl;
    @BindView(R.id.pin_next)
    TextView pinNext;
    @BindView(R.id.pin_liji_rl)
    RelativeLayout pinLijiRl;
    @BindView(R.id.pin_yuyue_rl)
    RelativeLayout pinYuyueRl;
    @BindView(R.id.pin_time_rl)
    RelativeLayout pinTimeRl;
    @BindView(R.id.pin_fa_address)
    TextView pinFaAddress;
    @BindView(R.id.pin_fa_address_name)
    TextView pinFaAddressName;
    @BindView(R.id.pin_fa_address_infor)
    TextView pinFaAddressInfor;
    @BindView(R.id.pin_time_after_rl)
    RelativeLayout pinTimeAfterRl;
    @BindView(R.id.pin_fa_after_time)
    TextView pinFaAfterTime;
    @BindView(R.id.pin_fa_time_after_tv)
    TextView pinFaTimeAfterTv;
    @BindView(R.id.pin_shou_address)
    TextView pinShouAddress;
    @BindView(R.id.pin_shou_address_name)
    TextView pinShouAddressName;
    @BindView(R.id.pin_shou_address_infor)
    TextView pinShouAddressInfor;
    @BindView(R.id.pin_shou_rl)
    RelativeLayout pinShouRl;
    @BindView(R.id.pin_fa_time_tv)
    TextView pinFaTimeTv;
    @BindView(R.id.pin_fa_time)
    TextView pinFaTime;
    @BindView(R.id.pin_xiadan)
    TextView pinXiadan;
    @BindView(R.id.pin_price_rl)
    RelativeLayout pinPriceRl;
    @BindView(R.id.pin_price)
    TextView pinPrice;
    @BindView(R.id.pin_price_infor)
    LinearLayout pinPriceInfor;
    @BindView(R.id.img3)
    ImageView img3;
    @BindView(R.id.pin_huo_ll)
    LinearLayout pinHuoLl;
    @BindView(R.id.pin_ewai_ll)
    LinearLayout pinEwaiLl;

    /**
     * Off-screen TextViews built in initView that only hold values: showDate writes a zero-padded
     * epoch-seconds string into them, and pin_next reads them back.
     */
    private TextView yuyue_time, after_time;
    /**
     * "1" means the order leaves at once and "2" means it is scheduled. The scheduled mode uses
     * the time held in yuyue_time.
     */
    private String is_atonce = "1";

    /**
     * Sender (fa_) and receiver (shou_) address fields are filled by results 100 and 200. They are
     * passed back into AddressSelecterActivity so the picker opens on the current choice. space is
     * set only by PriceDataReturn.
     */
    private String fa_sign, shou_sign, fa_name, fa_phone, fa_deail, shou_deail, shouname, space;
    private String fa_address_id, shou_address_id, fa_lng, fa_lat, shou_lng, shou_lat, shou_phone;
    /**
     * Goods fields come from GoodsInforActivity result 300 and go into the order request
     * unchanged. weight and tiji are also the price inputs.
     */
    private String name_id, type_id, number, weight, tiji, phone_id, phone, images, remak, name, type;
    private ArrayList<String> images_list;

    /**
     * Extra-requirement choice returned by RequestActivity (result 400). It is sent back to that
     * activity as "se" and passed to the order request.
     */
    private String selecter;

    /**
     * Filled only by a successful PriceDataReturn. Until then they are null, and
     * PriceInforActivity and PayActivity receive null or "null" text.
     */
    private String total_money, dis_base_num, wei_base_num;

    /**
     * Holds the engine from the latest send call. The cache entry under the same key refers to the
     * same instance.
     */
    private FlutterEngine flutterEngine;

    @OnClick({R.id.pin_fa_rl, R.id.pin_next, R.id.pin_liji_rl, R.id.pin_yuyue_rl, R.id.pin_time_rl, R.id.pin_shou_rl, R.id.pin_xiadan, R.id.pin_time_after_rl, R.id.pin_price_infor, R.id.pin_huo_ll, R.id.pin_ewai_ll})
    public void onViewClicked(View view) {
        // The request codes here (100 sender, 200 receiver, 300 goods, 400 extras) must match the
        // cases in onActivityResult. Otherwise a picker's result is dropped.
        switch (view.getId()) {
            case R.id.pin_fa_rl:
                // Address and goods pickers are gated on the "isLogin" flag. The Flutter "logout"
                // handler clears that flag.
                if (MyApp.myApp.getBoolean("isLogin")) {
                    Intent intent = new Intent(getActivity(), AddressSelecterActivity.class);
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
            case R.id.pin_next:
                // The latest-delivery time is required. It is empty until a time is picked under
                // pin_time_after_rl.
                String after = after_time.getText().toString();
                if (TextUtils.isEmpty(after)) {
                    UIUtils.showToast("请选择最晚送达时间");
                    return;
                }
                String time = "";
                // For an immediate order the pickup time is computed here and not picked. The
                // system time is divided by 1000, 100 is added, and "%010d" pads the result to ten
                // digits; a value of 5 would give "0000000105".
                if (is_atonce.equals("1")) {
                    long current = SystemUtils.getSystemTime() / 1000;
                    time = String.format("%010d", current + 100);
                } else {
                    // A scheduled order that has no picked time sends an empty string here.
                    // Nothing checks this, unlike the latest-delivery time.
                    time = yuyue_time.getText().toString();
                }
                Log.i("tag", "onViewClicked: " + time + after);
                ((PinPersenter) persenter).getOrderData(MyApp.myApp.getUid() + "", name_id, type_id, number, weight, tiji, images, "2", is_atonce, remak,
                        time, after, fa_address_id, shou_address_id, space, phone_id, phone, selecter);

                break;
            case R.id.pin_liji_rl:
                // Switching tabs only changes the mode flag and the visuals. A time already picked
                // stays in yuyue_time and is ignored while the mode is "1".
                is_atonce = "1";
                pinTimeRl.setVisibility(View.GONE);
                pinLijiRl.setBackgroundResource(R.drawable.tab_selecter_back);
                pinYuyueRl.setBackgroundResource(R.drawable.tab_unselecter_back);
                break;
            case R.id.pin_yuyue_rl:
                is_atonce = "2";
                pinTimeRl.setVisibility(View.VISIBLE);
                pinYuyueRl.setBackgroundResource(R.drawable.tab_selecter_back);
                pinLijiRl.setBackgroundResource(R.drawable.tab_unselecter_back);
                break;
            case R.id.pin_time_rl:
                // The picker writes its visible label into pinFaTime and its timestamp into
                // yuyue_time.
                showDate(pinFaTimeTv, pinFaTime, yuyue_time);

                break;
            case R.id.pin_time_after_rl:
                showDate(pinFaTimeAfterTv, pinFaAfterTime, after_time);
                break;

            case R.id.pin_shou_rl:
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
            case R.id.pin_xiadan:
                // The key is used both as the Flutter initial route and as the engine cache key.
                send("userorderlist");
                break;



            case R.id.pin_price_infor:
                // Sends the figures cached by PriceDataReturn; space is concatenated so a missing
                // value becomes the text "null". "type" is put twice with the same value, so only
                // one entry exists.
                Intent intent = new Intent(getActivity(), PriceInforActivity.class);
                intent.putExtra("total_price", "" + total_money);
                intent.putExtra("type",2);
                intent.putExtra("fen_price", dis_base_num);
                intent.putExtra("fen_space", wei_base_num);
                intent.putExtra("name", name);
                intent.putExtra("total_space", ""+space);
                intent.putExtra("type",2);
                startActivity(intent);

                break;
            case R.id.pin_huo_ll:
                if (MyApp.myApp.getBoolean("isLogin")) {


                    Intent goodsIntent = new Intent(getActivity(), GoodsInforActivity.class);
                    goodsIntent.putExtra("name_id", name_id);
                    goodsIntent.putExtra("type_id", type_id);
                    goodsIntent.putExtra("number", number);
                    goodsIntent.putExtra("weight", weight);
                    goodsIntent.putExtra("tiji", tiji);
                    goodsIntent.putExtra("people_id", phone_id);
                    goodsIntent.putExtra("phone", phone);
                    goodsIntent.putExtra("images", images);
                    goodsIntent.putExtra("remak", remak);
                    goodsIntent.putExtra("name", name);
                    goodsIntent.putExtra("type", type);
                    // images_list travels as an ArrayList<String> extra, so GoodsInforActivity can
                    // restore previously chosen images.
                    goodsIntent.putExtra("list", images_list);

                    startActivityForResult(goodsIntent, 300);
                }else {
                    UIUtils.showToast("请先去登录");
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.pin_ewai_ll:
                // Opens without a login check, unlike the address and goods pickers.
                Intent requestIntent = new Intent(getActivity(), RequestActivity.class);
                requestIntent.putExtra("se", selecter);
                startActivityForResult(requestIntent, 400);

                break;


        }
    }

    /**
     * Shows a picker limited to the range from today to 30 days ahead. It reports the choice in
     * three views: status is made visible, tv gets a readable label, and time gets the ten-digit
     * epoch-seconds string.
     */
    private void showDate(TextView status, TextView tv, TextView time) {
        Date currentDate = new Date(System.currentTimeMillis());//获取当前时间
        // Each format pattern ends in a space, but Double.parseDouble trims surrounding
        // whitespace, so "yyyy " still parses to the year.
        int year = (int) Double.parseDouble(new SimpleDateFormat("yyyy ").format(currentDate));
        int month = (int) Double.parseDouble(new SimpleDateFormat("MM ").format(currentDate));//设置记录月
        int day = (int) Double.parseDouble(new SimpleDateFormat("dd ").format(currentDate));//设置记录日
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, hence month - 1. Calendar is lenient by default, so day
        // + 30 rolls into the next month; for example, day 20 of a 30-day month becomes day 20 of
        // the following month. Hour, minute and second keep the current values from getInstance.
        startDate.set(year, month - 1, day + 30);//设置最大时间
        Calendar endDate = Calendar.getInstance();//设置最小时间
        endDate.set(year, month - 1, day);
        // The builder is created again on every call, so the limits are recomputed from the
        // current date each time the picker opens.
        TimePickerView pvTime = new TimePickerView.Builder(getActivity(), new TimePickerView.OnTimeSelectListener() {
            @SuppressLint("DefaultLocale")
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String shownTime = getTime(date);
                // Date.getTime is milliseconds, so dividing by 1000 gives seconds, padded to ten
                // digits in the same format as the immediate-order time in pin_next.
                String time_ = String.format("%010d", date.getTime() / 1000);
                status.setVisibility(View.VISIBLE);
                tv.setText(shownTime);
                time.setText(time_);
            }

        })
                .setType(new boolean[]{false, false, true, true, true, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setRangDate(endDate, startDate)//起始终止年月日设定
                .isCenterLabel(false) //是否显示为对齐样式
                .build();

        pvTime.show();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_pin_car;
    }

    private String getTime(Date date) {
        // Used only for display. The timestamp sent to the server is formatted separately in
        // onTimeSelect.
        String pattern = "MM月dd日  HH:mm";
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.format(date);
    }

    @Override
    protected void initView(View view) {
        // The two holders must exist before any click handler or showDate reads them. They are
        // never added to the layout.
        yuyue_time = new TextView(getActivity());
        after_time = new TextView(getActivity());
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked. Any returned Intent that is not null updates the fields, and
        // a back press with no data leaves them unchanged.
        switch (requestCode) {
            case 100:
                if (data != null) {
                    fa_address_id = data.getStringExtra("id");
                    fa_name = data.getStringExtra("name");
                    fa_deail = data.getStringExtra("deail");
                    fa_phone = data.getStringExtra("phone");
                    fa_sign = data.getStringExtra("sign");
                    fa_lng = data.getStringExtra("lng");
                    fa_lat = data.getStringExtra("lat");
                    // Swaps the empty-address placeholder for the filled address block.
                    pinFaSelecterAddress.setVisibility(View.VISIBLE);
                    pinFaUnselecterAddress.setVisibility(View.GONE);
                    pinFaAddress.setText(fa_sign);
                    pinFaAddressInfor.setText(fa_deail);
                    pinFaAddressName.setText(fa_name + "  " + fa_phone);
                    Log.i("tag", "fa: " + fa_address_id);
                    // The sender coordinates were just set, so only the receiver coordinates and
                    // goods size are checked. Whichever of results 100, 200 and 300 completes the
                    // set triggers a price request.
                    if (!TextUtils.isEmpty(shou_lat) && !TextUtils.isEmpty(shou_lng) && !TextUtils.isEmpty(weight) && !TextUtils.isEmpty(tiji)) {
                        // distanceBetween returns meters, and the division sends kilometers as
                        // text; 12500.0 meters becomes "12.5".
                        double juli = TencentLocationUtils.distanceBetween(Double.valueOf(fa_lat), Double.valueOf(fa_lng), Double.valueOf(shou_lat), Double.valueOf(shou_lng));
                        ((PinPersenter) persenter).getPriceData("" + juli / 1000, weight, tiji);
                    }
                }
                break;
            case 200:
                if (data != null) {
                    shou_address_id = data.getStringExtra("id");
                    shouname = data.getStringExtra("name");
                    shou_deail = data.getStringExtra("deail");
                    shou_phone = data.getStringExtra("phone");
                    shou_sign = data.getStringExtra("sign");
                    shou_lng = data.getStringExtra("lng");
                    shou_lat = data.getStringExtra("lat");
                    pinShouSelecterAddress.setVisibility(View.VISIBLE);
                    pinShouUnselecterAddress.setVisibility(View.GONE);
                    pinShouAddress.setText(shou_sign);
                    pinShouAddressInfor.setText(shou_deail);
                    pinShouAddressName.setText(shouname + "  " + shou_phone);
                    Log.i("tag", "shou: " + shou_address_id);
                    // Mirror of the sender case: the receiver coordinates are fresh, so the sender
                    // side and the goods size are what must already be present.
                    if (!TextUtils.isEmpty(fa_lat) && !TextUtils.isEmpty(fa_lng) && !TextUtils.isEmpty(weight) && !TextUtils.isEmpty(tiji)) {
                        double juli = TencentLocationUtils.distanceBetween(Double.valueOf(fa_lat), Double.valueOf(fa_lng), Double.valueOf(shou_lat), Double.valueOf(shou_lng));
                        Log.i("juli", "onActivityResult: " + juli / 1000);
                        ((PinPersenter) persenter).getPriceData("" + juli / 1000, weight, tiji);
                    }
                }
                break;
            case 300:
                if (data != null) {
                    name_id = data.getStringExtra("name_id");
                    type_id = data.getStringExtra("type_id");
                    number = data.getStringExtra("number");
                    weight = data.getStringExtra("weight");
                    tiji = data.getStringExtra("tiji");
                    phone_id = data.getStringExtra("people_id");
                    phone = data.getStringExtra("phone");
                    images = data.getStringExtra("images");
                    remak = data.getStringExtra("remak");
                    name = data.getStringExtra("name");
                    type = data.getStringExtra("type");
                    images_list = data.getStringArrayListExtra("list");
                    Log.i("tag", "onActivityResult:" + tiji + weight);
                    // Goods data is the last piece here, so both address coordinate pairs are
                    // checked. The price is recomputed whenever the goods change.
                    if (!TextUtils.isEmpty(fa_lat) && !TextUtils.isEmpty(fa_lng) && !TextUtils.isEmpty(shou_lat) && !TextUtils.isEmpty(shou_lng)) {
                        double juli = TencentLocationUtils.distanceBetween(Double.valueOf(fa_lat), Double.valueOf(fa_lng), Double.valueOf(shou_lat), Double.valueOf(shou_lng));
                        Log.i("juli", "onActivityResult: " + juli / 1000);
                        ((PinPersenter) persenter).getPriceData("" + juli / 1000, weight, tiji);
                    }
                }
                break;
            case 400:
                if (data != null) {
                    // A null extra overwrites any earlier choice with null.
                    selecter = data.getStringExtra("selecter");
                }

                break;
        }
    }

    @Override
    protected IPersenter createPersenter() {
        // Called by BaseFragment to supply the presenter that the click handlers cast to
        // PinPersenter.
        return new PinPersenter();
    }


    @Override
    public void ShoopingNameDataReturn(GoodsNameBean bean) {

    }

    @Override
    public void RequestDataReturn(RequestBean bean) {


    }

    @Override
    public void OrderDataReturn(OrderBean bean) {
        // A code of 1 means the order was placed. The pay screen is given the order code from the
        // response and the amount from the last price response, not from the order reply.
        if (bean.getCode() == 1) {
            //下单成功
            String order_code = bean.getData().getOrder_code();

            Intent intent = new Intent(getActivity(), PayActivity.class);
            intent.putExtra("order_code", order_code);
            intent.putExtra("order_money", total_money);
            startActivity(intent);

        } else {
            // Any other code only shows the server message, and the form keeps its values for
            // another try.
            UIUtils.showToast(bean.getMsg());
        }
    }

    @Override
    public void showErrMsg(String msg) {

    }

    @Override
    public void packetDataReturn(GoodsTypeBean bean) {

    }

    @Override
    public void PriceDataReturn(PinMoneyBean bean) {
        // A successful price shows the price row and hides pinXiadan. It also caches total_money,
        // the two base numbers and space for the price detail page, the order request and the pay
        // screen.
        if (bean.getCode() == 1) {
            Log.i("tag", "PriceDataReturn: 成功");
            pinPriceRl.setVisibility(View.VISIBLE);
            pinXiadan.setVisibility(View.GONE);
            total_money = bean.getData().getTotal_money();
            dis_base_num = bean.getData().getDis_base_num();
            wei_base_num = bean.getData().getWei_base_num();
            space = bean.getData().getSpace();
            pinPrice.setText(total_money);
            Log.i("weight", "PriceDataReturn: " + dis_base_num + wei_base_num);

        } else {
            // On failure the earlier price fields, if any, stay as they were.
            UIUtils.showToast(bean.getMsg());
        }
    }

    /**
     * A new FlutterEngine is built on every call and put into the cache under key; the engine
     * already stored under that key is destroyed first. The initial route must be set before the Dart
     * entrypoint runs, or Dart starts on its default route. The engine must be in the cache before
     * withCachedEngine(key) builds the activity intent.
     */
    public void send(String key) {
        // Any engine already cached under this key is destroyed before the new one replaces it, so
        // repeated taps do not leave old engines running.
        Log.i("Tag", "onListen: " + key);
        FlutterEngine old = FlutterEngineCache.getInstance().get(key);
        if (old != null) {
            old.destroy();
        }
        // Channels have to be registered on this engine's messenger. The Dart side reaches them by
        // the names "com.nativeToFlutter" and "com.flutterToNative".
        flutterEngine = new FlutterEngine(getActivity());
        // 创建事件通道
        EventChannel eventChannel = new EventChannel(flutterEngine.getDartExecutor().getBinaryMessenger(), "com.nativeToFlutter");
        // 给事件通道设置监听器（监听器中的回调方法都是在主线程中执行）
        eventChannel.setStreamHandler(new EventChannel.StreamHandler() {
            // 这个onListen是Flutter端开始监听这个channel时的回调，第二个参数 EventSink是用来传数据的载体。
            @Override
            public void onListen(Object o, EventChannel.EventSink sink) {
                Log.i("Tag", "onListenXXX: 发送");
                // Each time Flutter starts listening, one map with the current uid and token is
                // sent. Later login changes are not pushed unless Flutter listens again.
                Map map = new HashMap();
                map.put("uid", "" + MyApp.myApp.getUid());
                map.put("token", MyApp.myApp.getToken());
                sink.success(map);
                Log.i("tag", "onListen: " + MyApp.myApp.getUid() + MyApp.myApp.getToken());
            }

            @Override
            public void onCancel(Object o) {
                // 取消监听
                Log.i("Tag", "onCancel: " + o);
            }
        });
        // 设置初始路由页面
        flutterEngine.getNavigationChannel().setInitialRoute(key);
        // 开始执行dart编译的Dart代码，加载并运行Main函数
        flutterEngine.getDartExecutor().executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault());
        //将创建的FlutterEngine存放在FlutterEngineCache中
        FlutterEngineCache.getInstance().put(key, flutterEngine);
        // 获取已缓存的FlutterEngine创建FlutterActivity
        Intent intent = FlutterActivity.withCachedEngine(key).build(getActivity());
        // The method channel is set up after the activity is launched, but on the same engine, so
        // Flutter calls made later still reach this handler.
        startActivity(intent);


        // 创建方法通道
        MethodChannel methodChannel = new MethodChannel(flutterEngine.getDartExecutor(), "com.flutterToNative");
        // The handler captures this fragment, and getActivity() is resolved when a call arrives,
        // not when send runs.
        methodChannel.setMethodCallHandler(new MethodChannel.MethodCallHandler() {
            // 这个onMethodCall是Flutter端向Native发送消息的回调
            @Override
            public void onMethodCall(@NonNull MethodCall call, @NonNull MethodChannel.Result result) {
                // Only "back" answers the call through result. The other methods start an activity
                // and never reply, and names that are not matched are ignored.
                if (call.method.equals("back")) {
                    Log.i("tag", "onMethodCall: 返回");
                    // Returns to the open host activity instead of stacking a new copy, and answers.
                    startActivity(getActivity().getIntent().addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
                    result.success(null);
                } else if (call.method.equals("logout")) {
                    // Clearing the flag makes the login checks in onViewClicked send the user to
                    // LoginActivity until a new login sets it again.
                    MyApp.myApp.saveBoolean("isLogin", false);
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else if (call.method.equals("gopay")) {
                    // The Flutter side must pass order_code and money as string arguments. A
                    // missing key yields null extras on the pay screen.
                    String order_code = call.argument("order_code");
                    String money = call.argument("money");

                    Intent intent = new Intent(getActivity(), PayActivity.class);
                    intent.putExtra("order_code", order_code);
                    intent.putExtra("order_money", money);
                    startActivity(intent);
                } else if (call.method.equals("godetail")) {
                    String order_code = call.argument("order_code");

                    // Opens the order detail screen with only the order code from Flutter.
                    Intent intent = new Intent(getActivity(), ReceiveOrderActivity.class);
                    intent.putExtra("order_code", order_code);
                    startActivity(intent);
                }
            }
        });
    }


}
