/*
 * Runs the app's home screen, which has two faces that swap with a Y-axis flip. Type 1 shows
 * homeRl and type 2 shows home2Rl, and each face has its own drawer button, city picker, tab strip
 * and pager. Once location permission is granted, location updates start; each fix is stored in
 * public static fields and sent to the server through HomePersenter. Most drawer and button
 * actions go through send(), which opens a Flutter route, passes uid, token and city over an event
 * channel, and listens on a method channel for back, logout, pay and detail requests.
 */
package com.example.yunhuokuaiche;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.yunhuokuaiche.adapter.MainVpAdapter;
import com.example.yunhuokuaiche.adapter.MainVpAdapter2;
import com.example.yunhuokuaiche.base.BaseActivity;
import com.example.yunhuokuaiche.base.MyApp;
import com.example.yunhuokuaiche.driver.activity.TingActivity;
import com.example.yunhuokuaiche.driver.fragment.OrderFragment;
import com.example.yunhuokuaiche.login.LoginActivity;
import com.example.yunhuokuaiche.mvp.interfaces.HomeConstract;
import com.example.yunhuokuaiche.mvp.interfaces.IPersenter;
import com.example.yunhuokuaiche.mvp.interfaces.bean.UserBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.DriverResultBean;
import com.example.yunhuokuaiche.mvp.persenter.HomePersenter;
import com.example.yunhuokuaiche.owner.activity.PayActivity;
import com.example.yunhuokuaiche.owner.activity.ReceiveOrderActivity;
import com.example.yunhuokuaiche.owner.activity.RenZhengActivity;
import com.example.yunhuokuaiche.owner.fragment.InformationFragment;
import com.example.yunhuokuaiche.owner.fragment.PinCarFragment;
import com.example.yunhuokuaiche.owner.fragment.ZhuanFragment;
import com.example.yunhuokuaiche.util.ActivityManager;
import com.example.yunhuokuaiche.util.BroadcastManager;
import com.example.yunhuokuaiche.util.MainViewPager;
import com.example.yunhuokuaiche.util.RegularUtils;
import com.example.yunhuokuaiche.util.UIUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.navigation.NavigationView;
import com.kyleduo.switchbutton.SwitchButton;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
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
import java.util.Map;

public class HomeActivity extends BaseActivity implements HomeConstract.View, TencentLocationListener {
    @BindView(R.id.home2_rl)
    RelativeLayout home2Rl;
    @BindView(R.id.home_rl)
    RelativeLayout homeRl;
    @BindView(R.id.home_nav)
    NavigationView homeNav;
    @BindView(R.id.home_draw)
    DrawerLayout homeDraw;
    @BindView(R.id.main_gomy)
    ImageView mainGomy;
    @BindView(R.id.main_address_selecter)
    TextView mainAddressSelecter;
    @BindView(R.id.main_role)
    TextView mainRole;
    @BindView(R.id.main_tab)
    SlidingTabLayout mainTab;
    @BindView(R.id.main_vp)
    MainViewPager mainVp;
    @BindView(R.id.order_switch)
    SwitchButton orderSwitch;
    @BindView(R.id.main2_gomy)
    ImageView main2Gomy;
    @BindView(R.id.main2_address_selecter)
    TextView main2AddressSelecter;
    @BindView(R.id.main2_image)
    ImageView main2Image;
    @BindView(R.id.main2_role)
    TextView main2Role;
    @BindView(R.id.main2_tab)
    SlidingTabLayout main2Tab;
    @BindView(R.id.main2_vp)
    MainViewPager main2Vp;

    /**
     * Adapter for the first face's pager; onLocationChanged refreshes it on the first successful
     * fix, and a city picked while type is 1 refreshes it too.
     */
    private MainVpAdapter mainVpAdapter;
    private MainVpAdapter2 mainVpAdapter2;
    private TencentLocationManager mLocationManager;
    /**
     * Starts false and becomes true after the first successful fix, so mainVpAdapter is refreshed
     * on that fix only and not every ten seconds.
     */
    private boolean address = false;
    /**
     * 1 while the homeRl face is meant to show and 2 for the home2Rl face; the role clicks set it
     * just before the flip. It decides which header gets a picked city and which action the
     * real-name and wallet drawer items take.
     */
    private int type = 1;
    /**
     * Coordinates of the last successful fix; they stay 0 until one arrives and keep their old
     * values when a fix fails.
     */
    public static double latitude, longitude;
    /**
     * Filled from the last successful fix; city goes to Flutter as currentcity in send() and is
     * null until the first fix.
     */
    public static String province, city, area, sign;
    /**
     * "1" or "0", the on-duty state last sent to the server; WorkDataReturn reads it when the
     * reply arrives, not at the time of the request.
     */
    private String work = "0";
    /**
     * Time of the last back press that showed the exit toast; starting at 0 makes the first press
     * always count as more than 2000 ms ago.
     */
    private long mExitTime;
    private ImageView head_img;
    private TextView head_phone;
    private MenuItem menu_car;
    /**
     * Drawer menu items kept so the two drawer buttons can show or hide them for each face.
     */
    private MenuItem menu_order;
    private MenuItem menu_siji;
    /**
     * Copied from car_info.type_status in UserInforDataReturn; if a reply has no car_info, the
     * previous value stays.
     */
    public static String car_status;
    /**
     * Filled from TingActivity's result on request 200; -1 when the result lacks the extra.
     */
    public static int is_atonce;
    /**
     * Read from the "jili" extra of the same TingActivity result; -1 when absent.
     */
    public static int range ;
    /**
     * Taken from user_info in each successful user-info reply.
     */
    public static int is_real;

    @Override
    protected int getLayout() {
        return R.layout.activity_home;
    }


    @Override
    protected void initView() {
        // The switch is set from the saved "isWork" flag before the listener is attached, so this
        // first setChecked sends no work request.
        if (!MyApp.myApp.getBoolean("isWork")) {
            orderSwitch.setChecked(false);
        } else {
            orderSwitch.setChecked(true);
        }
        // Toggling while logged out goes to login and sends nothing. The switch turns back
        // without an event.
        orderSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!MyApp.myApp.getBoolean("isLogin")) {
                    UIUtils.showToast("请先登录");
                    orderSwitch.setCheckedNoEvent(!isChecked);
                    startActivity(new Intent(HomeActivity.this, LoginActivity.class));
                } else {
                    // Both branches store the new state in work before calling WorkData;
                    // WorkDataReturn later saves or reverts the switch based on that value.
                    if (isChecked) {
                        work = "1";
                        ((HomePersenter) persenter).WorkData(MyApp.myApp.getToken(), work);
                    } else {
                        work = "0";
                        ((HomePersenter) persenter).WorkData(MyApp.myApp.getToken(), work);
                    }
                }
            }
        });
        // home2Rl starts edge-on at -90 degrees, which is the start angle flipAnimation uses when
        // it rotates that face in.
        home2Rl.setRotationY(-90);
        // Fine location and call-phone are requested together under code 200. initLocation runs
        // here only if location is already granted; otherwise onRequestPermissionsResult starts
        // it.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.CALL_PHONE}, 200);
        } else {
            initLocation();
        }
        // Locked closed, so a swipe cannot open the drawer; only the two drawer buttons open it,
        // through openDrawer.
        homeDraw.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        View headerView = homeNav.getHeaderView(0);
        head_img = headerView.findViewById(R.id.head_img);
        head_phone = headerView.findViewById(R.id.head_phone);
        Menu menu = homeNav.getMenu();
        menu_car = menu.findItem(R.id.menu_car);
        menu_order = menu.findItem(R.id.menu_order);
        menu_siji = menu.findItem(R.id.menu_siji);

        // Tapping the header avatar opens the Flutter personal-info route and closes the drawer.
        head_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send("personinfo");
                homeDraw.closeDrawer(homeNav);
            }
        });
        // Each item opens a Flutter route through send() and closes the drawer. The
        // customer-service and settings items both open "set". Returning true marks the tapped
        // item as handled.
        homeNav.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.menu_car:
                        send("mycar");
                        homeDraw.closeDrawer(homeNav);
                        break;
                    case R.id.menu_yeji:
                        send("myyeji");
                        homeDraw.closeDrawer(homeNav);
                        break;
                    case R.id.menu_siji:
                        send("mysiji");
                        homeDraw.closeDrawer(homeNav);
                        break;
                    case R.id.menu_yaoqing:
                        send("myyaoqing");
                        homeDraw.closeDrawer(homeNav);
                        break;
                    case R.id.menu_message:
                        send("myxiaoxi");
                        homeDraw.closeDrawer(homeNav);
                        break;
                    case R.id.menu_order:
                        send("userorderlist");
                        homeDraw.closeDrawer(homeNav);
                        break;
                    // For type 1 this opens the native RenZhengActivity; for type 2 it opens a
                    // Flutter route instead.
                    case R.id.menu_renzheng:
                        if (type == 1) {
                            startActivity(new Intent(HomeActivity.this, RenZhengActivity.class));
                        } else {
                            send("driverenzhengcar");
                        }
                        homeDraw.closeDrawer(homeNav);
                        break;
                    case R.id.menu_qita:
                        send("myqita");
                        homeDraw.closeDrawer(homeNav);
                        break;
                    case R.id.menu_kefu:
                        send("set");
                        homeDraw.closeDrawer(homeNav);
                        break;
                    case R.id.menu_setting:
                        send("set");
                        homeDraw.closeDrawer(homeNav);
                        break;
                    case R.id.menu_money:
                        // The wallet route depends on the face showing: type 1 gets one route,
                        // type 2 the other.
                        if (type == 1) {
                            send("huozhuqianbao");
                        } else {
                            send("sijiqianbao");
                        }
                        homeDraw.closeDrawer(homeNav);
                        break;
                }
                return true;
            }
        });

    }


    @Override
    protected IPersenter initPersenter() {
        return new HomePersenter();
    }

    @Override
    protected void initData() {
        // The first face's three titles line up by index with the fragments added below:
        // information, then zhuan, then pinCar.
        ArrayList<String> mainTitleList = new ArrayList<>();
        mainTitleList.add("云货信息");
        mainTitleList.add("专车");
        mainTitleList.add("拼车");
        ArrayList<String> main2TitleList = new ArrayList<>();
        main2TitleList.add("全部");
        main2TitleList.add("专车");
        main2TitleList.add("拼车");
        InformationFragment informationFragment = new InformationFragment();
        PinCarFragment pinCarFragment = new PinCarFragment();
        ZhuanFragment zhuanFragment = new ZhuanFragment();
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(informationFragment);
        fragments.add(zhuanFragment);
        fragments.add(pinCarFragment);
        ArrayList<Fragment> fragments2 = new ArrayList<>();
        // The loop runs over mainTitleList's size, which is 3, so the second pager gets three
        // OrderFragments with "type" arguments 0, 1 and 2, one for each main2 title.
        for (int i = 0; i < mainTitleList.size(); i++) {
            OrderFragment orderFragment = new OrderFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", i);
            orderFragment.setArguments(bundle);
            fragments2.add(orderFragment);
        }
        mainVpAdapter = new MainVpAdapter(getSupportFragmentManager(), fragments, mainTitleList);
        mainVp.setAdapter(mainVpAdapter);
        // A limit of 3 with three pages keeps every page of the pager alive after it is created.
        mainVp.setOffscreenPageLimit(3);
        mainTab.setViewPager(mainVp);
        // The first face opens on its second tab (index 1), while the second face opens on its
        // first tab.
        mainTab.setCurrentTab(1);
        mainVpAdapter2 = new MainVpAdapter2(getSupportFragmentManager(), fragments2, main2TitleList);
        main2Vp.setAdapter(mainVpAdapter2);
        main2Vp.setOffscreenPageLimit(3);
        main2Tab.setViewPager(main2Vp);
        main2Tab.setCurrentTab(0);
        main2Tab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // An intent that launched this activity with a "back" extra causes the second pager's
        // adapter to refresh.
        String back = getIntent().getStringExtra("back");
        Log.i("tag", "initView: " + back);
        if (back != null) {
            Log.i("tag", "initView: kkkakak");
            mainVpAdapter2.notifyDataSetChanged();
        }

    }


    public void initLocation() {


        // Location updates are requested with this activity as the listener, so every fix arrives
        // in onLocationChanged.
        mLocationManager = TencentLocationManager.getInstance(this);


        TencentLocationRequest request = TencentLocationRequest.create();

        // Updates are asked for every 10000 ms, which is about one fix every ten seconds.
        request.setInterval(10000);

        // The admin-area level asks for province, city and district in each fix; onLocationChanged
        // reads all three.
        request.setRequestLevel(TencentLocationRequest.REQUEST_LEVEL_ADMIN_AREA);

        request.setAllowGPS(true);

        request.setAllowDirection(true);

        request.setIndoorLocationMode(true);

        mLocationManager.requestLocationUpdates(request, this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each time the activity resumes while logged in, user info is fetched again;
        // UserInforDataReturn then fills the drawer header.
        if (MyApp.myApp.getBoolean("isLogin")) {
            Log.i("tag", "onResume: refreshing user info");
            ((HomePersenter) persenter).UserInforData(MyApp.myApp.getToken());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // City picker result. Both address selectors start the picker with request 100.
            case 100:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        String picked_city = data.getStringExtra("picked_city");
                        // Both headers pick with 100: the face that is showing (type) takes the city.
                        (type == 1 ? mainAddressSelecter : main2AddressSelecter).setText(picked_city);
                        (type == 1 ? mainVpAdapter : mainVpAdapter2).notifyDataSetChanged();
                    }
                }
                break;
            // TingActivity result. Unlike case 100, resultCode is not checked; a non-null data
            // Intent is enough to overwrite is_atonce and range and refresh the second pager.
            case 200:
                if (data != null) {
                    is_atonce = data.getIntExtra("is_atonce", -1);
                    range = data.getIntExtra("jili", -1);
                    Log.i("tag", "onActivityResult: "+is_atonce);
                    mainVpAdapter2.notifyDataSetChanged();
                }
                break;
        }
    }

    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int error, String reason) {
        // On every successful fix the static fields are overwritten and the address is sent to the
        // server. The coordinates become strings by concatenation, so 30.5 is sent as "30.5". On
        // an error the fields keep their last values.
        if (error == TencentLocation.ERROR_OK) {
            latitude = tencentLocation.getLatitude();
            longitude = tencentLocation.getLongitude();
            province = tencentLocation.getProvince();
            city = tencentLocation.getCity();
            area = tencentLocation.getDistrict();
            sign = tencentLocation.getAddress();
            ((HomePersenter) persenter).UpdateAddrssData(MyApp.myApp.getToken(), sign, province, city, area, "", longitude + "", latitude + "");
            // The first face's pager is refreshed once, on the first good fix; after that, later
            // fixes only update the fields and the server.
            if (!address) {
                mainVpAdapter.notifyDataSetChanged();
                address = true;
            }
            Log.i("tag", "onLocationChanged: " + latitude + longitude + province);
        } else {
            Log.i("tag", "onLocationChanged: 定位失败");
        }
    }

    @Override
    public void onStatusUpdate(String s, int i, String s1) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Code 200 matches the request made in initView. Only grantResults[0] is checked, which is
        // fine location because it comes first in the requested array; the call-phone result has
        // no effect here.
        switch (requestCode) {

            case 200: {
                // When location is granted, updates start here just as they do in initView when
                // permission was already held.
                if (grantResults.length > 0 && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    initLocation();
                } else {
                    UIUtils.showToast("未开启定位权限,请手动到设置去开启权限");
                }
                break;
            }
        }
    }

    @OnClick({R.id.home_join, R.id.home_join2, R.id.main_gomy, R.id.main_address_selecter, R.id.main_role,
            R.id.main2_gomy, R.id.main2_address_selecter, R.id.main2_image, R.id.main2_role})
    public void onViewClicked(View view) {
        // Both join buttons open the same "joinus" Flutter route.
        switch (view.getId()) {
            case R.id.home_join:
                send("joinus");
                break;
            case R.id.home_join2:
                send("joinus");
                break;
            case R.id.main_gomy:
                if (!MyApp.myApp.getBoolean("isLogin")) {
                    startActivity(new Intent(this, LoginActivity.class));
                } else {
                    // The first face's drawer hides the car item and shows the order and driver
                    // items; main2_gomy does the reverse. The same drawer then opens or closes
                    // depending on its current state.
                    menu_car.setVisible(false);
                    menu_order.setVisible(true);
                    menu_siji.setVisible(true);
                    if (homeDraw.isDrawerOpen(homeNav)) {
                        homeDraw.closeDrawer(homeNav);
                    } else {
                        homeDraw.openDrawer(homeNav);
                    }
                }
                break;
            case R.id.main_address_selecter:
                startActivityForResult(new Intent(this, CityPickerActivity.class), 100);
                break;
            // Tapping the role label on the first face sets type to 2 before flipping to the
            // second face; main2_role sets type back to 1. Logged-out users are sent to login
            // instead.
            case R.id.main_role:
                if (MyApp.myApp.getBoolean("isLogin")) {
                    type = 2;
                    flipAnimation();
                } else {
                    UIUtils.showToast("请先去登录");
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            case R.id.main2_gomy:
                if (!MyApp.myApp.getBoolean("isLogin")) {
                    startActivity(new Intent(this, LoginActivity.class));
                } else {
                    menu_car.setVisible(true);
                    menu_order.setVisible(false);
                    menu_siji.setVisible(false);
                    if (homeDraw.isDrawerOpen(homeNav)) {
                        homeDraw.closeDrawer(homeNav);
                    } else {
                        homeDraw.openDrawer(homeNav);
                    }
                }

                break;
            case R.id.main2_address_selecter:
                startActivityForResult(new Intent(this, CityPickerActivity.class), 100);

                break;
            // Opens TingActivity with request 200; its result sets is_atonce and range in
            // onActivityResult.
            case R.id.main2_image:
                startActivityForResult(new Intent(this, TingActivity.class), 200);

                break;
            case R.id.main2_role:
                if (MyApp.myApp.getBoolean("isLogin")) {
                    type = 1;
                    flipAnimation();
                } else {
                    UIUtils.showToast("请先去登录");
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;

        }
    }

    @Override
    public void showErrMsg(String msg) {

    }

    @Override
    public void WorkDataReturn(DriverResultBean data) {
        // A broadcast named "work" carries the same "1" or "0" that was saved to "isWork".
        if (data.getCode() == 1) {
            // "isWork" is saved from the current value of work when the reply arrives, and only on
            // code 1. On any other code the switch turns back to the saved state.
            if (work.equals("1")) {
                MyApp.myApp.saveBoolean("isWork", true);
            } else {
                MyApp.myApp.saveBoolean("isWork", false);
            }
            BroadcastManager.getInstance(this).sendBroadcast("work", work);
        } else {
            // setCheckedNoEvent puts the switch back to the saved state without calling the
            // listener, so no new request is sent.
            orderSwitch.setCheckedNoEvent(MyApp.myApp.getBoolean("isWork"));
        }
    }

    @Override
    public void UserInforDataReturn(UserBean data) {
        // On success the avatar and phone go into the drawer header views found in initView, and
        // is_real and car_status are updated; otherwise the server's message is shown as a toast.
        if (data.getCode() == 1) {
            UserBean.DataBean.UserInfoBean user_info = data.getData().getUser_info();
            // The avatar value is appended to the avatar_host setting, so it is expected to be a path.
            Glide.with(this).load(getString(R.string.avatar_host) + user_info.getAvatar()).into(head_img);
            // The mobile number passes through RegularUtils.phone before it is shown.
            head_phone.setText(RegularUtils.phone(user_info.getMobile()));
            UserBean.DataBean.CarInfoBean car_info = data.getData().getCar_info();
            is_real = user_info.getIs_real();
            if (car_info != null) {
                car_status = data.getData().getCar_info().getType_status();
            }
        } else {
            UIUtils.showToast(data.getMsg());
        }
    }

    private void flipAnimation() {
        final RelativeLayout invisibleView;
        final RelativeLayout visibleView;
        // The face being shown is worked out from homeRl's visibility: if homeRl is GONE, home2Rl
        // is showing, so home2Rl rotates out and homeRl rotates in, and the reverse otherwise.
        // invisibleView is the face that will be hidden.
        if (homeRl.getVisibility() == View.GONE) {
            invisibleView = home2Rl;
            visibleView = homeRl;
        } else {
            invisibleView = homeRl;
            visibleView = home2Rl;
        }

        // The outgoing face turns from 0 to 90 degrees, accelerating, until it is edge-on; the
        // incoming face later turns from -90 to 0 while decelerating.
        ObjectAnimator visToInvis = ObjectAnimator.ofFloat(invisibleView, "rotationY",
                0f, 90f);
        visToInvis.setDuration(500);
        visToInvis.setInterpolator(new AccelerateInterpolator());
        final ObjectAnimator invisToVis = ObjectAnimator.ofFloat(visibleView, "rotationY",
                -90f, 0f);
        invisToVis.setDuration(500);
        visToInvis.start();
        invisToVis.setInterpolator(new DecelerateInterpolator());
        // The second half starts only when the first one ends, after the outgoing face is set
        // GONE, so a flip takes 1000 ms. That GONE state is what the next flipAnimation call reads
        // to pick its direction.
        visToInvis.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                invisibleView.clearAnimation();
                invisibleView.setVisibility(View.GONE);
                invisToVis.start();
            }
        });
        invisToVis.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The incoming face is made VISIBLE only after its rotation ends.
                visibleView.clearAnimation();
                visibleView.setVisibility(View.VISIBLE);
            }
        });
    }


    @Override
    public void UpdateAddressReturn(DriverResultBean data) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back press within 2000 ms of the toast closes the app through
        // ActivityManager.closeAll. For example, a press at time 0 shows the toast, and another
        // 1500 ms later closes the app; one 2500 ms later shows the toast again. Returning true
        // means the default back handling never runs.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (System.currentTimeMillis() - mExitTime > 2000) {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                mExitTime = System.currentTimeMillis();
            } else {
                ActivityManager.closeAll();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds this activity's @BindView fields and @OnClick handler after the base onCreate has
        // run.
        ButterKnife.bind(this);
    }

    /**
     * The engine most recently created by send(); each call replaces it.
     */
    public io.flutter.embedding.engine.FlutterEngine flutterEngine;

    /**
     * Each call builds a new FlutterEngine, opens it at the given route and caches it under the
     * route name. A second call with the same route destroys the engine cached under that key and
     * replaces it. Only the new engine gets this method's event and method channel handlers.
     */
    public void send(String router) {
        Log.i("Tag", "onListen: " + router);
        // Any engine already cached under this route is destroyed before a new one takes its key.
        FlutterEngine old = FlutterEngineCache.getInstance().get(router);
        if (old != null) old.destroy();
        flutterEngine = new FlutterEngine(HomeActivity.this);
        //第一步注册事件通道
        EventChannel eventChannel = new EventChannel(flutterEngine.getDartExecutor().getBinaryMessenger(), "com.nativeToFlutter");
        eventChannel.setStreamHandler(new EventChannel.StreamHandler() {
            @Override
            public void onListen(Object o, EventChannel.EventSink eventSink) {
                Log.i("Tag", "onListenXXX: 发送");
                Map<String, String> map = new HashMap<>();
                map.put("uid", "" + MyApp.myApp.getUid());
                map.put("token", MyApp.myApp.getToken());
                map.put("currentcity", city);

                //此处是向Flutter端返回数据
                eventSink.success(map);
                Log.i("tag", "onListen: " + MyApp.myApp.getUid());

            }

            @Override
            public void onCancel(Object o) {
                Log.i("Tag", "onCancel: " + o);
            }
        });
        //第二步设置初始路由 执行Dart入口
        flutterEngine.getNavigationChannel().setInitialRoute(router);
        flutterEngine.getDartExecutor().executeDartEntrypoint(
                DartExecutor.DartEntrypoint.createDefault()
        );
        // The engine is cached under the route name before FlutterActivity is launched, because
        // withCachedEngine looks it up by that same id.
        FlutterEngineCache.getInstance().put(router, flutterEngine);
        startActivity(FlutterActivity.withCachedEngine(router).build(HomeActivity.this));
        //接收Flutter传回的数据
        MethodChannel mMethodChannel = new MethodChannel(flutterEngine.getDartExecutor(), "com.flutterToNative");
        mMethodChannel.setMethodCallHandler(new MethodChannel.MethodCallHandler() {
            @Override
            public void onMethodCall(@NonNull MethodCall methodCall, @NonNull MethodChannel.Result result) {
                // "back" returns to this activity, closing the Flutter screen above it, and answers.
                // Method names not listed here get no reply on result.
                if (methodCall.method.equals("back")) {
                    Log.i("tag", "onMethodCall: 返回");
                    // CLEAR_TOP with SINGLE_TOP brings back the running HomeActivity and removes
                    // the activities above it. This is the only branch that replies on result.
                    startActivity(getIntent().addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
                    result.success(null);
                } else if (methodCall.method.equals("logout")) {
                    // Logout clears the saved login flag and opens the login screen.
                    MyApp.myApp.saveBoolean("isLogin", false);
                    startActivity(new Intent(HomeActivity.this, LoginActivity.class));
                } else if (methodCall.method.equals("gopay")) {
                    // order_code and money are read as strings and passed to PayActivity as
                    // "order_code" and "order_money".
                    String order_code = methodCall.argument("order_code");
                    String money = methodCall.argument("money");
                    Intent intent = new Intent(HomeActivity.this, PayActivity.class);
                    intent.putExtra("order_code", order_code);
                    intent.putExtra("order_money", money);
                    startActivity(intent);
                } else if (methodCall.method.equals("godetail")) {
                    // Opens ReceiveOrderActivity for the order_code given by the Dart side.
                    String order_code = methodCall.argument("order_code");
                    Intent intent = new Intent(HomeActivity.this, ReceiveOrderActivity.class);
                    intent.putExtra("order_code", order_code);
                    startActivity(intent);
                }

            }
        });
    }


}
