/*
 * Drives one accepted order through four stages held in type: heading to the loading site, arrived
 * there, heading to the unloading site, and arrived there. initData asks DriverPersenter for the
 * order details, and MyOrderInforDataReturn fills the phone, id, names and "lat,lng" coordinate
 * fields that the rest of the class reads. Stages advance in onActivityResult when an external map
 * app returns (request codes 1 and 300) or when the loading-photo screen returns (code 100).
 * Slider releases in stages 2 and 4 post a status update and open a photo prompt. Popups offer
 * map-app pickers, order details, report, feedback and cancelling, and each popup dims the whole
 * window while it is shown.
 */
package com.example.yunhuokuaiche.driver.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.yunhuokuaiche.HomeActivity;
import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.base.BaseActivity;
import com.example.yunhuokuaiche.base.MyApp;
import com.example.yunhuokuaiche.mvp.interfaces.DriverConstract;
import com.example.yunhuokuaiche.mvp.interfaces.IPersenter;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.DriverResultBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.MyOrderBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.MyOrderInfor;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.OnderInforBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.OrderListBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.ZhuangBean;
import com.example.yunhuokuaiche.mvp.persenter.DriverPersenter;
import com.example.yunhuokuaiche.util.BroadcastManager;
import com.example.yunhuokuaiche.util.CustomDialog;
import com.example.yunhuokuaiche.util.SlideRightViewDragHelper;
import com.example.yunhuokuaiche.util.UIUtils;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

/**
 * Implementing DriverConstract.View lets DriverPersenter hand back results through the *DataReturn
 * callbacks below, and View.OnClickListener serves the rows of the menu popup built in
 * showNamePopu.
 */
public class ReceiveActivity extends BaseActivity implements DriverConstract.View, View.OnClickListener {


    /**
     * These package names are used twice: once to test which map apps are installed and once, in
     * onViewClicked, to choose the picker or launcher for each app found.
     */
    public static final String BAIDUMAP_PACKAGENAME = "com.baidu.BaiduMap";
    public static final String AUTONAVI_PACKAGENAME = "com.autonavi.minimap";
    public static final String QQMAP_PACKAGENAME = "com.tencent.map";
    /**
     * The order of this array sets the order of checkInstalledPackage's result, and so the order
     * in which onViewClicked opens pickers.
     */
    private static final String[] MAP_PACKAGES = new String[] {
            BAIDUMAP_PACKAGENAME, AUTONAVI_PACKAGENAME, QQMAP_PACKAGENAME
    };
    /**
     * Reads the installed-package list once and, for each requested name in argument order, scans
     * it for a match, so the result keeps argument order and skips missing names. For example, if
     * only the second and third names match, the first name scans the whole list without success
     * and the result is [AUTONAVI_PACKAGENAME, QQMAP_PACKAGENAME]. An empty or null package list
     * gives an empty result.
     */
    public List<String> checkInstalledPackage(String... pkNames) {
        List<PackageInfo> packageInfos = getPackageManager().getInstalledPackages(0);
        List<String> result = new ArrayList<>();
        // count is the number of names requested and is the target for the early return inside the
        // loop.
        final int count = pkNames.length;
        if (null != packageInfos && packageInfos.size() > 0) {
            for (String pkName : pkNames) {
                for (int i = 0; i < packageInfos.size(); i++) {
                    // Matching uses contains, so any installed package whose name includes pkName
                    // counts. A name is added once, at its first matching package.
                    if (packageInfos.get(i).packageName.contains(pkName)) {
                        result.add(pkName);
                        // This returns as soon as every name asked for has been found.
                        if (result.size() == count) {
                            return result;
                        }
                        break;
                    }
                }
            }
        }
        return result;
    }
    @BindView(R.id.driver_receive_back)
    TextView driverReceiveBack;
    @BindView(R.id.driver_receive_more)
    TextView driverReceiveMore;
    @BindView(R.id.top)
    RelativeLayout top;
    /**
     * The map view must receive the activity's onStart, onResume, onPause and onDestroy calls,
     * which the overrides below forward to it.
     */
    private MapView map;
    private TencentMap tencentMap;
    /**
     * The car marker is placed once in initView at HomeActivity's stored coordinates, and nothing
     * in this class moves it afterwards.
     */
    private Marker car_marker;
    @BindView(R.id.receive_order_message)
    ImageView receiveOrderMessage;
    @BindView(R.id.receive_order_phone)
    TextView receiveOrderPhone;
    @BindView(R.id.receive_order_phone_img)
    ImageView receiveOrderPhoneImg;
    @BindView(R.id.order_top)
    RelativeLayout orderTop;
    @BindView(R.id.receive_helper)
    SlideRightViewDragHelper receiveHelper;
    @BindView(R.id.receive_order_tv)
    TextView receiveOrderTv;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.receive_huadong)
    TextView receiveHuadong;
    @BindView(R.id.receive_order_tv2)
    TextView receiveOrderTv2;
    @BindView(R.id.order_title)
    TextView orderTitle;
    @BindView(R.id.wit_rl)
    RelativeLayout witRl;
    /**
     * Holds only the menu popup from showNamePopu, which onClick dismisses. The map-picker popups
     * use their own local variables.
     */
    private PopupWindow popupWindow;
    // 1/2: 前往/到达装货地, 3/4: 前往/到达卸货地
    private  int type = 1;
    /**
     * start_address and end_address hold "lat,lng" strings that are put into the tocoord parameter
     * of the route URIs. They stay null until MyOrderInforDataReturn runs, and onActivityResult
     * replaces end_address when the loading screen returns.
     */
    private String start_address;
    private String order_code;
    /**
     * Filled from the order details and used to build the "tel:" URI for the call button.
     */
    private String phone;
    /**
     * The numeric order id turned into a string. It is sent with every status update and passed to
     * ZhuangActivity and XieActivity.
     */
    private String order_id;
    private String end_address;
    private String start_name;
    private String end_name;
    /**
     * The order's pay amount, passed on only to XieActivity.
     */
    private String money;

    @Override
    protected int getLayout() {
        return R.layout.activity_receive;
    }

    @Override
    protected void initView() {
        // Order details have not arrived yet at this point, so start_name and the other order
        // fields are still null when they are logged below.
        map = findViewById(R.id.driver_receive_map);
        tencentMap = map.getMap();
        // order_code is the key for the detail request in initData, for the cancel request and for
        // CompleteActivity.
        order_code = getIntent().getStringExtra("order_code");
        // endAddress is static, so this assignment replaces the value that every instance and the
        // static invoke methods read.
        endAddress = getIntent().getStringExtra("order_end_address");
        Log.i("导航界面", "initView: "+endAddress);
        Log.i("Tag", "initView: "+start_name+"      "+HomeActivity.sign);
        // Anchor (0.5, 0.5) centres the car icon on the point, and flat keeps it lying on the map
        // plane.
        LatLng carlatLng = new LatLng(HomeActivity.latitude, HomeActivity.longitude);
        car_marker = tencentMap.addMarker(new MarkerOptions(carlatLng)
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.car_img))
                .flat(true)
                .infoWindowEnable(true).clockwise(false));
        car_marker.hideInfoWindow();
        tencentMap.moveCamera(CameraUpdateFactory.newLatLng(carlatLng));
        // Only stages 2 and 4 react to a release, so a release in stage 1 or 3 does nothing. The
        // release does not change type itself: stage 2 moves to 3 only when ZhuangActivity returns
        // with request code 100.
        receiveHelper.setOnReleasedListener(new SlideRightViewDragHelper.OnReleasedListener() {
            @Override
            public void onReleased() {
                if(type == 2){
                    orderTitle.setText("装货中");
                    ((DriverPersenter) persenter).UpdateStateData(MyApp.myApp.getToken(),order_id,3);
                    showCommentDialog(1);
                }
                if(type == 4){
                    orderTitle.setText("卸货中");
                    ((DriverPersenter) persenter).UpdateStateData(MyApp.myApp.getToken(),order_id,8);
                    showCommentDialog(2);
                }
            }
        });
        // In stage 1 this button opens a driving route from the current position to the loading
        // coordinates, and in stage 3 a route to the unloading coordinates. Each launch uses
        // request code 300, so onActivityResult moves 1 to 2 or 3 to 4 when the map app returns.
        // If no app handles the qqmap URI, the exception is caught and type stays the same.
        receiveOrderTv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("ddddd", "onViewClicked: "+type);
                if(type == 1){
                    try{
                        Uri uri = Uri.parse("qqmap://map/routeplan?type=drive&from="+HomeActivity.sign+"&fromcoord="+HomeActivity.latitude+","+HomeActivity.longitude+"&to="+start_name+"&tocoord="+start_address+"&referer=YOUR_TENCENT_MAP_KEY");
                        Intent intent = new Intent();
                        intent.setData(uri);
                        startActivityForResult(intent, 300); // 启动Activity
                    }catch (Exception e){

                    }

                }
                // end_address and end_name come from the order details, or from ZhuangActivity's
                // result once that screen has returned.
                if(type == 3){
                    try{
                        Log.i("ddddd", "onViewClicked: "+end_name+end_address);
                        Uri uri = Uri.parse("qqmap://map/routeplan?type=drive&from="+HomeActivity.sign+"&fromcoord="+HomeActivity.latitude+","+HomeActivity.longitude+"&to="+end_name+"&tocoord="+end_address+"&referer=YOUR_TENCENT_MAP_KEY");
                        Intent intent = new Intent();
                        intent.setData(uri);
                        startActivityForResult(intent, 300); // 启动Activity
                    }catch (Exception e){

                    }

                }

            }
        });
    }

    /**
     * signType 1 follows arrival at the loading site and any other value follows arrival at the
     * unloading site. The dialog cannot be cancelled by back or by an outside tap, so its single
     * button is the only way forward.
     */
    public void showCommentDialog(int signType) {
        View view = View.inflate(this, R.layout.sign_dialog, null);
        dialog = new CustomDialog(this, view, R.style.MyDialog, 1);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        TextView sign_tv = view.findViewById(R.id.sign_tv);
        TextView sign_text = view.findViewById(R.id.sign_text);
        if(signType == 1){
            sign_text.setText("请上传装货完成照片");
        }else {
            sign_text.setText("请上传卸货完成照片，电子回单");
        }
        sign_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ZhuangActivity is started for result with code 100, and onActivityResult then
                // reads "end" and "name" from the returned Intent to set up stage 3.
                if(signType ==1){
                    dialog.dismiss();
                    Intent intent = new Intent(ReceiveActivity.this,ZhuangActivity.class);
                    intent.putExtra("order_id",order_id);
                    intent.putExtra("end_address",end_address);
                    intent.putExtra("end_name",end_name);
                    startActivityForResult(intent,100);
                }else {
                    dialog.dismiss();
                    Intent intent = new Intent(ReceiveActivity.this,XieActivity.class);
                    intent.putExtra("order_id",order_id);
                    intent.putExtra("money",money);
                    startActivity(intent);
                }

            }
        });
    }
    @Override
    protected void initData() {

        ((DriverPersenter) persenter).MyOrderInforData(MyApp.myApp.getToken(),order_code);

    }

    @Override
    protected IPersenter initPersenter() {
        return new DriverPersenter();
    }

    @OnClick({R.id.driver_receive_back, R.id.driver_receive_more, R.id.receive_order_phone_img, R.id.receive_order_tv, R.id.receive_order_tv2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.driver_receive_back:
                finish();
                break;
            case R.id.driver_receive_more:
                showNamePopu();
                break;
            case R.id.receive_order_phone_img:
                // ACTION_CALL dials at once and needs the CALL_PHONE permission; without it the
                // dialer opens with the number. Before the order loads, phone is null and the URI
                // reads "tel:null".
                Intent intent = new Intent(ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED ? Intent.ACTION_CALL : Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + phone);
                intent.setData(data);
                startActivity(intent);
                Log.i("联系人", "onViewClicked: " + phone);
                break;
            // Acts only in stages 1 and 3. Every installed map app gets its own picker or launch,
            // so with several apps installed several popups open one after another over the same
            // anchor.
            case R.id.receive_order_tv:
                if(type == 1){
                    // The result follows the MAP_PACKAGES order, for example Baidu, then AutoNavi,
                    // then QQ when all three are installed.
                    List<String> installedMapAppList = checkInstalledPackage(MAP_PACKAGES);
                    if (installedMapAppList.size() == 0) {
                        UIUtils.showToast("请安装地图应用");
                        // Returning here skips the break but leaves the method all the same, so no
                        // picker opens.
                        return;
                    }
                    // In stage 1 the AutoNavi entry launches at once through invokeAuToNaveMap,
                    // with no picker. None of the stage-1 launches reached from here uses a
                    // request code, so none of them advances type.
                    for(String app : installedMapAppList) {
                        switch (app) {
                            case BAIDUMAP_PACKAGENAME:
                                isBaiDu();
                                break;
                            case AUTONAVI_PACKAGENAME:
                                invokeAuToNaveMap(this);
                                break;
                            case QQMAP_PACKAGENAME:
                                isTengXun();
                                break;
                            default:
                                break;
                        }
                    }
                }
                // Stage 3 differs only in sending AutoNavi through isGaoDe. isGaoDe's launch uses
                // request code 1, which makes onActivityResult move type from 3 to 4.
                if(type == 3){
                    List<String> installedMapAppList = checkInstalledPackage(MAP_PACKAGES);
                    if (installedMapAppList.size() == 0) {
                        UIUtils.showToast("请安装地图应用");
                        return;
                    }
                    for(String app : installedMapAppList) {
                        switch (app) {
                            case BAIDUMAP_PACKAGENAME:
                                isBaiDu();
                                break;
                            case AUTONAVI_PACKAGENAME:
                                isGaoDe();
                                break;
                            case QQMAP_PACKAGENAME:
                                isTengXun();
                                break;
                            default:
                                break;
                        }
                    }
                }
                break;
        }
    }


    /**
     * Static so that the static invoke helpers can read it. Every instance shares it, and each
     * initView overwrites it with its own Intent extra.
     */
    private static String endAddress;

    private static void invokeBaiDuMap(Context context) {
        try {
            Uri mapUri = Uri.parse("baidumap://map/geocoder?location="+HomeActivity.latitude+","+HomeActivity.longitude+"&name="+endAddress+"&coord_type=gcj02");
            Intent intent = new Intent();
            intent.setPackage("com.baidu.BaiduMap");
            intent.setData(mapUri);
            context.startActivity(intent);
        } catch (Exception e) {
            Log.i("TAG", "invokeBaiDuMap: "+e.getMessage());
        }
    }

    /**
     * The route's dlat and dlon are HomeActivity's stored coordinates, and dname is endAddress.
     * Plain startActivity means no onActivityResult follows. A missing handler throws, and the
     * exception is only logged.
     */
    private static void invokeAuToNaveMap(Context context){
        try {
            Uri mapUri = Uri.parse("androidamap://route?sourceApplication={你的应用名称}&dlat="+HomeActivity.latitude+"&dlon="+HomeActivity.longitude+"&dname="+endAddress+"&dev=0&m=0&t=0");
            Intent intent = new Intent("android.intent.action.VIEW",mapUri);
            intent.addCategory("android.intent.category.DEFAULT");
            context.startActivity(intent);
        } catch (Exception e) {
            Log.i("TAG", "invokeAuToNaveMap: "+e.getMessage());
        }
    }

    private static void invokeQQMap(Context context) {
        try {
            //查看路线
            Uri mapUri = Uri.parse("qqmap://map/routeplan?type=drive&to="+endAddress+"&tocoord="+HomeActivity.latitude+","+HomeActivity.longitude+"&referer={你的应用名称}");

            Intent intent = new Intent();
            intent.setData(mapUri);
            context.startActivity(intent);
        } catch (Exception e) {
            Log.i("TAG", "invokeQQMap: "+e.getMessage());
        }
    }
    /**
     * Opens a bottom sheet with a single choice and dims the window to half alpha until the sheet
     * is dismissed. The sheet is focusable, and together with the background drawable and outside
     * touchability this lets an outside tap close it.
     */
    private void isTengXun() {
        /**
         * 底部弹出popupWindow
         */
        View view1 = LayoutInflater.from(this).inflate(R.layout.pop, null);
        TextView ditu_name_tv = view1.findViewById(R.id.ditu_name_tv);
        TextView cancel_tv = view1.findViewById(R.id.cancel_tv);
        ditu_name_tv.setText("腾讯地图");
        final PopupWindow popupWindow = new PopupWindow(view1, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        //点击外部可取消
        popupWindow.setOutsideTouchable(true);
        //设置背景色
        setBackGroundAlaph(0.5f);
        // The dismiss listener restores full alpha however the sheet is closed, whether by cancel,
        // by the choice or by an outside tap.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //设置背景色恢复为亮色
                setBackGroundAlaph(1f);
                popupWindow.dismiss();
            }
        });
        // Anchoring to witRl with Gravity.BOTTOM puts the sheet at the bottom of the window that
        // holds that view.
        popupWindow.showAtLocation(witRl, Gravity.BOTTOM, 0, 0);
        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        ditu_name_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(ReceiveActivity.this, "跳到腾讯地图", Toast.LENGTH_SHORT).show();
                popupWindow.dismiss();
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.addCategory("android.intent.category.DEFAULT");
                // The route destination is HomeActivity.latitude and longitude, not start_address
                // or end_address.
                intent.setData(Uri.parse("qqmap://map/routeplan?type=drive&to=我的目的地&tocoord="
                        + HomeActivity.latitude +
                        "," + HomeActivity.longitude));
                // resolveActivity returns null when no installed app handles the URI, and in that
                // case nothing is launched.
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Same bottom sheet as isTengXun. The choice parses an intent: URI into an Intent aimed at the
     * bdapp scheme and the Baidu package, and the destination is again HomeActivity's coordinates.
     */
    private void isBaiDu() {
        /**
         * 底部弹出popupWindow
         */
        View view1 = LayoutInflater.from(this).inflate(R.layout.pop, null);
        TextView ditu_name_tv = view1.findViewById(R.id.ditu_name_tv);
        TextView cancel_tv = view1.findViewById(R.id.cancel_tv);
        ditu_name_tv.setText("百度地图");
        final PopupWindow popupWindow = new PopupWindow(view1, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        //点击外部可取消
        popupWindow.setOutsideTouchable(true);
        //设置背景色
        setBackGroundAlaph(0.5f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //设置背景色恢复为亮色
                setBackGroundAlaph(1f);
                popupWindow.dismiss();
            }
        });
        popupWindow.showAtLocation(witRl, Gravity.BOTTOM, 0, 0);
        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        ditu_name_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(ReceiveActivity.this, "跳到百度地图", Toast.LENGTH_SHORT).show();
                popupWindow.dismiss();
                try {
                    Intent intent = Intent.getIntent("intent://map/direction?" +
                            "destination=latlng:"+HomeActivity.latitude+","+HomeActivity.longitude+"|name:我的目的地&" +        //终点
                            "mode=driving&&" +
                            "src=appname#" +
                            "Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");
                    startActivity(intent); //启动调用
                } catch (URISyntaxException e) {
                    Log.e("intent", e.getMessage());
                }
            }
        });
    }
    /**
     * Same bottom sheet, but the label text is not set here, so it shows whatever the pop layout
     * defines.
     */
    private void isGaoDe() {
        /**
         * 底部弹出popupWindow
         */
        View view1 = LayoutInflater.from(this).inflate(R.layout.pop, null);
        TextView ditu_name_tv = view1.findViewById(R.id.ditu_name_tv);
        TextView cancel_tv = view1.findViewById(R.id.cancel_tv);
        final PopupWindow popupWindow = new PopupWindow(view1, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        //点击外部可取消
        popupWindow.setOutsideTouchable(true);
        //设置背景色
        setBackGroundAlaph(0.5f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //设置背景色恢复为亮色
                setBackGroundAlaph(1f);
                popupWindow.dismiss();
            }
        });
        popupWindow.showAtLocation(witRl, Gravity.BOTTOM, 0, 0);
        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        ditu_name_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(ReceiveActivity.this, "跳到高德地图", Toast.LENGTH_SHORT).show();
                popupWindow.dismiss();
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.addCategory("android.intent.category.DEFAULT");
                intent.setData(Uri.parse("androidamap://navi?sourceApplication=appname&poiname=fangheng&lat="+ HomeActivity.latitude +"&lon="+ HomeActivity.longitude +"&dev=1&style=2"));
                // Request code 1 is the one onActivityResult watches, so returning from this
                // launch advances 1 to 2 or 3 to 4.
                startActivityForResult(intent, 1);
            }
        });
    }
    //设置添加屏幕的背景透明度
    private void setBackGroundAlaph(float alpha) {
        // The alpha applies to the whole activity window, not just the area behind the popup. With
        // two pickers open, dismissing one restores full alpha while the other is still showing.
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.alpha = alpha;
        window.setAttributes(layoutParams);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each lifecycle override calls super first and then forwards the same event to the map
        // view.
        map.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        map.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        map.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        map.onPause();
    }
    /**
     * Builds the menu and stores it in the popupWindow field so that onClick can dismiss it. It is
     * not set focusable, unlike the picker sheets.
     */
    public void showNamePopu() {
        View view = View.inflate(this, R.layout.order_popu, null);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(witRl, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.5f);
        // Restores full window alpha on any dismissal, including the ones onClick makes after each
        // row.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
            }
        });
        TextView infor = view.findViewById(R.id.popu_infor);
        TextView lianxi = view.findViewById(R.id.popu_lianxi);
        TextView yijian = view.findViewById(R.id.popu_yijian);
        TextView jubao = view.findViewById(R.id.popu_jubao);
        TextView cancel = view.findViewById(R.id.popu_cancel);
        TextView close = view.findViewById(R.id.cancel);

        // All six rows send their clicks to this activity's onClick, which tells them apart by
        // view id.
        jubao.setOnClickListener(this);
        lianxi.setOnClickListener(this);
        yijian.setOnClickListener(this);
        cancel.setOnClickListener(this);
        close.setOnClickListener(this);
        infor.setOnClickListener(this);
    }

    /**
     * 设置添加屏幕的背景透明度0.0f-1.0f
     */
    public void backgroundAlpha(float bgAlpha) {
        // Works the same way as setBackGroundAlaph: it changes the alpha of the activity's whole
        // window.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    /**
     * Reached only from the menu rows. Every case dismisses the popupWindow field, so it relies on
     * showNamePopu having run first.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.popu_infor:
                // CompleteActivity receives only order_code, not the details already loaded here.
                Intent intent = new Intent(this,CompleteActivity.class);
                intent.putExtra("order_code",order_code);
                startActivity(intent);
                popupWindow.dismiss();
                break;
            case R.id.popu_jubao:
                Intent intent1 = new Intent(this, JubaoActivity.class);
                // JubaoActivity opens with type 1 for a report and type 2 for feedback.
                intent1.putExtra("type", 1);
                startActivity(intent1);
                popupWindow.dismiss();
                break;
            case R.id.popu_yijian:
                Intent intent2 = new Intent(this, JubaoActivity.class);
                intent2.putExtra("type", 2);
                startActivity(intent2);
                popupWindow.dismiss();
                break;
            // The menu closes first, then the non-cancellable cancel-confirmation dialog opens.
            case R.id.popu_cancel:
                popupWindow.dismiss();
                showCommentDialog();
                break;
            case R.id.cancel:
                popupWindow.dismiss();
                break;

        }
    }

    @Override
    public void OrderListDataReturn(OrderListBean bean) {

    }

    @Override
    public void MyOrderDataReturn(MyOrderBean bean) {

    }

    @Override
    public void ReceiveOrderDataReturn(DriverResultBean bean) {

    }

    @Override
    public void OrderListInforDataReturn(OnderInforBean bean) {

    }

    @Override
    public void MyOrderInforDataReturn(MyOrderInfor infor) {
        // Only code 1 fills the fields. For any other code they stay null, and the route URIs and
        // "tel:" URI are built with the text "null".
        if(infor.getCode() == 1){
            phone = infor.getData().getPhone();
            // Concatenating with "" turns the id into the string that UpdateStateData and the next
            // screens expect.
            order_id = infor.getData().getOrder_info().getId()+"";
            List<MyOrderInfor.DataBean.EndAddressBean> end_address1 = infor.getData().getEnd_address();
            MyOrderInfor.DataBean.StartAddressBean start_address = infor.getData().getStart_address();
            start_name = start_address.getSign();
            // Only the first unloading address is used. An empty end-address list throws
            // IndexOutOfBoundsException here.
            end_name = end_address1.get(0).getSign();
            // Builds lat first, then lng, the order tocoord uses. For example, lat 30.5 and lng
            // 114.3 give "30.5,114.3".
            this.start_address = start_address.getLat()+","+start_address.getLng();
            money = infor.getData().getPay_money();
            end_address = end_address1.get(0).getLat()+","+end_address1.get(0).getLng();
            // substring(7) keeps the characters from index 7 on, so an 11-character number shows
            // its last four. A 7-character number shows nothing, and a shorter one throws.
            receiveOrderPhone.setText("订单联系人：尾号"+phone.substring(7));
            int status = infor.getData().getStatus();
            // Status 6 or 7 skips straight to stage 4, showing the slider for arrival at the
            // unloading site. Any other status leaves type where it was, which is 1 on first load.
            if(status == 6 || status == 7){
              receiveHelper.setVisibility(View.VISIBLE);
              receiveOrderTv.setVisibility(View.GONE);
              orderTitle.setText("前往卸货地");
              receiveHuadong.setText("到达卸货地");
              type = 4;
            }
        }
    }

    @Override
    public void MyEwaiDataReturn(DriverResultBean bean) {

    }

    @Override
    public void UpdateStateDataReturn(DriverResultBean bean) {
        // On success it sends the "update" broadcast through BroadcastManager for other screens to
        // refresh. Any other code does nothing, and the dialog already opened stays open.
        if(bean.getCode() == 1){
            Log.i("Tag", "UpdateStateDataReturn: 更改成功");
            BroadcastManager.getInstance(this).sendBroadcast("update");
        }
    }

    @Override
    public void CancelOrderDataReturn(DriverResultBean bean) {
        if(bean.getCode() == 1){
            UIUtils.showToast("取消成功");
            Intent intent2 = new Intent(this, HomeActivity.class);
            // With FLAG_ACTIVITY_CLEAR_TOP, an existing HomeActivity in the task is brought
            // forward and the activities above it are finished.
            intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent2);
            finish();
        }
    }

    @Override
    public void ZhuangOrderDataReturn(ZhuangBean bean) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 1 comes from isGaoDe's launch: stage 1 becomes 2, stage 3 becomes 4, and the slider
        // replaces receive_order_tv.
        if(requestCode == 1){
            if(type == 1){
                receiveHelper.setVisibility(View.VISIBLE);
                receiveOrderTv.setVisibility(View.GONE);
                orderTitle.setText("前往装货地");
                receiveHuadong.setText("到达装货地");
                type = 2;
            }else if(type == 3){
                receiveHelper.setVisibility(View.VISIBLE);
                receiveOrderTv.setVisibility(View.GONE);
                orderTitle.setText("前往卸货地");
                receiveHuadong.setText("到达卸货地");
                type = 4;
            }

        }
        // Code 100 comes from ZhuangActivity. data is read without a check, so that screen must
        // return an Intent carrying "end" and "name".
        if(requestCode == 100){
            end_address = data.getStringExtra("end");
            end_name = data.getStringExtra("name");
            orderTitle.setText("卸货地");
            receiveHelper.setVisibility(View.GONE);
            receiveOrderTv.setVisibility(View.VISIBLE);
            // Stage 3 shows receive_order_tv again, so the driver can start navigation to the new
            // unloading coordinates.
            type = 3;
            Log.i("ddddd", "onActivityResult: 回来");
        }
        // Code 300 comes from the receive_order_tv2 launches and follows the same transitions as
        // code 1.
        if(requestCode == 300){
            if(type == 1){
                receiveHelper.setVisibility(View.VISIBLE);
                receiveOrderTv.setVisibility(View.GONE);
                orderTitle.setText("前往装货地");
                receiveHuadong.setText("到达装货地");
                type = 2;
            }else if(type == 3){
                receiveHelper.setVisibility(View.VISIBLE);
                receiveOrderTv.setVisibility(View.GONE);
                orderTitle.setText("前往卸货地");
                receiveHuadong.setText("到达卸货地");
                type = 4;
            }

        }
    }

    /**
     * Set on each showCommentDialog(int) call so that the button listener inside it can dismiss
     * the dialog it opened.
     */
    private CustomDialog dialog;
    private CustomDialog cancel_dialog;

    /**
     * The left button only closes the dialog. The right button sends the cancel request and leaves
     * the dialog open, and on success CancelOrderDataReturn finishes the activity.
     */
    public void showCommentDialog() {
        View view = View.inflate(this, R.layout.comment_dialog, null);
        cancel_dialog = new CustomDialog(this, view, R.style.MyDialog, 1);
        cancel_dialog.setCancelable(false);
        cancel_dialog.setCanceledOnTouchOutside(false);
        cancel_dialog.show();
        TextView left_tv = view.findViewById(R.id.comment_left);
        TextView right_tv = view.findViewById(R.id.comment_right);
        TextView comment_tv = view.findViewById(R.id.comment_tv);
        left_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                cancel_dialog.dismiss();
            }
        });
        // If the cancel request fails, nothing closes this non-cancellable dialog except the left
        // button.
        right_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((DriverPersenter) persenter).CancelOrderData(MyApp.myApp.getToken(),order_code);
            }
        });

    }
}
