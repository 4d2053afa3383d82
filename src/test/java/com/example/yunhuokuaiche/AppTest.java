package com.example.yunhuokuaiche;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;

import com.example.yunhuokuaiche.base.MyApp;
import com.example.yunhuokuaiche.util.HttpManager;
import com.tencent.map.geolocation.TencentLocationManager;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * Runs the app under Robolectric against the backend stand-in, started in-process on the port of
 * the app's own api_base_url setting and reset to its data file before each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    public static final String SHIPPER_PHONE = "13800000000";
    public static final String DRIVER_PHONE = "13900000001";

    protected BackendServer server;

    @Before
    public void startBackend() {
        String base = RuntimeEnvironment.getApplication().getString(R.string.api_base_url);
        server = BackendServer.start(Uri.parse(base).getPort());
        server.reset();
        // HomeActivity's statics outlive a test in this sandbox; a new process starts without them.
        HomeActivity.latitude = HomeActivity.longitude = HomeActivity.is_atonce = HomeActivity.range = HomeActivity.is_real = 0;
        HomeActivity.province = HomeActivity.city = HomeActivity.area = HomeActivity.sign = HomeActivity.car_status = null;
    }

    @After
    public void idleMainLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Stores a seeded account's login as LoginActivity does. */
    protected void loginAs(int uid, String token, String phone) {
        MyApp.myApp.setUid(uid);
        MyApp.myApp.setToken(token);
        MyApp.myApp.setPhone(phone);
        MyApp.myApp.saveBoolean("isLogin", true);
    }

    protected void loginShipper() {
        loginAs(1, "shipper-token-1", SHIPPER_PHONE);
    }

    protected void loginDriver() {
        loginAs(2, "driver-token-2", DRIVER_PHONE);
    }

    /** A 专车 order of the seed shipper from its address 1 to 2, placed through the app's MyApi. */
    protected String shipperOrder() {
        return HttpManager.getInstance().getMyApi().OrderData("1", "", "101", "", SHIPPER_PHONE, "1", "1", "",
                "1", "2", "", "", "").blockingFirst().getData().getOrder_code();
    }

    /** The same order paid from the balance: it waits for a driver in the hall. */
    protected String paidOrder() {
        String code = shipperOrder();
        assertEquals(1, HttpManager.getInstance().getMyApi().PayYeOrderData("1", "1", code, "123456").blockingFirst().getCode());
        return code;
    }

    /** Grants the location permission, and the geocoder names every place 北京市 东城区. */
    protected void placeInBeijing() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Address place = new Address(Locale.CHINA);
        place.setAdminArea("北京市");
        place.setLocality("北京市");
        place.setSubLocality("东城区");
        place.setAddressLine(0, "北京市东城区东长安街");
        shadowOf(TencentLocationManager.getInstance(app).getGeocoder()).setFromLocation(Collections.singletonList(place));
    }

    /** Gives the location stand-in a fix in Beijing (39.9087, 116.3975). */
    protected void fixInBeijing() {
        Application app = RuntimeEnvironment.getApplication();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.9087);
        fix.setLongitude(116.3975);
        fix.setAccuracy(10);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
    }

    protected <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    protected <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds: replies arrive on other threads. */
    protected void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting for " + what);
    }

    /** The next activity the given one started, waiting for replies until there is one. */
    protected Intent waitForStarted(Activity from) {
        Intent[] started = new Intent[1];
        waitUntil("an activity to start", () -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        return started[0];
    }

    protected String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
