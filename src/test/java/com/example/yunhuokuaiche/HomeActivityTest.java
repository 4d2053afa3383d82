/*
 * Drives HomeActivity end to end against the in-process backend: the launcher start and the
 * location upload, the flip between the shipper face and the driver face, the drawer and the
 * Flutter wallet and order screens it opens, the duty switch, and the return home after a
 * delivery. Server replies arrive on other threads, so each check that depends on one goes through
 * waitUntil, while settle moves the flip and the drawer forward. Flutter screens are reached with
 * openedRoute and are then driven through the cached engine of their route via dart.
 */
package com.example.yunhuokuaiche;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.yunhuokuaiche.base.MyApp;
import com.example.yunhuokuaiche.driver.activity.EwaiActivity;
import com.example.yunhuokuaiche.login.LoginActivity;
import com.example.yunhuokuaiche.mvp.model.DriverApi;
import com.example.yunhuokuaiche.owner.activity.PayActivity;
import com.example.yunhuokuaiche.util.HttpManager;
import com.tencent.map.geolocation.TencentLocationManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.embedding.engine.dart.DartExecutor;

public class HomeActivityTest extends AppTest {
    @Test
    public void theLauncherOpensTheShipperFaceAndAFixUploadsTheAddress() {
        // Driver uid 2 is the account whose stored position is checked after the fix.
        loginDriver();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Address place = new Address(Locale.CHINA);
        place.setAdminArea("上海市");
        place.setLocality("上海市");
        place.setAddressLine(0, "上海市黄浦区人民大道");
        // Every geocoder lookup returns this place, so the city sent with the fix is 上海市.
        shadowOf(TencentLocationManager.getInstance(app).getGeocoder()).setFromLocation(Collections.singletonList(place));
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(HomeActivity.class.getName(), launcher.getComponent().getClassName());
        HomeActivity home = start(HomeActivity.class, launcher);
        assertEquals(View.VISIBLE, home.homeRl.getVisibility());
        assertEquals(View.GONE, home.home2Rl.getVisibility());
        String[] tabs = {"云货信息", "专车", "拼车"};
        for (int i = 0; i < tabs.length; i++) {
            assertEquals(tabs[i], home.mainVp.getAdapter().getPageTitle(i));
        }
        // Page 1 of the three titles, 专车, is the one shown first.
        assertEquals(1, home.mainVp.getCurrentItem());
        TextView load = home.findViewById(R.id.zhuan_tv1);
        // The 专车 page fills from a server reply, so its text is polled rather than read at once.
        waitUntil("the 专车 page", () -> load.getText().toString().startsWith("载重："));
        waitUntil("the car picture", () -> ((ImageView) home.findViewById(R.id.zhuan_img)).getDrawable() != null);

        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.2304);
        fix.setLongitude(121.4737);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        // The server keeps the city, a space, then latitude and longitude joined by a comma: 上海市,
        // 31.2304 and 121.4737 give this string.
        waitUntil("the upload", () -> "上海市 31.2304,121.4737".equals(server.position(2)));
        // load was found before the fix, so a different instance under the same id means the page
        // views were created anew after it.
        assertNotSame("the shipper pages are rebuilt", load, home.findViewById(R.id.zhuan_tv1));
    }

    @Test
    public void theRoleButtonsFlipTheFacesOnlyWhenLoggedIn() {
        HomeActivity home = start(HomeActivity.class);
        // No login is stored in this test, so the flip is refused.
        home.mainRole.performClick();
        assertEquals("请先去登录", lastToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        idle();

        // The login is stored while the activity runs, and the next click reads it without a
        // restart.
        loginDriver();
        home.mainRole.performClick();
        // Visibility is read only after the flip has ended.
        settle(home);
        assertEquals(View.GONE, home.homeRl.getVisibility());
        assertEquals(View.VISIBLE, home.home2Rl.getVisibility());
        home.main2AddressSelecter.performClick();
        // Answers the picker that the selector started, as if it returned 南京 under picked_city.
        shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("picked_city", "南京"));
        assertEquals("南京", home.main2AddressSelecter.getText().toString());
        // Each face keeps its own city; the shipper face's selector is untouched.
        assertNotEquals("南京", home.mainAddressSelecter.getText().toString());
        idle();
        home.main2Role.performClick();
        settle(home);
        assertEquals(View.VISIBLE, home.homeRl.getVisibility());
        assertEquals(View.GONE, home.home2Rl.getVisibility());
    }

    @Test
    public void theDrawerShowsTheProfileAndOpensTheWalletOfTheFace() {
        loginShipper();
        HomeActivity home = start(HomeActivity.class);
        TextView phone = home.homeNav.getHeaderView(0).findViewById(R.id.head_phone);
        waitUntil("the profile", () -> phone.getText().length() > 0);
        // The stored phone 13800000000 keeps its first three and last four digits, with four stars
        // between: 138****0000.
        assertEquals("138****0000", phone.getText().toString());
        ImageView avatar = home.homeNav.getHeaderView(0).findViewById(R.id.head_img);
        waitUntil("the avatar", () -> avatar.getDrawable() != null);
        home.mainGomy.performClick();
        settle(home);
        assertTrue(home.homeDraw.isDrawerOpen(home.homeNav));
        // In the shipper face menu_car is hidden and menu_siji is shown; the driver face below
        // shows menu_car and hides menu_order.
        assertFalse(home.homeNav.getMenu().findItem(R.id.menu_car).isVisible());
        assertTrue(home.homeNav.getMenu().findItem(R.id.menu_siji).isVisible());
        assertEquals("huozhuqianbao", openedRoute(home, R.id.menu_money));
        // This is the first message the native side sent to the new engine; uid goes as the string
        // "1" though it is stored as the number 1.
        Map<?, ?> event = (Map<?, ?>) dart("huozhuqianbao").listen("com.nativeToFlutter").get(0);
        assertEquals("1", event.get("uid"));
        assertEquals("shipper-token-1", event.get("token"));
        assertTrue(event.containsKey("currentcity"));
        // Kept so that, after the same item is opened again, the old engine can be checked as
        // destroyed.
        DartExecutor first = dart("huozhuqianbao");
        assertEquals("huozhuqianbao", openedRoute(home, R.id.menu_money));
        assertNull("the replaced engine is destroyed", first.getRoute());
        // "back" is answered with a reply rather than NO_REPLY, and it starts an activity whose
        // flags include CLEAR_TOP and SINGLE_TOP; the mask ignores any other flags.
        assertNotSame(DartExecutor.NO_REPLY, dart("huozhuqianbao").invokeMethod("com.flutterToNative", "back", null));
        int back = Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP;
        assertEquals(back, shadowOf(home).getNextStartedActivity().getFlags() & back);

        home.mainRole.performClick();
        settle(home);
        home.main2Gomy.performClick();
        assertTrue(home.homeNav.getMenu().findItem(R.id.menu_car).isVisible());
        assertFalse(home.homeNav.getMenu().findItem(R.id.menu_order).isVisible());
        assertEquals("sijiqianbao", openedRoute(home, R.id.menu_money));
    }

    @Test
    public void theDutySwitchTellsTheServerAndTheHall() {
        // A seeded driver, uid 4, whose hall list stays hidden until the switch is turned on.
        loginAs(4, "driver-token-4", "13900000003");
        HomeActivity home = start(HomeActivity.class);
        home.mainRole.performClick();
        settle(home);
        View hallList = home.findViewById(R.id.order_ry);
        assertEquals(View.GONE, hallList.getVisibility());
        home.orderSwitch.performClick();
        waitUntil("the hall list", () -> hallList.getVisibility() == View.VISIBLE);
        // Going on duty is recorded both on the server and in the local isWork flag.
        assertTrue(server.working(4));
        assertTrue(MyApp.myApp.getBoolean("isWork"));
    }

    @Test
    public void goPayFromTheOrderListRouteOpensPayWithTheOrder() {
        loginShipper();
        // The order is placed but not paid, so the order list can ask to pay it.
        String code = shipperOrder();
        HomeActivity home = start(HomeActivity.class);
        openedRoute(home, R.id.menu_order);
        Map<String, String> args = new HashMap<>();
        args.put("order_code", code);
        args.put("money", "88.00");
        // Plays the Flutter order list asking the native side to pay; the order code and the
        // amount travel as strings.
        dart("userorderlist").invokeMethod("com.flutterToNative", "gopay", args);
        Intent pay = shadowOf(home).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        PayActivity payActivity = start(PayActivity.class, pay);
        // The screen shows the amount passed with gopay, 88.00, and keeps the order code for the
        // payment.
        assertEquals("88.00", ((TextView) payActivity.findViewById(R.id.pay_order)).getText().toString());
        assertEquals(code, payActivity.order_code);
    }

    @Test
    public void finishingADeliveryReturnsHome() {
        loginDriver();
        // Built through a controller so this first instance can be torn down later, after the new
        // one has started.
        ActivityController<HomeActivity> before = Robolectric.buildActivity(HomeActivity.class).setup();
        before.get().mainRole.performClick();
        settle(before.get());
        while (shadowOf(before.get()).getNextStartedActivity() != null) {
            // the location permission request of the first start
        }
        DriverApi driver = HttpManager.getInstance().getDriverApi();
        String code = paidOrder();
        assertEquals(1, driver.ReceiveOrderData("driver-token-2", code, "", "", "", "", "", "", "").blockingFirst().getCode());
        // Moves the order to status 9 before the extra-fee screen, which then takes it to 10.
        assertEquals(1, driver.UpdateStateData("driver-token-2", code, 9).blockingFirst().getCode());
        Intent ewaiIntent = new Intent(RuntimeEnvironment.getApplication(), EwaiActivity.class)
                .putExtra("order_id", code).putExtra("type", 1).putExtra("money", "50.00");
        EwaiActivity ewai = start(EwaiActivity.class, ewaiIntent);
        ewai.findViewById(R.id.ewai_tv).performClick();
        // Confirming the extra charge sets status 10 and starts an intent back home; that intent
        // is reused to start the new instance.
        Intent back = waitForStarted(ewai);
        assertEquals(10, (int) server.orderStatus(code));
        HomeActivity home = start(HomeActivity.class, back);
        assertFalse(home.isFinishing());
        // The old instance is destroyed only after the new one runs; the duty switch below checks
        // that this teardown leaves the new instance working.
        before.pause().stop().destroy();
        home.orderSwitch.performClick();
        waitUntil("on duty", () -> MyApp.myApp.getBoolean("isWork"));
    }

    /** Lets the flip (twice 500 ms) or the drawer's slide (moved as the window is drawn) end. */
    private void settle(HomeActivity home) {
        // 11 steps of 100 ms cover 1100 ms, past the 1000 ms of the flip's two halves; drawing
        // once per step moves the drawer's slide on.
        for (int i = 0; i < 11; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            home.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
        }
    }

    /** Taps the drawer item; returns the route of the Flutter screen it opened. */
    private String openedRoute(HomeActivity home, int item) {
        // Runs the item's action as a tap would, with no extra flags.
        home.homeNav.getMenu().performIdentifierAction(item, 0);
        // The intent the item started is started as a FlutterActivity, whose text1 view shows its
        // route.
        FlutterActivity flutter = start(FlutterActivity.class, shadowOf(home).getNextStartedActivity());
        return ((TextView) flutter.findViewById(android.R.id.text1)).getText().toString();
    }

    private DartExecutor dart(String route) {
        // Engines are cached by route name, and get returns null for a route not opened yet, so
        // openedRoute must run first.
        return FlutterEngineCache.getInstance().get(route).getDartExecutor();
    }
}
