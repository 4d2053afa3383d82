/*
 * Robolectric tests that drive the driver's screens against the test server held in `server`. They
 * check two things: the intents each screen starts and the order status the server reports. A test
 * logs in and creates orders through the inherited helpers and the HTTP APIs, starts activities
 * from captured intents, clicks views, and hands results back with receiveResult. The helper
 * started pulls started-activity intents until one names the wanted class or URI scheme, so
 * unrelated intents are used up along the way. route, slideAndSign and pickPhoto replay the run
 * screens' gestures, and takenOrder yields an order already received by driver 2. Some tests set
 * HomeActivity's static fields or the saved "isWork" flag before opening screens.
 */
package com.example.yunhuokuaiche.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.yunhuokuaiche.AppTest;
import com.example.yunhuokuaiche.HomeActivity;
import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.adapter.OrderListAdapter;
import com.example.yunhuokuaiche.base.MyApp;
import com.example.yunhuokuaiche.driver.activity.*;
import com.example.yunhuokuaiche.login.LoginActivity;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.OrderListBean;
import com.example.yunhuokuaiche.mvp.model.MyApi;
import com.example.yunhuokuaiche.owner.PinCarTest;
import com.example.yunhuokuaiche.util.HttpManager;
import com.google.gson.Gson;
import com.lcw.library.imagepicker.ImagePickerActivity;
import com.zaaach.citypicker.CityPickerActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;

/** A verified driver takes a shipper's paid order from the hall and carries it to the end. */
public class DriverOrderTest extends AppTest {

    @Test
    public void theHallListsTheWaitingOrderAndTheDriverGrabsIt() {
        loginDriver();
        MyApp.myApp.saveBoolean("isWork", true);
        String code = paidOrder();
        Application app = RuntimeEnvironment.getApplication();
        // The package's launch intent starts HomeActivity the way a launcher tap would.
        HomeActivity home = start(HomeActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        home.findViewById(R.id.main_role).performClick();
        // Advances the main looper's clock by 1100 ms, which runs tasks posted with delays up to
        // that time, before the hall's pager is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        ViewPager hall = home.findViewById(R.id.main2_vp);
        // The first tab's fragment view holds order_ry, where the order from paidOrder should
        // appear as the only row.
        RecyclerView rows = ((FragmentPagerAdapter) hall.getAdapter()).getItem(0).getView().findViewById(R.id.order_ry);
        waitUntil("the hall's order", () -> rows.getChildCount() == 1);
        rows.getChildAt(0).findViewById(R.id.order_list_ll).performClick();
        // The row click must open the details screen for that same order code.
        Intent details = started(OrderInforActivity.class.getName());
        assertEquals(code, details.getStringExtra("order_code"));

        // The captured intent is replayed into a real OrderInforActivity, and zhuan_ll turning
        // visible is the signal that the details arrived.
        OrderInforActivity infor = start(OrderInforActivity.class, details);
        waitUntil("the details", () -> infor.findViewById(R.id.zhuan_ll).getVisibility() == View.VISIBLE);
        // Grabbing starts ReceiveActivity with the code and end address, and only after that does
        // the server report status 2 for the order.
        infor.findViewById(R.id.order_infor_tv).performClick();
        Intent run = started(ReceiveActivity.class.getName());
        assertEquals(code, run.getStringExtra("order_code"));
        assertEquals("建国门外大街1号", run.getStringExtra("order_end_address"));
        assertEquals(Integer.valueOf(2), server.orderStatus(code));

        // Tab 2's start city: a pick names it, leaving the picker without one changes nothing, and
        // a refresh goes on sending the picked city, not the one located before (a carpool order
        // from Beijing, the driver located in Shanghai).
        MyApi api = HttpManager.getInstance().getMyApi();
        // Creates a carpool order for the shipper whose departure is two hours ahead (current
        // epoch seconds plus 7200). It is then paid with PayYeOrderData, which must answer code 1.
        String carpool = api.PinOrderData("1", "1", "1", "3", "200", "10", "", "2", "1", "", "",
                "" + (System.currentTimeMillis() / 1000 + 7200), "1", "2", "", "", SHIPPER_PHONE, "")
                .blockingFirst().getData().getOrder_code();
        assertEquals(1, api.PayYeOrderData("1", "1", carpool, "123456").blockingFirst().getCode());
        // The located city is set to differ from the one picked below, so a refresh that fell back
        // to it would be detectable.
        HomeActivity.city = "上海市";
        hall.setCurrentItem(2);
        idle();
        View pin = ((FragmentPagerAdapter) hall.getAdapter()).getItem(2).getView();
        TextView from = pin.findViewById(R.id.tv_start_address);
        // The hidden latest dialog is the sign that the tab's first list request has ended.
        waitUntil("tab 2's first list", () -> !ShadowDialog.getLatestDialog().isShowing());
        // First pass: RESULT_OK with "picked_city" 北京, and the label reads 北京市. Second pass:
        // RESULT_CANCELED with no data, and the label must still read 北京市.
        for (String city : new String[]{"北京", null}) {
            pin.findViewById(R.id.rl_start_address).performClick();
            Intent picker = started(CityPickerActivity.class.getName());
            // The result goes to the host activity, because the tab's fragment lives inside home.
            shadowOf(home).receiveResult(picker, city == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK,
                    city == null ? null : new Intent().putExtra("picked_city", city));
            assertEquals("北京市", from.getText().toString());
        }
        RecyclerView pinRows = pin.findViewById(R.id.order_ry);
        waitUntil("the carpool order", () -> pinRows.getChildCount() == 1);
        pin.findViewById(R.id.order_update).performClick();
        waitUntil("the refresh", () -> !ShadowDialog.getLatestDialog().isShowing());
        // One item after the refresh shows the refresh kept querying the picked city, where the
        // carpool order was created.
        assertEquals(1, pinRows.getAdapter().getItemCount());
    }

    @Test
    public void aRecycledHallRowShowsTheBadgeAndSpecsOfItsNewOrder() {
        // Row template for a hall order; the two %d slots are the order's type and is_atonce.
        String row = "{'pay_money':'50','type':%d,'is_atonce':%d,'off_time':'1700000000','service_time':'1700000000',"
                + "'car_info':{'type_text':'小面','car_name':'小面包车','start_address':{'details':'国贸'},'end_address':[]}}";
        ArrayList<OrderListBean.DataBean> orders = new ArrayList<>();
        // Order 0 gets type 1 and is_atonce 0; order 1 gets type 2 and is_atonce 1.
        orders.add(new Gson().fromJson(String.format(row, 1, 0), OrderListBean.DataBean.class));
        orders.add(new Gson().fromJson(String.format(row, 2, 1), OrderListBean.DataBean.class));
        Application app = RuntimeEnvironment.getApplication();
        OrderListAdapter adapter = new OrderListAdapter(orders, app);
        // A single holder is created under a bare RecyclerView parent with view type 0.
        OrderListAdapter.ViewHolder holder = adapter.createViewHolder(new RecyclerView(app), 0);
        // Binding the same holder to order 0 and then to order 1 mimics a recycled row. The checks
        // below must reflect order 1, not what the first bind left behind.
        adapter.bindViewHolder(holder, 0);
        adapter.bindViewHolder(holder, 1);
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.order_list_guige).getVisibility());
        // getCreatedFromResId gives the drawable resource the car-type background was loaded from.
        assertEquals(R.drawable.order_background1,
                shadowOf(holder.itemView.findViewById(R.id.order_list_car_type).getBackground()).getCreatedFromResId());
    }

    @Test
    public void theDriverCarriesTheOrderThroughLoadingUnloadingBillAndExtras() throws IOException {
        String code = takenOrder();
        ReceiveActivity run = start(ReceiveActivity.class, screen(ReceiveActivity.class, "order_code", code));
        // The phone label gains "尾号" once the order has loaded, so the screen is ready for the
        // route button.
        waitUntil("the order", () -> ((TextView) run.findViewById(R.id.receive_order_phone)).getText().toString().contains("尾号"));
        // The first leg's route ends at the pickup place.
        assertEquals("北京西站", route(run));
        // Sliding at pickup must move the server to status 3, which also leads to the
        // loading-photo screen.
        slideAndSign(run, code, 3);
        Intent load = started(ZhuangActivity.class.getName());
        ZhuangActivity zhuang = start(ZhuangActivity.class, load);
        pickPhoto(zhuang, R.id.zhuang_ry);
        zhuang.findViewById(R.id.zhuang_tv).performClick();
        // The loading screen finishes itself once its photo upload succeeds; the server then
        // reports status 6.
        waitUntil("the loading photos", zhuang::isFinishing);
        assertEquals(Integer.valueOf(6), server.orderStatus(code));
        // Loading's result code and data are handed back to the run screen as the answer to the
        // load intent. After that, the next route call must name the drop-off place.
        shadowOf(run).receiveResult(load, shadowOf(zhuang).getResultCode(), shadowOf(zhuang).getResultIntent());

        assertEquals("国贸大厦", route(run));
        // The second slide must reach status 8, leading to the unloading screen.
        slideAndSign(run, code, 8);
        XieActivity xie = start(XieActivity.class, started(XieActivity.class.getName()));
        pickPhoto(xie, R.id.xie_ry1);
        pickPhoto(xie, R.id.xie_ry2);
        // Submitting both unloading grids must open the bill, with the order at status 9.
        xie.findViewById(R.id.xie_tv).performClick();
        BillActivity bill = start(BillActivity.class, started(BillActivity.class.getName()));
        assertEquals(Integer.valueOf(9), server.orderStatus(code));
        assertEquals("￥47.30代收款", ((TextView) bill.findViewById(R.id.bill_money)).getText().toString());
        bill.findViewById(R.id.bill_ewai).performClick();
        EwaiActivity ewai = start(EwaiActivity.class, started(EwaiActivity.class.getName()));
        ((TextView) ewai.findViewById(R.id.ewai_gaosu_ed)).setText("20");
        ewai.findViewById(R.id.ewai_tv).performClick();
        // Submitting extras starts HomeActivity with the extra "back" set to "back", and the order
        // reaches status 10.
        assertEquals("back", started(HomeActivity.class.getName()).getStringExtra("back"));
        assertEquals(Integer.valueOf(10), server.orderStatus(code));
        bill.findViewById(R.id.bill_back).performClick();
        assertTrue(bill.isFinishing());
    }

    @Test
    @Config(qualifiers = "h900dp")
    public void myOrdersOpenTheScreenOfEachOrdersState() {
        String[] codes = {takenOrder(), takenOrder(), takenOrder()};
        // Driver 2 moves the second order to state 8 and the third to 10; the first keeps the
        // state set by receiving it.
        HttpManager.getInstance().getDriverApi().UpdateStateData("driver-token-2", codes[1], 8).blockingFirst();
        HttpManager.getInstance().getDriverApi().UpdateStateData("driver-token-2", codes[2], 10).blockingFirst();
        MyOrderActivity mine = start(MyOrderActivity.class);
        ViewPager tabs = mine.findViewById(R.id.my_order_vp);
        RecyclerView rows = ((FragmentPagerAdapter) tabs.getAdapter()).getItem(0).getView().findViewById(R.id.my_order_ry);
        waitUntil("my orders", () -> rows.getChildCount() == 3);
        Intent[] opened = new Intent[3];
        // Rows list the newest order first. Row 0 is codes[2] at state 10 and opens
        // CompleteActivity; row 2 is codes[0], still being run, and opens ReceiveActivity.
        Class<?>[] screens = {CompleteActivity.class, XieActivity.class, ReceiveActivity.class};
        for (int i = 0; i < 3; i++) {
            rows.getChildAt(i).performClick();
            opened[i] = started(screens[i].getName());
        }
        CompleteActivity done = start(CompleteActivity.class, opened[0]);
        // The completion screen must show the code of the newest order, codes[2].
        waitUntil("the finished order", () -> ((TextView) done.findViewById(R.id.complete_number)).getText().toString().equals(codes[2]));
    }

    @Test
    public void moreOpensTheReportAndFeedbackFormsAndCancelGivesTheOrderBack() {
        String code = takenOrder();
        ReceiveActivity run = start(ReceiveActivity.class, screen(ReceiveActivity.class, "order_code", code));
        // Titles and popup items are parallel: the report item must open JubaoActivity titled
        // 假单举报, the feedback item the same activity titled 意见反馈.
        String[] titles = {"假单举报", "意见反馈"};
        int[] items = {R.id.popu_jubao, R.id.popu_yijian};
        for (int i = 0; i < 2; i++) {
            // The more button is clicked again each pass, because the previous popup item click
            // and the form's submit leave no popup to reuse.
            run.findViewById(R.id.driver_receive_more).performClick();
            popup().findViewById(items[i]).performClick();
            JubaoActivity form = start(JubaoActivity.class, started(JubaoActivity.class.getName()));
            assertEquals(titles[i], ((TextView) form.findViewById(R.id.jubao_title)).getText().toString());
            form.findViewById(R.id.jubao_tv).performClick();
            // Submitting the form must toast "提交成功" and close it.
            assertEquals("提交成功", lastToast());
            assertTrue(form.isFinishing());
            // Runs pending main-thread work so the next pass starts from a settled screen.
            idle();
        }
        run.findViewById(R.id.driver_receive_more).performClick();
        popup().findViewById(R.id.popu_cancel).performClick();
        // comment_right confirms the cancel dialog; the run screen then starts HomeActivity.
        ShadowDialog.getLatestDialog().findViewById(R.id.comment_right).performClick();
        started(HomeActivity.class.getName());
        // After the cancel, the server reports status 1, the same status an untaken paid order has
        // in the login-and-verification test.
        assertEquals(Integer.valueOf(1), server.orderStatus(code));
    }

    @Test
    public void grabbingAsksForLoginThenForVerificationOfDriverAndCar() {
        String code = paidOrder();
        // Both order_id and order_code carry the same code.
        Intent details = screen(OrderInforActivity.class, "order_id", code, "order_code", code);
        start(OrderInforActivity.class, details).findViewById(R.id.order_infor_tv).performClick();
        // Without a login, the grab button starts LoginActivity instead of grabbing.
        started(LoginActivity.class.getName());
        loginDriver();
        HomeActivity.car_status = "0";
        // is_real 0 opens the Flutter engine cached as "huozhurenzheng", is_real 2 the one cached
        // as "driverenzhengcar". Both runs use car_status "0".
        for (int isReal : new int[]{0, 2}) {
            HomeActivity.is_real = isReal;
            start(OrderInforActivity.class, details).findViewById(R.id.order_infor_tv).performClick();
            assertEquals(isReal == 0 ? "huozhurenzheng" : "driverenzhengcar",
                    started(FlutterActivity.class.getName()).getStringExtra("cached_engine_id"));
        }
        // None of the taps grabbed the order, so it is still at status 1.
        assertEquals(Integer.valueOf(1), server.orderStatus(code));
    }

    /** Goes to the next point with the Tencent route and back; returns the place named as its end. */
    private String route(ReceiveActivity run) {
        // The route button starts an intent with the "qqmap" scheme. It is answered with RESULT_OK
        // and no data, and the destination is read from the URI's "to" query parameter.
        run.findViewById(R.id.receive_order_tv2).performClick();
        Intent map = started("qqmap");
        shadowOf(run).receiveResult(map, Activity.RESULT_OK, null);
        return map.getData().getQueryParameter("to");
    }

    /** Slides "arrived" to its end, waits for the state sent, and confirms the photo dialog. */
    private void slideAndSign(ReceiveActivity run, String code, int status) {
        // Advances the looper 100 ms before the bar's and handle's geometry is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        ViewGroup bar = run.findViewById(R.id.receive_helper);
        View handle = bar.findViewById(R.id.receive_handle);
        // Down one pixel inside the handle's left edge, move to the bar's full width, up there.
        // All three events sit one pixel below the handle's top; each row is {action, x}.
        int[][] moves = {{MotionEvent.ACTION_DOWN, handle.getLeft() + 1}, {MotionEvent.ACTION_MOVE, bar.getWidth()},
                {MotionEvent.ACTION_UP, bar.getWidth()}};
        for (int[] move : moves) {
            // MotionEvent.obtain takes downTime, eventTime, action, x, y and metaState, so every
            // event here has time 0.
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, move[0], move[1], handle.getTop() + 1, 0));
        }
        // The server status, not the screen, is the sign that the slide reached its end and was
        // sent.
        waitUntil("status " + status, () -> Integer.valueOf(status).equals(server.orderStatus(code)));
        // sign_tv confirms the photo dialog that follows the state change.
        ShadowDialog.getLatestDialog().findViewById(R.id.sign_tv).performClick();
    }

    /** Taps the grid's "+" tile, chooses the album and picks one photo there. */
    private void pickPhoto(Activity screen, int grid) throws IOException {
        View tiles = screen.findViewById(grid);
        // A down/up pair 10 ms apart at (5,5) is a tap on the first tile; with no photos yet, that
        // is the add tile.
        tiles.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        tiles.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 5, 5, 0));
        popup().findViewById(R.id.tv_photo).performClick();
        Intent picker = started("com.lcw.library.imagepicker.ImagePickerActivity");
        // A real 8×8 PNG is written to the cache dir. The grid id is in the file name, so two
        // grids of one screen get distinct files.
        File photo = new File(screen.getCacheDir(), "photo" + grid + ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> picked = new ArrayList<>();
        picked.add(photo.getPath());
        // The picker answers through "selectItems" with a list holding that one path.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("selectItems", picked));
    }

    private static View popup() {
        // The content view of the most recently shown popup, whichever screen showed it.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /**
     * extras are alternating key/value strings. screen(X, "order_code", c) puts one extra, and an
     * odd count throws on the last key's missing value.
     */
    private static Intent screen(Class<?> type, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return intent;
    }

    /** The next intent started for the class (or URI scheme), waiting for replies until there is one. */
    private Intent started(String what) {
        // A one-slot array lets the lambda hand the match out, since locals captured by it must be
        // effectively final.
        Intent[] hit = new Intent[1];
        waitUntil(what + " to start", () -> {
            // Each poll drains started intents; those that don't match are consumed and not seen
            // again by later calls.
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                // An explicit intent matches on its component's class name, an implicit one on its
                // URI scheme; for example, "tel" matches a tel: URI.
                if (what.equals(i.getComponent() != null ? i.getComponent().getClassName() : i.getScheme())) {
                    hit[0] = i;
                    return true;
                }
            }
            return false;
        });
        return hit[0];
    }

    /** A paid order taken by the seed driver 2, who is logged in. */
    private String takenOrder() {
        loginDriver();
        String code = paidOrder();
        // Driver 2 receives the order with the token "driver-token-2" and empty optional fields,
        // and the reply code must be 1.
        assertEquals(1, HttpManager.getInstance().getDriverApi()
                .ReceiveOrderData("driver-token-2", code, "", "", "", "", "", "", "").blockingFirst().getCode());
        return code;
    }

    @Test
    public void aRefusedUnloadingUploadKeepsTheAddTilesAndTheAlbumShowsNoVideos() throws IOException {
        loginDriver();
        String code = paidOrder(); // not the driver's order, so the server refuses the upload
        // The unloading screen is opened directly with order_id and money extras, not through a
        // run.
        XieActivity xie = start(XieActivity.class, screen(XieActivity.class, "order_id", code, "money", "50.00"));
        pickPhoto(xie, R.id.xie_ry1);
        pickPhoto(xie, R.id.xie_ry2);
        xie.findViewById(R.id.xie_tv).performClick();
        idle();
        RecyclerView grid = xie.findViewById(R.id.xie_ry1);
        assertEquals("the photo and the add tile", 2, grid.getChildCount());
        // After the refused upload, child 1 is the add tile left beside the one picked photo.
        View plus = grid.getChildAt(1);
        // Coordinates are offset from the add tile's top-left, so the tap lands inside it in the
        // grid's own coordinates.
        grid.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, plus.getLeft() + 5, plus.getTop() + 5, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, plus.getLeft() + 5, plus.getTop() + 5, 0));
        popup().findViewById(R.id.tv_photo).performClick();
        // The MediaStore authority is served by a stub whose every query returns one row, with the
        // query URI's path as _data and date_added 1.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new PinCarTest.Device() {
            @Override
            public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
                MatrixCursor media = new MatrixCursor(new String[]{"_data", "date_added"}); // one image, one video
                media.addRow(new Object[]{uri.getPath(), 1});
                return media;
            }
        });
        ImagePickerActivity picker = start(ImagePickerActivity.class, started(ImagePickerActivity.class.getName()));
        // Two grid cells, the camera and one image, show that the video row did not reach the
        // album.
        assertEquals("the camera and the image", 2, ((GridView) picker.findViewById(android.R.id.list)).getAdapter().getCount());
    }

    @Test
    public void thePhoneIconCallsWithThePermissionAndElseOpensTheDialer() {
        String code = takenOrder();
        ReceiveActivity run = start(ReceiveActivity.class, screen(ReceiveActivity.class, "order_code", code));
        // Waits until the order has loaded, since the phone icon dials the number that loading
        // brings.
        waitUntil("the order", () -> ((TextView) run.findViewById(R.id.receive_order_phone)).getText().toString().contains("尾号"));
        run.findViewById(R.id.receive_order_phone_img).performClick();
        // Without CALL_PHONE, the icon only opens the dialer with ACTION_DIAL.
        assertEquals(Intent.ACTION_DIAL, started("tel").getAction());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        run.findViewById(R.id.receive_order_phone_img).performClick();
        Intent call = started("tel");
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // With the permission granted, the same icon places the call to the shipper's number
        // directly.
        assertEquals("tel:" + SHIPPER_PHONE, call.getDataString());
    }

    @Test
    public void aSecondVerificationTapReleasesTheFirstFlutterEngine() {
        loginDriver();
        String code = paidOrder();
        OrderInforActivity infor = start(OrderInforActivity.class, screen(OrderInforActivity.class, "order_id", code, "order_code", code));
        infor.findViewById(R.id.order_infor_tv).performClick();
        // The first verification tap leaves an engine cached under "huozhurenzheng"; a reference
        // is kept to check it after the second tap.
        FlutterEngine first = FlutterEngineCache.getInstance().get("huozhurenzheng");
        idle();
        infor.findViewById(R.id.order_infor_tv).performClick();
        // After the second tap, the first engine's executor has no route, while the cache holds
        // another engine on that route.
        assertNull(first.getDartExecutor().getRoute());
        assertEquals("huozhurenzheng", FlutterEngineCache.getInstance().get("huozhurenzheng").getDartExecutor().getRoute());
    }

}
