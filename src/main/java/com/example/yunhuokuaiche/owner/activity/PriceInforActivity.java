/*
 * Displays a fare breakdown taken from the launching Intent and opens a Flutter screen for the fee
 * rules. initView reads a car type id, a mode flag and several price strings from extras, then
 * fills one of two label layouts depending on the flag. Tapping price_shoufei calls send. send
 * builds and caches a FlutterEngine and pushes the id to Dart over an event channel once Dart
 * listens. It also answers a back call from Dart by bringing this activity forward again.
 */
package com.example.yunhuokuaiche.owner.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.yunhuokuaiche.HomeActivity;
import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.base.BaseActivity;
import com.example.yunhuokuaiche.base.MyApp;
import com.example.yunhuokuaiche.mvp.interfaces.IPersenter;
import com.example.yunhuokuaiche.mvp.persenter.AddressPersenter;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;

public class PriceInforActivity extends BaseActivity {
    @BindView(R.id.price_shoufei)
    TextView priceShoufei;

    /**
     * Holds the engine from the most recent send; the engine cache also references it under the
     * route name.
     */
    private FlutterEngine flutterEngine;
    /**
     * Car type id from the launching Intent. send's stream handler reads it later, so initView
     * must have run before a tap reaches send.
     */
    private String id;
    private int type;

    @Override
    protected IPersenter initPersenter() {
        return new AddressPersenter();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_price_infor;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        id = getIntent().getStringExtra("id");
        Log.i("tag", "initView: " + id);
        // Defaults to -1 when the extra is absent, which selects the coefficient layout below.
        type = getIntent().getIntExtra("type", -1);
        String total_price = intent.getStringExtra("total_price");
        String start_price = intent.getStringExtra("start_price");
        String fen_price = intent.getStringExtra("fen_price");
        String fen_space = intent.getStringExtra("fen_space");
        String name = intent.getStringExtra("name");
        String total_space = intent.getStringExtra("total_space");
        // Mode 1 shows a starting price for the named car plus an over-mileage charge. With
        // start_price 10, fen_space 5 and fen_price 2, the labels read ￥10, 超里程 (5公里 ) and ￥2. Any
        // other value reuses the same four views for the volume and weight coefficients, so
        // fen_price and fen_space then carry those numbers and are shown without a currency sign.
        if (type == 1) {
            priceCarType.setText("起步价 （" + name + " )");
            priceQibujia.setText("￥" + start_price);
            priceCarLicheng.setText("超里程 (" + fen_space + "公里 )");
            priceChao.setText("￥" + fen_price);
        } else {
            priceCarType.setText("体积系数");
            priceQibujia.setText(fen_price);
            priceCarLicheng.setText("重量系数");
            priceChao.setText(fen_space);
        }
        // Both modes show the estimated distance and the total; the total is set exactly as
        // received, with no formatting.
        totalSpace.setText("（预计里程 " + total_space + "公里）");
        priceTv.setText(total_price);
    }

    @Override
    protected void initData() {

    }

    @BindView(R.id.price_tv)
    TextView priceTv;
    @BindView(R.id.price_car_type)
    TextView priceCarType;
    @BindView(R.id.price_qibujia)
    TextView priceQibujia;
    @BindView(R.id.price_car_licheng)
    TextView priceCarLicheng;
    @BindView(R.id.price_chao)
    TextView priceChao;
    @BindView(R.id.total_space)
    TextView totalSpace;

    @OnClick({R.id.price_infor_back, R.id.price_shoufei})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.price_infor_back:
                Intent intent = new Intent(this, HomeActivity.class);
                // This screen is not finished here, so it stays in the back stack under the
                // HomeActivity that is shown.
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                break;
            case R.id.price_shoufei:
                // This string is both the Flutter initial route and the engine cache key in send.
                send("zhuncheshoufei");
                break;
        }
    }

    /**
     * Creates a fresh engine on every call (destroying the one cached under the same route name)
     * and registers the event stream before Dart starts. The engine is cached under the route name
     * and FlutterActivity is opened on that cached engine.
     */
    public void send(String name) {
        Log.i("Tag", "onListen: " + name);
        // Any earlier engine under the same key is destroyed before it is replaced, so two engines
        // are not left alive for one route.
        FlutterEngine old = FlutterEngineCache.getInstance().get(name);
        if (old != null) {
            old.destroy();
        }
        flutterEngine = new FlutterEngine(this);
        // onListen fires when the Dart side subscribes to com.nativeToFlutter. It sends one map
        // whose cartypeid is the id read in initView, and the sink is not kept, so no later events
        // follow.
        EventChannel eventChannel = new EventChannel(flutterEngine.getDartExecutor().getBinaryMessenger(),
                "com.nativeToFlutter");
        eventChannel.setStreamHandler(

                new EventChannel.StreamHandler() {
                    @Override
                    public void onListen(Object arguments, EventChannel.EventSink

                            events) {
                        Log.i("Tag", "onListenXXX: 发送");
                        Map<String, Object> map = new HashMap<>();
                        map.put("cartypeid", id);
                        events.success(map);
                        Log.i("tag", "onListen: " + MyApp.myApp.getUid());
                    }

                    @Override
                    public void onCancel(Object arguments) {
                        Log.i("Tag", "onCancel: " + arguments);
                    }
                });
        // The route has to be set before executeDartEntrypoint, because the Dart app reads its
        // initial route when it starts.
        flutterEngine.getNavigationChannel().setInitialRoute(name);
        flutterEngine.getDartExecutor().
                executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault());
        // The cache key is the route name, so withCachedEngine(name) finds this engine. A later
        // send with the same name destroys and replaces the cached entry.
        FlutterEngineCache.getInstance().put(name, flutterEngine);
        startActivity(
                FlutterActivity.withCachedEngine(name).build(this));
        // Calls from Dart on com.flutterToNative arrive here, and only the back method is acted
        // on.
        new MethodChannel(flutterEngine.getDartExecutor(), "com.flutterToNative").setMethodCallHandler(
                new MethodChannel.MethodCallHandler() {
                    @Override
                    public void onMethodCall(@NonNull MethodCall call, @NonNull MethodChannel.Result result) {
                        // "back" returns to this open activity instead of stacking a new copy, and
                        // answers.
                        if (call.method.equals("back")) {
                            Log.i("tag", "onMethodCall: 返回");
                            startActivity(getIntent().addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
                            result.success(null);
                        }
                    }
                });
    }

}
