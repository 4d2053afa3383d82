/*
 * Takes payment for one order whose code and amount arrive in the launching intent. The user picks
 * balance, WeChat or Alipay, tracked in pay_type, and the pay button sends a request through
 * NextOrderPersenter. A WeChat reply becomes a PayReq sent via MyApp.mWxApi; an Alipay reply is
 * paid on a worker thread and reported back to the main thread through mHandler; balance payment
 * first collects a password in a bottom popup. Balance and Alipay outcomes open SuccessActivity,
 * or on failure a Flutter page via send, which starts a fresh cached engine per route and wires
 * channels to Dart.
 */
package com.example.yunhuokuaiche.owner.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.example.yunhuokuaiche.HomeActivity;
import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.base.BaseActivity;
import com.example.yunhuokuaiche.base.MyApp;
import com.example.yunhuokuaiche.login.LoginActivity;
import com.example.yunhuokuaiche.mvp.interfaces.IPersenter;
import com.example.yunhuokuaiche.mvp.interfaces.NextOrderConstract;
import com.example.yunhuokuaiche.mvp.interfaces.bean.EditPepopleBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.MyDriverBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.OrderBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.PayBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.PayZfbBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.PeopleBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.RequestBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.ResultBean;
import com.example.yunhuokuaiche.mvp.persenter.NextOrderPersenter;
import com.example.yunhuokuaiche.util.OnPasswordInputFinish;
import com.example.yunhuokuaiche.util.PasswordView;
import com.example.yunhuokuaiche.util.PayResult;
import com.example.yunhuokuaiche.util.UIUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PayActivity extends BaseActivity implements NextOrderConstract.View {

    @BindView(R.id.pay_close)
    TextView payClose;
    @BindView(R.id.pay_order)
    TextView payOrder;
    @BindView(R.id.center)
    LinearLayout center;
    @BindView(R.id.pay_money)
    TextView payMoney;
    @BindView(R.id.pay_yue)
    ImageView payYue;
    @BindView(R.id.pay_chongzhi)
    TextView payChongzhi;
    @BindView(R.id.pay_wx)
    ImageView payWx;
    @BindView(R.id.pay_go)
    TextView payGo;
    @BindView(R.id.pay_zfb)
    ImageView payZfb;
    @BindView(R.id.pay_rl)
    RelativeLayout payRl;
    /**
     * Each screen's own order and price, set in its initView; the PayActivity started by the
     * "gopay" channel call has its own.
     */
    public  String  order_code;
    public   String price;

    /**
     * Selected payment method: 1 is balance, 2 is WeChat, 3 is Alipay. It starts at 1, so pressing
     * pay without choosing opens the balance password popup.
     */
    private int pay_type = 1;
    /**
     * Rebuilt from each successful WeChat order reply before it is sent.
     */
    private PayReq req; //微信支付入口

    /**
     * A new window replaces this each time the balance popup opens; close in the password view
     * dismisses the latest one.
     */
    private PopupWindow popupWindow;
    private PasswordView passView;

    /**
     * The Alipay thread posts msg.what = SDK_PAY_FLAG; the handler ignores any other value.
     */
    private  final  int SDK_PAY_FLAG =1;
    private  final  int SDK_AUTH_FLAG=2;
    private FlutterEngine flutterEngine; // flutter入口

    @Override
    protected int getLayout() {
        return R.layout.activity_pay;
    }

    @Override
    protected void initView() {
            //获取传过来的订单号和订单金额
        order_code = getIntent().getStringExtra("order_code");
        Log.i("tag", "initView: "+order_code);

        // Both extras are set by whoever starts this screen, such as the gopay call in send. A
        // missing extra leaves the field null, and setText of null shows empty text.
        price = getIntent().getStringExtra("order_money");
       payOrder.setText(price);

    }

    @Override
    protected void initData() {

    }

    @Override
    protected IPersenter initPersenter() {
        // Cast back to NextOrderPersenter in onViewClicked and showPopuwindow to send the three
        // payment requests.
        return new NextOrderPersenter();
    }
    @Override
    public void PayOrderDataReturn(PayBean bean) {//微信返回的
        /*
            微信支付
         */
        if(bean.getCode() == 1){
            // Reached only for code 1; any other code toasts the server message, and null data
            // does nothing.
            req = new PayReq();
            String data = bean.getData();
            Log.i("tag", "PayOrderDataReturn: "+data);
            if(data != null){
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    // optString gives an empty string for any key the JSON lacks, so a partial
                    // reply still builds a request with blank fields. The package value is the
                    // fixed Sign=WXPay rather than a value read from the reply.
                    req.appId = jsonObject.optString("appid");
                    req.partnerId = jsonObject.optString("partnerid");
                    req.prepayId = jsonObject.optString("prepayid");
                    req.packageValue = "Sign=WXPay";
                    req.nonceStr = jsonObject.optString("noncestr");
                    req.timeStamp = jsonObject.optString("timestamp");
                    req.sign = jsonObject.optString("sign");
                    Log.i("tag", "PayOrderDataReturn: "+req.appId+req.partnerId);
                    // sent only reports whether the request was handed to the WeChat client, and
                    // it is only logged; nothing here learns the payment outcome.
                    boolean sent = MyApp.mWxApi.sendReq(req);
                    Log.i("tag", "PayOrderDataReturn: "+sent);
                } catch (JSONException e) {
                    // A malformed reply is only logged; the user sees no message.
                    e.printStackTrace();
                }
            }
        }else {
            UIUtils.showToast(bean.getMsg());
        }
    }

    @Override
    public void PayZFbOrderDataReturn(PayZfbBean bean) {//支付宝返回的
        /*支付宝支付
    orderInfostr	服务端返回的支付字符串
        */
        if(bean.getCode() == 1){
            String orderInfo = bean.getData();
            // As on the WeChat path, a non-1 code shows the server's message; null data shows
            // nothing.
            if(orderInfo != null){
                // payV2 blocks until the Alipay flow ends, so it runs on a new thread and hands
                // its result map to mHandler for the main thread.
                final Runnable payRunnable = new Runnable() {
                    @Override
                    public void run() {
                        PayTask alipay = new PayTask(PayActivity.this);
                        Map<String, String>  result = alipay.payV2(orderInfo,true );
                        Message msg = new Message();
                        msg.what = SDK_PAY_FLAG;
                        msg.obj = result;
                        mHandler.sendMessage(msg);
                    }
                };
                Thread payThread = new Thread(payRunnable);
                payThread.start();
            }
        }else {
            UIUtils.showToast(bean.getMsg());
        }
    }

    @Override
    public void PayYeOrderDataReturn(ResultBean bean) {//余额支付返回的

        // Code 1 opens SuccessActivity with the same price and order code. Otherwise the Flutter
        // route set is opened through send, and then the server message is toasted.
        if(bean.getCode() == 1){
            Intent intent = new Intent(PayActivity.this,SuccessActivity.class);
            intent.putExtra("price",price);
            intent.putExtra("order_code",order_code);
            startActivity(intent);
        }else{
            send("set");
            UIUtils.showToast(bean.getMsg());
        }
    }

    @Override
    public void UpdatePeopleDataReturn(ResultBean bean) {

    }

    @Override
    public void AddPeopleDataReturn(ResultBean bean) {

    }

    @Override
    public void EditPeopleDataReturn(EditPepopleBean bean) {

    }

    @Override
    public void PeopleDataReturn(PeopleBean bean) {

    }

    @Override
    public void OrderDataReturn(OrderBean bean) {

    }

    @Override
    public void MyDriverDataReturn(MyDriverBean bean) {

    }

    @Override
    public void RequestDataReturn(RequestBean bean) {

    }
    /*
    *
    * 获取支付宝支付结果*/
    @SuppressLint("HandlerLeak")
    private  Handler mHandler = new Handler(){
        // mHandler is built with the no-argument constructor while the activity is constructed, so
        // it is bound to the main looper. That puts this code on the main thread, where toasts and
        // startActivity can run.
        @SuppressWarnings("unused")
        public void handleMessage(Message msg){
            switch (msg.what){

                case SDK_PAY_FLAG:
                    // The map from payV2 is wrapped in PayResult to get its status, result and
                    // memo.
                    PayResult payResult = new PayResult((Map<String,String>)msg.obj);
                    String result = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    Log.i("tag", payResult.getMemo()+"______"+payResult.getResult()+"_____"+payResult.getResultStatus());
                    // Any other status string, or a null one, takes the failure branch and opens
                    // the Flutter route userorderlist.
                    if(TextUtils.equals(resultStatus, "9000")){//如果返回9000 代表成功
                        UIUtils.showToast("支付成功");
                        Intent intent = new Intent(PayActivity.this,SuccessActivity.class);
                        intent.putExtra("price",price);
                        intent.putExtra("order_code",order_code);
                        PayActivity.this.startActivity(intent);
                    }else {
                        UIUtils.showToast("支付失败");
                        PayActivity.this.send("userorderlist");
                    }
                    break;
            }
        }
    };

    @OnClick({R.id.pay_close, R.id.pay_chongzhi, R.id.pay_go, R.id.pay_rl_ye, R.id.pay_rl_wx, R.id.pay_rl_zfb})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pay_close:
                // SINGLE_TOP reuses an existing HomeActivity only if it is already on top; this
                // screen is not finished.
                Intent intent = new Intent(PayActivity.this,HomeActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                break;
            case R.id.pay_rl_ye:
                // Each row sets pay_type and swaps the three check images so that only the chosen
                // method shows pay_true.
                pay_type = 1;
                payWx.setBackgroundResource(R.mipmap.pay_false);
                payYue.setBackgroundResource(R.mipmap.pay_true);
                payZfb.setBackgroundResource(R.mipmap.pay_false);
                break;
            case R.id.pay_rl_wx:
                pay_type = 2;
                payWx.setBackgroundResource(R.mipmap.pay_true);
                payYue.setBackgroundResource(R.mipmap.pay_false);
                payZfb.setBackgroundResource(R.mipmap.pay_false);
                break;
            case R.id.pay_rl_zfb:
                pay_type = 3;
                payWx.setBackgroundResource(R.mipmap.pay_false);
                payYue.setBackgroundResource(R.mipmap.pay_false);
                payZfb.setBackgroundResource(R.mipmap.pay_true);
                break;
            case R.id.pay_chongzhi:

                break;
            case R.id.pay_go://支付

                // The uid and pay_type are sent as strings, e.g. "2". The WeChat and Alipay
                // requests pass an empty password.
                if(pay_type == 2){ //如果选择的是微信支付
                    ((NextOrderPersenter) persenter).getPayOrderData(MyApp.myApp.getUid()+"",pay_type+"",order_code,"");
                }else if(pay_type == 3){//选择支付宝支付
                    ((NextOrderPersenter) persenter).getPayZfbOrderData(MyApp.myApp.getUid()+"",pay_type+"",order_code,"");
                }else if(pay_type == 1){//余额支付的时候调起支付密码框 让用户输入支付密码
                    // The balance request is sent only after the password view reports finished
                    // input.
                    showPopuwindow();
                }
                break;
        }
    }
    //支付密码
    private void showPopuwindow() {
        // 利用layoutInflater获得View
        LayoutInflater inflater = (LayoutInflater) PayActivity.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View view = inflater.inflate(R.layout.paymoney_dialog, null);

        // Full width and as tall as its content; it is shown at the bottom of the window that
        // holds payRl.
        popupWindow = new PopupWindow(view,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);

        // The background drawable lets an outside-touchable popup dismiss on a touch outside it.
        // That dismissal also runs the listener below.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);

        // 在底部显示
        popupWindow.showAtLocation(payRl, Gravity.BOTTOM, 0, 0);

        //设置背景的灰色
        backgroundAlpha(0.5f);
        // 控制popupWindow退出的时候，背景恢复为1f
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // 设置背景变亮
                backgroundAlpha(1f);

            }
        });
        //输入密码的控件

        passView=view.findViewById(R.id.password);
        Log.i("tag", "showPopuwindow: "+passView.getName().getText());
        // The popup's amount label shows price with a ￥ prefix; for example, price 25.00 gives
        // ￥25.00.
        passView.getMoney().setText("￥"+price);

        passView.setOnFinishInput(new OnPasswordInputFinish() {
            @Override
            public void inputFinish() {
                // Each finished input sends a balance request. The popup stays open until close
                // dismisses it.
                String strPassword = passView.getStrPassword();

                //余额支付

                ((NextOrderPersenter) persenter).getPayYeOrderData(MyApp.myApp.getUid()+"", pay_type+"",order_code,strPassword);
            }
            @Override
            public void close() {
                popupWindow.dismiss();
            }
        });
    }




    /*
    *
    * 启动flutter引擎并打开指定的flutter页面*/

    public  void send(String route) {
        // Any cached engine for this route is destroyed and replaced, so each call gets a fresh
        // Dart run; the cache key is the route string.
        Log.i("Tag", "onListen: " + route);

        FlutterEngine old = FlutterEngineCache.getInstance().get(route);
        if (old != null) {
            old.destroy();
        }
        flutterEngine = new FlutterEngine(this);

        // When the Dart side listens on com.nativeToFlutter, the current uid and token are emitted
        // once as a map; nothing else is sent on this stream.
        EventChannel eventChannel = new EventChannel(flutterEngine.getDartExecutor().getBinaryMessenger(), "com.nativeToFlutter");

        eventChannel.setStreamHandler(new EventChannel.StreamHandler() {
            @Override
            public void onListen(Object arguments, EventChannel.EventSink events) {

                Log.i("Tag", "onListenXXX: 发送");
                final HashMap<String, String> map = new HashMap<>();
                map.put("uid", MyApp.myApp.getUid() + "");
                map.put("token", MyApp.myApp.getToken());

                events.success(map);
                Log.i("tag", "onListen: "+MyApp.myApp.getUid());

            }

            @Override
            public void onCancel(Object arguments) {
                Log.i("Tag", "onCancel: " + arguments);
            }
        });

        //推送的界面
        flutterEngine.getNavigationChannel().setInitialRoute(route);
        //默认的dart写的main.dart 方法
        flutterEngine.getDartExecutor().executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault());


        //缓存起来
        FlutterEngineCache.getInstance().put(route, flutterEngine);
        // The engine must already be cached under route, because withCachedEngine looks it up by
        // that id when FlutterActivity is created. The initial route was set above, before the
        // Dart entrypoint ran, since Flutter reads it at startup.
        this.startActivity(FlutterActivity.withCachedEngine(route).build(this));

        // 通道注册
        new MethodChannel(flutterEngine.getDartExecutor(), "com.flutterToNative").setMethodCallHandler(
                new MethodChannel.MethodCallHandler() {
                    @Override
                    public void onMethodCall(@NonNull MethodCall call, @NonNull MethodChannel.Result result) {
                        // back re-delivers this activity's own intent with CLEAR_TOP and
                        // SINGLE_TOP. This closes the activities above the existing PayActivity
                        // and brings it forward instead of creating another one.
                        if (call.method.equals("back")) {
                            Log.i("tag", "onMethodCall: 返回");
                            startActivity(getIntent().addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)) ;
                        } else if (call.method.equals("logout")) {
                            // logout clears the stored isLogin flag before opening LoginActivity;
                            // the activities behind it stay on the stack.
                            MyApp.myApp.saveBoolean("isLogin",false);

                                Intent intent1 = new Intent(PayActivity.this,
                                        LoginActivity.class);
                                startActivity(intent1);
                        } else if (call.method.equals("gopay")) { //去支付

                            // This local order_code hides the field. The new PayActivity sets
                            // its own in its initView.
                            String  order_code = call.argument("order_code");
                            // gopay opens a new PayActivity with the order code and money from
                            // Dart as its order_code and order_money extras.
                            String  money = call.argument("money");
                            Intent intent1 = new Intent(PayActivity.this,
                                    PayActivity.class);
                            intent1.putExtra("order_code",order_code);
                            intent1.putExtra("order_money",money);

                            startActivity(intent1);

                        }else if (call.method.equals("godetail")) {//去详情

                            // godetail passes only the order code to ReceiveOrderActivity.
                            String  order_code = call.argument("order_code");
                            Intent intent1 = new Intent(PayActivity.this,
                                    ReceiveOrderActivity.class);
                            intent1.putExtra("order_code",order_code);

                            startActivity(intent1);

                        }else {
                            // Unknown methods return here so that notImplemented is the only
                            // reply; every handled method replies success with null.
                            result.notImplemented();
                            return;
                        }
                        result.success(null);
                    }
                });

    }

    //设置添加屏幕的背景透明度
    public void backgroundAlpha(float bgAlpha)
    {
        // Sets alpha on this activity's window, so all of its content fades; the popup lives in
        // its own window and keeps full opacity.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        // The changed attributes take effect only once they are written back with setAttributes.
        getWindow().setAttributes(lp);
    }
}
