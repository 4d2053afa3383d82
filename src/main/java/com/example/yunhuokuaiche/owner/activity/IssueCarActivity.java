/*
 * Shows a list of entries fetched through MainPersenter and lets the user narrow or reorder it by
 * search text, a picked city, or a sort choice in a side drawer. Every fetch calls getCarInforData
 * with a search term, the stored coordinates and the current sort type. Results arrive in
 * CarInforDataReturn, which refills the shared list and refreshes the adapter. Tapping a row or
 * the publish icon calls send, which starts a fresh Flutter engine on a named route. That engine
 * gets user id, item id and location over an event channel, and a method channel lets Flutter call
 * "back" to return here. Requests are preceded by a loading dialog kept in one field and closed
 * when the result comes in.
 */
package com.example.yunhuokuaiche.owner.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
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
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yunhuokuaiche.HomeActivity;
import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.adapter.IssueCarAdapter;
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

public class IssueCarActivity extends BaseActivity implements MainConstract.View {

    @BindView(R.id.iss_car_back)
    TextView issCarBack;
    @BindView(R.id.iss_car_address)
    TextView issCarAddress;
    @BindView(R.id.issue_car_destoryy)
    TextView issueCarDestoryy;
    @BindView(R.id.sales_title)
    RelativeLayout salesTitle;
    @BindView(R.id.iss_car_pai)
    TextView issCarPai;
    @BindView(R.id.iss_car_search)
    EditText issCarSearch;
    @BindView(R.id.iss_car_ry)
    RecyclerView issCarRy;
    @BindView(R.id.iss_car_issue)
    ImageView issCarIssue;
    @BindView(R.id.iss_car_shua)
    ImageView issCarShua;
    @BindView(R.id.iss_car_top)
    LinearLayout issCarTop;
    @BindView(R.id.rd1)
    RadioButton rd1;
    @BindView(R.id.rd2)
    RadioButton rd2;
    @BindView(R.id.rd3)
    RadioButton rd3;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.iss_car_right_cehua)
    LinearLayout issCarRightCehua;
    @BindView(R.id.issue_car_coor)
    DrawerLayout issueCarCoor;
    /**
     * Latest search text, handed to the adapter and used as the search term. It is null until the
     * first edit.
     */
    private String sousuo;
    /**
     * Longitude and latitude as strings, read once in initView from HomeActivity and reused in
     * every request and in the map sent to Flutter.
     */
    private String lnt;
    private String lat;
    private ArrayList<CarInformationListBean.DataBean> list;
    private IssueCarAdapter issueCarAdapter;
    private FlutterEngine flutterEngine;
    /**
     * Holds only the most recently created loading dialog; CarInforDataReturn closes whatever this
     * field points to when a result arrives.
     */
    private Dialog loadingDialog;
    /**
     * Sort order sent with each request: 1 by default, then 1, 2 or 3 as chosen in the drawer's
     * radio group.
     */
    private int type = 1;

    @Override
    protected void initView() {
        lnt = "" + HomeActivity.longitude;
        lat = "" + HomeActivity.latitude;
        list = new ArrayList<>();
        // CarInforDataReturn fills this list in place and then notifies the adapter, so the field
        // keeps the same list object that is passed here.
        issueCarAdapter = new IssueCarAdapter(list, this, sousuo);
        issCarRy.setLayoutManager(new LinearLayoutManager(this));
        issCarRy.setAdapter(issueCarAdapter);
        issueCarAdapter.setCheck(new IssueCarAdapter.Check() {
            @Override
            public void checkType(int i) {
                // i is the row position in list; that row's id becomes the product_id the Flutter
                // detail page receives through send.
                int id = list.get(i).getId();
                send("cheyuandetail", id + "");
            }
        });

        //搜索
        issCarSearch.clearFocus();
        // One request per edit, with the text as it now is: deleting the last character asks for
        // the full list.
        issCarSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                //每次输入都要刷新列表
                issueCarAdapter.setName("");
                // A new dialog is created before every edit and stored over the previous one.
                loadingDialog = loadDialogUtils.createLoadingDialog(IssueCarActivity.this, "请稍等...");
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // onTextChanged runs after the change, so the field already holds the new text;
                // typing "a" after "b" gives "ba" here.
                sousuo = issCarSearch.getText().toString();
                Log.i("tag", "afterTextChanged: " + sousuo);
                // beforeTextChanged cleared the adapter's name, so it is set again to the new text
                // before the request goes out.
                issueCarAdapter.setName(sousuo);
                ((MainPersenter) persenter).getCarInforData(sousuo, lnt, lat, type);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        //获取选中的rg
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The checkedId argument is replaced by the group's current choice, and that
                // button's label decides the sort.
                checkedId = rg.getCheckedRadioButtonId();
                RadioButton viewById = findViewById(checkedId);
                Log.i("tag", "onCheckedChanged: " + viewById.getText());
                // Labels are matched exactly; a label outside these three leaves type unchanged,
                // and the request below still runs.
                if ("默认排序".equals((String) viewById.getText())) {
                    type = 1;
                } else if ("最近更新".equals((String) viewById.getText())) {
                    type = 2;
                } else if ("离我最近".equals((String) viewById.getText())) {
                    type = 3;
                }
                // The re-sort request sends an empty search term, so it asks for the whole list in
                // the new order, not for the current search text.
                loadingDialog = loadDialogUtils.createLoadingDialog(IssueCarActivity.this, "请稍等...");
                // Closes the drawer opened by the iss_car_pai click.
                issueCarCoor.closeDrawer(issCarRightCehua);
                ((MainPersenter) persenter).getCarInforData("", lnt, lat, type);
            }
        });
    }

    @Override
    protected void initData() {
        // First request on start: empty search term and sort type 1. Its dialog is closed in
        // CarInforDataReturn.
        loadingDialog = loadDialogUtils.createLoadingDialog(this, "请稍等...");
        ((MainPersenter) persenter).getCarInforData("", lnt, lat, type);

    }

    @Override
    protected IPersenter initPersenter() {
        return new MainPersenter();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_issue_car;
    }

    @OnClick({R.id.iss_car_back, R.id.iss_car_address, R.id.issue_car_destoryy, R.id.iss_car_pai, R.id.iss_car_search, R.id.iss_car_issue, R.id.iss_car_shua})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iss_car_back:
                finish();
                break;
            case R.id.iss_car_address://这里是跳转选择城市
                Intent intent = new Intent(this, CityPickerActivity.class);
                // Request code 100 is the one onActivityResult checks for the city picker's
                // answer.
                startActivityForResult(intent, 100);
                break;
            case R.id.issue_car_destoryy:
                break;
            case R.id.iss_car_pai:
                //点击开关侧滑
                if (!issueCarCoor.isDrawerOpen(issCarRightCehua)) {
                    // Opens only when closed; it is closed again after a sort choice in
                    // onCheckedChanged.
                    issueCarCoor.openDrawer(issCarRightCehua);
                }
                break;
            case R.id.iss_car_search:
                break;
            case R.id.iss_car_issue://点击跳转到Flutter
                // Publishing opens the Flutter page with a fixed id string, not a row's id.
                send("publishcheyuan", "222");
                break;
            case R.id.iss_car_shua:

                break;
        }
    }

    @Override
    public void yunInforDataReturn(YunInforBean bean) {

    }

    @Override
    public void ZhuanInforDataReturn(ZhuanInforBean bean) {

    }

    @Override
    public void CarInforDataReturn(CarInformationListBean bean) {
        // The dialog is closed whatever the code is. Only code 1 replaces the rows, so on any
        // other code the previous rows stay on screen.
        loadDialogUtils.closeDialog(loadingDialog);
        if (bean.getCode() == 1) {
            List<CarInformationListBean.DataBean> data = bean.getData();
            list.clear();
            list.addAll(data);
            issueCarAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void GoodsInforDataReturn(GoodsInofrListBean bean) {

    }

    @Override
    public void PriceDataReturn(PriceBean bean) {

    }

    @Override
    public void DurationDataReturn(DurationBean bean) {

    }

    @Override
    public void WuliuInforDataReturn(WuliuBean bean) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful answer to request 100 with data counts; cancelling the picker leaves
        // the list as it was.
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            // The picked city name is shown in the title and then sent as the search term, with
            // the current sort type.
            String address = data.getStringExtra("picked_city");
            issCarAddress.setText(address);
            //选完城市请求接口
            ((MainPersenter) persenter).getCarInforData(address, lnt, lat, type);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler through
        // IssueCarActivity_ViewBinding, searching the window's decor view.
        ButterKnife.bind(this);

    }

    /**
     * 跳转flutter
     * @param page flutter要打开的Page
     * @param id 传到flutter的参数
     */
    public void send(String page, String id) {
        Log.i("Tag", "onListen: 发送");
        // Each call builds a new engine. The engine cached under page before is destroyed, so only
        // the latest engine per page lives.
        FlutterEngine old = FlutterEngineCache.getInstance().get(page);
        if (old != null) old.destroy();
        flutterEngine = new FlutterEngine(this);
        //向flutter发送参数
        new EventChannel(flutterEngine.getDartExecutor().getBinaryMessenger(), "com.nativeToFlutter").setStreamHandler(new EventChannel.StreamHandler() {
            //当主动调用 添加侦听器 接口, 回调此方法
            @Override
            public void onListen(Object listener, EventChannel.EventSink eventSink) {
                Log.i("Tag", "onListenXXX: 发送");
                HashMap<String, String> map = new HashMap<>();
                map.put("uid", "" + MyApp.myApp.getUid() );
                map.put("product_id", id);
                map.put("lng", lnt);
                map.put("lat", lat);
                // One event per subscription, carrying the uid from MyApp, the id argument and the
                // stored coordinates.
                eventSink.success(map);
            }

            @Override
            public void onCancel(Object listener) {
                Log.i("Tag", "onCancel: " + listener);
            }
        });

        // The route must be set before executeDartEntrypoint, because Flutter reads its initial
        // route when Dart starts; page thus picks which Flutter screen opens.
        flutterEngine.getNavigationChannel().setInitialRoute(page);
        flutterEngine.getDartExecutor().executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault());
        //注册缓存池
        FlutterEngineCache.getInstance().put(page, flutterEngine);
        //使用默认的Activity
        FlutterActivity.CachedEngineIntentBuilder builder = FlutterActivity.withCachedEngine(page);
        // The engine is cached under page before this, because withCachedEngine(page) refers to it
        // by that key and FlutterActivity looks it up in FlutterEngineCache when it starts.
        startActivity(builder.build(this));

        //接收flutter发来的调用，如结束页面返回
        new MethodChannel(flutterEngine.getDartExecutor(), "com.flutterToNative").setMethodCallHandler(new MethodChannel.MethodCallHandler() {
            @Override
            public void onMethodCall(@NonNull MethodCall call, @NonNull MethodChannel.Result result) {

                // "back" returns to this activity (no new copy) and answers. Any other method gets
                // a string reply.
                if (call.method.equals("back")) {
                    Log.i("tag", "onMethodCall: 返回");
                    // CLEAR_TOP with SINGLE_TOP brings the existing activity back, finishing those
                    // above it, such as the FlutterActivity, and hands the intent to onNewIntent
                    // instead of making a new instance.
                    startActivity(getIntent().addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
                    result.success(null);

                } else {
                    result.success("出错了~");
                }
            }

        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
