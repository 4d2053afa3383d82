/*
 * Shows a searchable, sortable list of logistics entries and opens Flutter screens for an entry's
 * details or for publishing. Every list request goes through MainPersenter.getWuliuInforData with
 * the origin (province), destination (end), sort code (paixu) and search text.
 * WuliuInforDataReturn then refills the list the adapter was built on. City picker results change
 * the origin and destination, the radio group in a locked side drawer changes the sort, and the
 * text watcher changes the search. send starts a fresh cached Flutter engine for a route, streams
 * user and location values to Dart, and answers Dart's back call by returning here.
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

import com.example.yunhuokuaiche.HomeActivity;
import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.adapter.IssueWuAdapter;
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

public class IssueWuActivity extends BaseActivity implements MainConstract.View {


    @BindView(R.id.iss_wuliu_back)
    TextView issWuliuBack;

    @BindView(R.id.invite_title)
    TextView inviteTitle;
    @BindView(R.id.iss_wuliu_address)
    TextView issWuliuAddress;
    @BindView(R.id.sales_title)
    RelativeLayout salesTitle;
    @BindView(R.id.fa_rl)
    RelativeLayout faRl;
    @BindView(R.id.iss_wuliu_update)
    ImageView issWuliuUpdate;
    @BindView(R.id.shou_rl)
    RelativeLayout shouRl;
    @BindView(R.id.iss_wuliu_address_ll)
    LinearLayout issWuliuAddressLl;
    @BindView(R.id.iss_wuliu_pai)
    TextView issWuliuPai;
    @BindView(R.id.iss_wuliu_search)
    EditText issWuliuSearch;
    @BindView(R.id.iss_wuliu_top)
    LinearLayout issWuliuTop;
    @BindView(R.id.iss_wuliu_ry)
    RecyclerView issWuliuRy;
    @BindView(R.id.iss_wuliu_issue)
    ImageView issWuliuIssue;
    @BindView(R.id.iss_wuliu_shua)
    ImageView issWuliuShua;
    @BindView(R.id.iss_wuliu_left)
    TextView issWuliuLeft;
    @BindView(R.id.iss_wuliu_right)
    TextView issWuliuRight;
    @BindView(R.id.iss_wuliu_right_cehua)
    LinearLayout issWuliuRightCehua;
    @BindView(R.id.iss_wuliu_draw)
    DrawerLayout issWuliuDraw;
    @BindView(R.id.rd1)
    RadioButton rd1;
    @BindView(R.id.rd2)
    RadioButton rd2;
    @BindView(R.id.rd3)
    RadioButton rd3;
    @BindView(R.id.rg)
    RadioGroup rg;

    /**
     * Built once in initView over list; WuliuInforDataReturn refills that same list and notifies
     * this adapter.
     */
    private IssueWuAdapter issueWuAdapter;
    private ArrayList<WuliuBean.DataBean> list;
    /**
     * Holds only the most recently opened loading dialog; each request path overwrites it, and
     * WuliuInforDataReturn closes whichever one it holds at that moment.
     */
    private Dialog loadingDialog;
    /**
     * Longitude and latitude as strings, copied from HomeActivity once in initView and sent to
     * Flutter as lng and lat.
     */
    private String lnt;
    private String lat;
    /**
     * Origin filter for every request; it starts as HomeActivity.province and becomes the picked
     * city plus 市 after request code 100.
     */
    private String province;
    /**
     * Sort code sent with each request: 1, 2 or 3, chosen by radio label; it starts at 1.
     */
    private int paixu = 1;
    /**
     * Destination filter; it stays a single space until a city is picked for request code 200.
     */
    private String end=" ";
    private FlutterEngine flutterEngine;
    /**
     * Holds the search text as it now is; clearing the box clears it.
     */
    private String sousuo="";

    @Override
    protected int getLayout() {
        return R.layout.activity_issue_wu;
    }

    @Override
    protected void initView() {
        lnt = HomeActivity.longitude+"";
        lat = HomeActivity.latitude+"";
        province = HomeActivity.province;
        issWuliuLeft.setText(province);
        list = new ArrayList<>();
        issWuliuRy.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the list instance itself and the empty starting search text.
        issueWuAdapter = new IssueWuAdapter(list, this,sousuo);
        issWuliuRy.setAdapter(issueWuAdapter);
        issueWuAdapter.setCheck(new IssueWuAdapter.Check() {
            @Override
            public void checkType(int position) {
                // position indexes the list as WuliuInforDataReturn last filled it, and the
                // entry's id goes to Flutter as product_id on the detail route.
                WuliuBean.DataBean dataBean = list.get(position);

                int id = dataBean.getId();

                send("shangjiadetail", id+"");
            }
        });
        //搜索
        issWuliuSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
               // Runs before every edit; the one request of the edit goes out below, with the new
               // text.
               issueWuAdapter.setName("");
                // Opening the dialog here pairs each edit with the single request sent afterwards;
                // the result callback closes it.
                loadingDialog = loadDialogUtils.createLoadingDialog(IssueWuActivity.this, "请稍等...");
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A cleared field asks for the list without search text.
                sousuo=s.toString();
                Log.i("tag", "afterTextChanged: "+s);
                issueWuAdapter.setName(sousuo);
                ((MainPersenter) persenter).getWuliuInforData(province,end,paixu,sousuo);


            }
        });

        // Locked closed, the drawer ignores swipe gestures; it opens only through openDrawer in
        // the iss_wuliu_pai click.
        issWuliuDraw.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int checkedRadioButtonId = rg.getCheckedRadioButtonId();

                // The checked button is looked up by id and its visible label decides the sort
                // code, so the labels in the layout must match the three strings below exactly.
                RadioButton rd = findViewById(checkedRadioButtonId);

                String label = (String) rd.getText();

                Log.i("tag", "onCheckedChanged: " + label);
                //1 默认排序 2 最近更新 3 离我最近
                if ("默认排序".equals(label)) {
                    // A label matching none of the three leaves paixu at its previous value, and
                    // the request below still goes out.
                    paixu = 1;
                } else if ("最近更新".equals(label)) {
                    paixu = 2;
                } else if ("离我最近".equals(label)) {
                    paixu = 3;
                }
                loadingDialog = loadDialogUtils.createLoadingDialog(IssueWuActivity.this, "请稍等...");
                // The drawer closes first, then the list reloads with all four current filters,
                // including any search text.
                issWuliuDraw.closeDrawer(issWuliuRightCehua);
                ((MainPersenter) persenter).getWuliuInforData(province,end,paixu,sousuo);
            }
        });
    }

    @Override
    protected void initData() {
        // First load: HomeActivity's province, the one-space destination, sort code 1 and an empty
        // search string.
        loadingDialog = loadDialogUtils.createLoadingDialog(IssueWuActivity.this, "请稍等...");
        ((MainPersenter) persenter).getWuliuInforData(province,end,paixu,sousuo);
    }

    @Override
    protected IPersenter initPersenter() {
        return new MainPersenter();
    }



    @OnClick({R.id.fa_rl,R.id.iss_wuliu_issue,R.id.shou_rl, R.id.iss_wuliu_pai, R.id.iss_wuliu_shua, R.id.iss_wuliu_address, R.id.iss_wuliu_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iss_wuliu_back:
                // FLAG_ACTIVITY_SINGLE_TOP reuses HomeActivity only when it is already on top;
                // this screen is not finished, so it stays in the back stack.
                Intent intent = new Intent(this, HomeActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                break;
            case R.id.iss_wuliu_address:
                // Request codes tell onActivityResult what the picked city is for: 300 only
                // relabels the address, 200 sets the destination and 100 sets the origin.
                startActivityForResult(new Intent(this, CityPickerActivity.class), 300);
                break;

            case R.id.shou_rl:
                startActivityForResult(new Intent(this, CityPickerActivity.class), 200);
                break;
            case R.id.fa_rl:
                startActivityForResult(new Intent(this, CityPickerActivity.class), 100);
                break;
            case R.id.iss_wuliu_pai:
                // Tapping while the drawer is open does nothing; it is closed by choosing a sort
                // option.
                if (issWuliuDraw.isDrawerOpen(issWuliuRightCehua)) {
                } else {
                    issWuliuDraw.openDrawer(issWuliuRightCehua);
                }
                break;
            case R.id.iss_wuliu_shua:
                // Refresh sends an empty search string, so whatever is typed in the box is left
                // out of this request while sousuo still holds it.
                loadingDialog = loadDialogUtils.createLoadingDialog(IssueWuActivity.this, "请稍等...");
                ((MainPersenter) persenter).getWuliuInforData(province,end,paixu,"");
                break;
            case R.id.iss_wuliu_issue:
                //发布物流
                // The fixed "222" reaches Flutter as product_id.
                send("publishshangjia", "222");
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code other than RESULT_OK leaves every filter and label unchanged.
        if (resultCode == RESULT_OK) {

            switch (requestCode) {
                case 200:
                    // The picked name gets 市 appended for both the label and the filter; a
                    // picked_city of 杭州 sets end to 杭州市.
                    String city = data.getStringExtra("picked_city");
                    issWuliuRight.setText(city + "市");
                    end=city+"市";
                    Log.i("tag", "onActivityResult: "+end+this.province);
                    ((MainPersenter) persenter).getWuliuInforData(this.province,end,paixu,"");
                    break;
                case 100:
                    String city2 = data.getStringExtra("picked_city");
                    issWuliuLeft.setText(city2 + "市");
                    province=city2+"市";
                    ((MainPersenter) persenter).getWuliuInforData(province,end,paixu,"");
                    break;

                case 300:
                    String city3 = data.getStringExtra("picked_city");
                    issWuliuAddress.setText(city3);
                    break;
            }
        }
    }
    /**
     * Each call builds and caches a new engine under routee and opens FlutterActivity on it. It
     * wires one channel each way: events out carrying uid, id, lng and lat, and method calls in
     * for back.
     */
    public void send(String routee, String id) {

        Log.i("Tag", "onListen: 发送");
        // A cached engine under the same route is destroyed first, so every call starts Dart
        // afresh with its own id.
        FlutterEngine old = FlutterEngineCache.getInstance().get(routee);
        if (old != null) old.destroy();
        flutterEngine = new FlutterEngine(this);
        EventChannel eventChannel = new EventChannel(flutterEngine.getDartExecutor().getBinaryMessenger(), "com.nativeToFlutter");
        // The stream handler is set before the Dart entrypoint runs, so it is in place when Dart
        // subscribes.
        eventChannel.setStreamHandler(new EventChannel.StreamHandler() {
            @Override
            public void onListen(Object arguments, EventChannel.EventSink events) {
                Log.i("Tag", "onListenXXX: 发送");
                //这里是向flutter发送数据
                Map<String, String> map = new HashMap<>();
                // Values are read when Dart starts listening, not when send is called, so lnt and
                // lat are whatever the fields hold then.
                map.put("uid", MyApp.myApp.getUid() + "");
                map.put("product_id", id);
                map.put("lng", lnt);
                map.put("lat", lat);
                events.success(map);
            }

            @Override
            public void onCancel(Object arguments) {
                Log.i("Tag", "onCancel: " + String.valueOf(arguments));
            }
        });
        // The initial route must be set before executeDartEntrypoint, since Dart reads it as the
        // app starts.
        flutterEngine.getNavigationChannel().setInitialRoute(routee);
        flutterEngine.getDartExecutor().executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault());
        // The engine is cached under the route name that withCachedEngine looks up. A later call
        // with the same route destroys (above) and replaces the cached entry.
        FlutterEngineCache.getInstance().put(routee, flutterEngine);
        // withCachedEngine looks the engine up by routee, so the cache put above must come before
        // this launch.
        startActivity(FlutterActivity.withCachedEngine(routee).build(this));
        //等待flutter返回值的监听
        new MethodChannel(flutterEngine.getDartExecutor(), "com.flutterToNative")
                .setMethodCallHandler(new MethodChannel.MethodCallHandler() {
                    @Override
                    public void onMethodCall(@NonNull MethodCall call, @NonNull MethodChannel.Result result) {
                        // Only the back method is handled; any other method still gets a success
                        // reply, with an error text as its value rather than an error result.
                        if (call.method.equals("back")) {
                            Log.i("tag", "onMethodCall: 返回");
                            // "back" returns to this screen (no new copy) and answers.
                            startActivity(getIntent().addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
                            result.success(null);
                        } else {
                            result.success("出错了~");
                        }
                    }
                });
    }
    @Override
    public void WuliuInforDataReturn(WuliuBean wuliuBean) {
        loadDialogUtils.closeDialog(loadingDialog);
        // Only code 1 replaces the list; any other code keeps the entries already shown, though
        // the dialog has already closed.
        if (wuliuBean.getCode() == 1) {
            List<WuliuBean.DataBean> data = wuliuBean.getData();
            // Clearing and refilling the same list object keeps the adapter's reference valid, so
            // notifying is enough to redraw.
            list.clear();
            list.addAll(data);
            issueWuAdapter.notifyDataSetChanged();

        }
    }

    /**
     * This screen consumes only WuliuInforDataReturn; this and the other result callbacks below
     * have empty bodies.
     */
    @Override
    public void GoodsInforDataReturn(GoodsInofrListBean goodsInofrListBean) {

    }

    @Override
    public void CarInforDataReturn(CarInformationListBean carInforBean) {

    }

    @Override
    public void DurationDataReturn(DurationBean durationBean) {

    }

    @Override
    public void ZhuanInforDataReturn(ZhuanInforBean zhuanInforBean) {

    }

    @Override
    public void PriceDataReturn(PriceBean priceBean) {

    }

    @Override
    public void yunInforDataReturn(YunInforBean yunInforBean) {

    }
}
