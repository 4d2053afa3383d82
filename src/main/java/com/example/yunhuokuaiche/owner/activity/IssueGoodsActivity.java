/*
 * Shows a list of cargo sources for a departure city, optional destination, search text and sort
 * order, and can open Flutter screens for detail and publishing. Every list request goes through
 * MainPersenter.getGoodsInforData with the shared fields province, end, lnt, lat, paixu and
 * sousuo, and GoodsInforDataReturn refills the adapter's list when the call succeeds. City
 * pickers, the swap button, the search box and the sort drawer change those fields and then either
 * request again or wait for a refresh. send starts a fresh cached FlutterEngine for a route,
 * pushes the user id, product id and coordinates to Dart over an event channel, and handles calls
 * coming back.
 */
package com.example.yunhuokuaiche.owner.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.yunhuokuaiche.HomeActivity;
import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.base.BaseActivity;
import com.example.yunhuokuaiche.base.MyApp;
import com.example.yunhuokuaiche.mvp.interfaces.IPersenter;
import com.example.yunhuokuaiche.mvp.interfaces.MainConstract;
import com.example.yunhuokuaiche.mvp.interfaces.bean.CarInformationListBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.DurationBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.GoodsInofrListBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.PriceBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.WuliuBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.YunInforBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.ZhuanInforBean;
import com.example.yunhuokuaiche.mvp.persenter.MainPersenter;
import com.example.yunhuokuaiche.util.loadDialogUtils;
import com.zaaach.citypicker.CityPickerActivity;

import io.flutter.adapter.IssueGoodsAdapter;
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

public class IssueGoodsActivity extends BaseActivity implements MainConstract.View {

    @BindView(R.id.iss_goods_back)
    TextView issGoodsBack;
    @BindView(R.id.invite_title)
    TextView inviteTitle;
    @BindView(R.id.iss_goods_address)
    TextView issGoodsAddress;
    @BindView(R.id.sales_title)
    RelativeLayout salesTitle;
    @BindView(R.id.iss_goods_update)
    ImageView issGoodsUpdate;
    @BindView(R.id.iss_goods_shua)
    ImageView issGoodsShua;
    @BindView(R.id.iss_goods_pai)
    TextView issGoodsPai;
    @BindView(R.id.iss_goods_issue)
    ImageView issGoodsIssue;
    @BindView(R.id.iss_goods_left)
    TextView issGoodsLeft;
    @BindView(R.id.fa_rl)
    RelativeLayout faRl;
    @BindView(R.id.iss_goods_right)
    TextView issGoodsRight;
    @BindView(R.id.shou_rl)
    RelativeLayout shouRl;
    @BindView(R.id.iss_goods_ry)
    RecyclerView issGoodsRy;
    @BindView(R.id.iss_goods_draw)
    DrawerLayout issGoodsDraw;
    @BindView(R.id.iss_goods_address_ll)
    LinearLayout issGoodsAddressLl;
    @BindView(R.id.iss_goods_top)
    LinearLayout issGoodsTop;
    @BindView(R.id.iss_goods_search)
    EditText issGoodsSearch;
    @BindView(R.id.rd1)
    RadioButton rd1;
    @BindView(R.id.rd2)
    RadioButton rd2;
    @BindView(R.id.rd3)
    RadioButton rd3;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.iss_goods_destoryy)
    TextView iss_destory;
    @BindView(R.id.iss_goods_right_cehua)
    LinearLayout issGoodsRightCehua;
    /**
     * Tracks which swap icon is shown: 1 while huan1 (or the starting icon) is shown, 2 after the
     * first swap loads huan2.
     */
    private int type = 1;
    /**
     * end starts as a single space. The refresh and city-pick requests send end, while the initial
     * load, search and sort changes send an empty string. The swap button swaps province and end.
     */
    private String province, end = " ", lnt, lat;
    /**
     * Current search text, also given to the adapter at construction and through setName for
     * matching.
     */
    private String sousuo = "";
    /**
     * Sort code sent with each request: 1 default, 2 recently updated, 3 nearest, chosen from the
     * radio button label.
     */
    private int paixu = 1;
    /**
     * Holds the engine from the most recent send call.
     */
    private FlutterEngine flutterEngine;
    private IssueGoodsAdapter issueGoodsAdapter;
    /**
     * The same instance is handed to the adapter, so it must be cleared and refilled in place,
     * never reassigned.
     */
    private ArrayList<GoodsInofrListBean.DataBean> list;
    /**
     * Only the latest dialog is kept; each new request overwrites it before the result closes it.
     */
    private Dialog loadingDialog;
    private boolean back = false;

    @Override
    protected void initView() {
        // The static coordinates from HomeActivity are turned into strings by concatenation,
        // because the presenter and the Flutter map take them as strings.
        lnt = "" + HomeActivity.longitude;
        lat = "" + HomeActivity.latitude;
        province = HomeActivity.province;
        issGoodsLeft.setText(province);
        list = new ArrayList<>();
        // The adapter shares list, so later clear and addAll calls plus notifyDataSetChanged are
        // enough to redraw it.
        issueGoodsAdapter = new IssueGoodsAdapter(list, this, sousuo);
        issGoodsRy.setLayoutManager(new LinearLayoutManager(this));
        issGoodsRy.setAdapter(issueGoodsAdapter);
        issueGoodsAdapter.setCheck(new IssueGoodsAdapter.Check() {
            @Override
            public void checkType(int pos) {
                // pos indexes into the shared list, and the product id is sent as a string to the
                // Flutter detail route.
                int product_id = list.get(pos).getProduct_id();
                send("huoyuandetail", product_id + "");
            }
        });
        issGoodsSearch.clearFocus();
        issGoodsSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Clears the adapter's match text before the edit and opens a dialog that
                // GoodsInforDataReturn later closes.
                issueGoodsAdapter.setName("");
                loadingDialog = loadDialogUtils.createLoadingDialog(IssueGoodsActivity.this, "请稍等...");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // One request per edit, with the text as it now is; clearing the box clears sousuo.
                sousuo = s.toString();
                Log.i("tag", "afterTextChanged: " + sousuo);
                issueGoodsAdapter.setName(sousuo);
                ((MainPersenter) persenter).getGoodsInforData(province, "", lnt, lat, paixu, sousuo);
            }
        });
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The checked id is read back from the group, and the label text of that button
                // decides the sort code.
                int radioButtonId = rg.getCheckedRadioButtonId();
                //根据ID，找到RadioButton实例
                RadioButton rb = findViewById(radioButtonId);
                Log.i("tag", "onCheckedChanged: " + rb.getText());
                String s = (String) rb.getText();
                // Labels are matched as literal strings; a label matching none of the three leaves
                // paixu unchanged. For example, checking "最近更新" sets paixu to 2.
                if ("默认排序".equals(s)) {
                    paixu = 1;
                } else if ("最近更新".equals(s)) {
                    paixu = 2;
                } else if ("离我最近".equals(s)) {
                    paixu = 3;
                }
                loadingDialog = loadDialogUtils.createLoadingDialog(IssueGoodsActivity.this, "请稍等...");
                // The drawer is closed before the request, and the request sends an empty
                // destination and empty search text whatever is in the box.
                issGoodsDraw.closeDrawer(issGoodsRightCehua);
                ((MainPersenter) persenter).getGoodsInforData(province, "", lnt, lat, paixu, "");
            }
        });
    }

    @Override
    protected void initData() {
        // First load, with the departure province from HomeActivity, no destination and no search
        // text.
        loadingDialog = loadDialogUtils.createLoadingDialog(IssueGoodsActivity.this, "请稍等...");
        ((MainPersenter) persenter).getGoodsInforData(province, "", lnt, lat, paixu, "");
    }

    @Override
    protected IPersenter initPersenter() {
        return new MainPersenter();
    }

    @Override
    public void yunInforDataReturn(YunInforBean bean) {

    }

    @Override
    public void CarInforDataReturn(CarInformationListBean bean) {

    }

    @Override
    public void ZhuanInforDataReturn(ZhuanInforBean bean) {

    }

    @Override
    public void WuliuInforDataReturn(WuliuBean bean) {

    }

    @Override
    public void GoodsInforDataReturn(GoodsInofrListBean bean) {
        // The dialog is closed before the code check, so it also closes on a failed response.
        loadDialogUtils.closeDialog(loadingDialog);
        // Only code 1 replaces the list; any other code leaves the previous rows on screen.
        if (bean.getCode() == 1) {
            List<GoodsInofrListBean.DataBean> data = bean.getData();
            Log.i("tag", "GoodsInforDataReturn: " + data.size());
            Log.i("aaaa", "GoodsInforDataReturn: " + data.size());
            // Clearing and adding into the existing list keeps the adapter's reference valid.
            list.clear();
            list.addAll(data);
            issueGoodsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void DurationDataReturn(DurationBean bean) {

    }

    @Override
    public void PriceDataReturn(PriceBean bean) {

    }

    @OnClick({R.id.iss_goods_destoryy, R.id.fa_rl, R.id.iss_goods_back, R.id.iss_goods_address, R.id.iss_goods_shua, R.id.iss_goods_update, R.id.shou_rl, R.id.iss_goods_pai, R.id.iss_goods_issue, R.id.iss_goods_search})
    public void onViewClicked(View view) {
        // Clicks on iss_goods_destoryy and iss_goods_search reach this method, but neither
        // triggers any action here.
        switch (view.getId()) {
            case R.id.iss_goods_destoryy:
                break;
            case R.id.iss_goods_back:
                Intent intent = new Intent(this, HomeActivity.class);
                // SINGLE_TOP reuses HomeActivity if it is already at the top of the stack instead
                // of starting another copy.
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                break;
            case R.id.iss_goods_address:
                //跳转至城市选择
                startActivityForResult(new Intent(this, CityPickerActivity.class), 300);
                break;
            case R.id.iss_goods_shua:
                loadingDialog = loadDialogUtils.createLoadingDialog(IssueGoodsActivity.this, "请稍等...");
                ((MainPersenter) persenter).getGoodsInforData(province, end, lnt, lat, paixu, sousuo);
                break;
            case R.id.iss_goods_update:
                //左右switch
                String rightText = issGoodsRight.getText().toString();
                String leftText = issGoodsLeft.getText().toString();
                issGoodsRight.setText(leftText);
                issGoodsLeft.setText(rightText);
                String from = province;
                province = end;
                end = from;
                // Alternates the icon on each press, loading huan2 when type is 1 and huan1
                // otherwise.
                if (type == 1) {
                    Glide.with(this).load(R.mipmap.huan2).into(issGoodsUpdate);
                    type = 2;
                } else {
                    Glide.with(this).load(R.mipmap.huan1).into(issGoodsUpdate);
                    type = 1;
                }
                break;
            case R.id.iss_goods_pai:
                //打开排序侧栏
                if (issGoodsDraw.isDrawerOpen(issGoodsRightCehua)) {
                } else {
                    issGoodsDraw.openDrawer(issGoodsRightCehua);
                }
                break;
            case R.id.iss_goods_issue:
                //发布货源
                send("publishhuoyuan", "222");
                break;
            case R.id.shou_rl:
                //目的地
                startActivityForResult(new Intent(this, CityPickerActivity.class), 200);
                break;
            case R.id.fa_rl:
                //出发地
                startActivityForResult(new Intent(this, CityPickerActivity.class), 100);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch reads the picked city only on RESULT_OK, so a cancelled picker leaves labels
        // and fields unchanged.
        switch (requestCode) {
            case 100:
                if (resultCode == RESULT_OK) {
                    String address = data.getStringExtra(CityPickerActivity.KEY_PICKED_CITY);
                    // "市" is appended to the picked name for both the label and province. For
                    // example, picking "杭州" stores "杭州市". These requests open no new loading
                    // dialog.
                    issGoodsLeft.setText(address + "市");
                    province = address + "市";
                    ((MainPersenter) persenter).getGoodsInforData(province, end, lnt, lat, paixu, "");
                }
                break;
            case 200:
                if (resultCode == RESULT_OK) {
                    String address = data.getStringExtra(CityPickerActivity.KEY_PICKED_CITY);
                    issGoodsRight.setText(address + "市");
                    end = address + "市";
                    Log.i("tag", "onActivityResult: " + end + province);
                    ((MainPersenter) persenter).getGoodsInforData(province, end, lnt, lat, paixu, "");
                }
                break;
            case 300:
                if (resultCode == RESULT_OK) {
                    String address = data.getStringExtra(CityPickerActivity.KEY_PICKED_CITY);
                    // The header address only changes the label; province and end are untouched
                    // and no request is sent.
                    issGoodsAddress.setText(address);
                }
                break;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_issue_goods;
    }

    /**
     * Each call builds a new engine and caches it under the route name; a later call with the same
     * route destroys the earlier cached engine and replaces it.
     */
    public void send(String route, String id) {
        Log.i("Tag", "onListen: 发送");
        // Destroys any engine already cached under this route before the new one replaces it in
        // the cache.
        FlutterEngine old = FlutterEngineCache.getInstance().get(route);
        if (old != null) old.destroy();
        flutterEngine = new FlutterEngine(this);
        // onListen runs when the Dart side starts listening on this channel name, and it then
        // emits a single map.
        EventChannel eventChannel = new EventChannel(flutterEngine.getDartExecutor().getBinaryMessenger(), "com.nativeToFlutter");
        eventChannel.setStreamHandler(
                new EventChannel.StreamHandler() {
                    @Override
                    public void onListen(Object arguments, EventChannel.EventSink events) {
                        Log.i("Tag", "onListenXXX: 发送");
                        // lnt and lat are read from the fields when onListen runs, not when send
                        // was called, and the product id is the id captured by this call.
                        Map<String, String> map = new HashMap<>();
                        map.put("uid", "" + MyApp.myApp.getUid());
                        map.put("product_id", id);
                        map.put("lng", lnt);
                        map.put("lat", lat);
                        events.success(map);
                    }

                    @Override
                    public void onCancel(Object arguments) {
                        Log.i("Tag", "onCancel: " + arguments);
                    }
                }
        );
        // The initial route has to be set before the Dart entrypoint runs, because Flutter reads
        // it only at startup.
        flutterEngine.getNavigationChannel().setInitialRoute(route);
        flutterEngine.getDartExecutor().executeDartEntrypoint(
                DartExecutor.DartEntrypoint.createDefault());
        // The engine is cached under the route name before the launch, because withCachedEngine
        // looks it up by that same key.
        FlutterEngineCache
                .getInstance()
                .put(route, flutterEngine);
        startActivity(FlutterActivity.withCachedEngine(route).build(this));

        // This handler is registered on the new engine's messenger right after the FlutterActivity
        // is started, so it serves calls from that screen.
        new MethodChannel(flutterEngine.getDartExecutor(), "com.flutterToNative").setMethodCallHandler(new MethodChannel.MethodCallHandler() {
            @Override
            public void onMethodCall(@NonNull MethodCall call, @NonNull MethodChannel.Result result) {
                // A "back" call returns to this activity (no new copy) and answers; any other
                // method gets a fixed success string.
                if (call.method.equals("back")) {
                    Log.i("tag", "onMethodCall: 返回");
                    // CLEAR_TOP also finishes the activities above this one, including the
                    // FlutterActivity, and the intent is delivered to the existing instance.
                    startActivity(getIntent().addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
                    result.success(null);
                } else {
                    result.success("出错了~");
                }
            }
        });
    }

}
