/*
 * Follows a paid shipper order after payment. paidOrder is overridden to log the shipper in first;
 * each test passes its code to a screen through an "order_code" extra. The tests cover the waiting
 * screen's map and back button, and cancelling from the more popup through the reasons to
 * CancelSuccessActivity. They also cover the toasts for missing text, an already cancelled order
 * and reasons that never loaded, and the detail screen opened from the Flutter order list. Server
 * state is changed directly through HttpManager's API with blockingFirst, so each change is in
 * place before a screen loads.
 */
package com.example.yunhuokuaiche.owner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yunhuokuaiche.AppTest;
import com.example.yunhuokuaiche.HomeActivity;
import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.mvp.model.DriverApi;
import com.example.yunhuokuaiche.owner.activity.CancelOrderActivity;
import com.example.yunhuokuaiche.owner.activity.CancelSuccessActivity;
import com.example.yunhuokuaiche.owner.activity.ReceiveOrderActivity;
import com.example.yunhuokuaiche.owner.activity.SuccessActivity;
import com.example.yunhuokuaiche.owner.activity.WaitOrderActivity;
import com.example.yunhuokuaiche.util.BroadcastManager;
import com.example.yunhuokuaiche.util.HttpManager;
import com.google.android.material.navigation.NavigationView;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Collections;

import io.flutter.embedding.engine.FlutterEngineCache;

/** After payment: wait for a driver, follow the taken order (Flutter "godetail"), cancel. */
public class WaitCancelTest extends AppTest {

    @Test
    public void waitingScreenShowsTheCarsNearTheStart() {
        String code = paidOrder();
        // SuccessActivity also gets a price; clicking success_look starts the waiting screen,
        // which is then built from that Intent.
        SuccessActivity success = start(SuccessActivity.class, order(SuccessActivity.class, code).putExtra("price", "45.5"));
        success.findViewById(R.id.success_look).performClick();
        WaitOrderActivity wait = start(WaitOrderActivity.class, shadowOf(success).getNextStartedActivity());
        TencentMap map = ((MapView) wait.findViewById(R.id.wait_order_map)).getMap();
        // Markers appear only after replies arrive, so the test polls for at least one before
        // counting three.
        waitUntil("the start marker", () -> !map.getMarkers().isEmpty());
        // The two working drivers (天安门, 朝阳门), more than 35 px apart at zoom 10, then the start.
        assertEquals(3, map.getMarkers().size());
        // Markers are compared by latitude, in the order they were added, to a tolerance of 1e-9.
        assertEquals(39.9087, map.getMarkers().get(0).getPosition().latitude, 1e-9);
        assertEquals(39.9219, map.getMarkers().get(1).getPosition().latitude, 1e-9);
        Marker start = map.getMarkers().get(2);
        assertEquals("正在为您全力找司机", start.getTitle());
        assertTrue(start.isInfoWindowShown());
        // The camera must be centred on the start marker's latitude.
        assertEquals(start.getPosition().latitude, map.getCameraTarget().latitude, 1e-9);

        wait.findViewById(R.id.wait_order_back).performClick();
        // The back button must lead to HomeActivity.
        assertStarted(HomeActivity.class, shadowOf(wait).getNextStartedActivity());
    }

    @Test
    public void cancelFromTheMorePopupThroughTheReasons() {
        String code = paidOrder();
        WaitOrderActivity wait = start(WaitOrderActivity.class, order(WaitOrderActivity.class, code));
        wait.findViewById(R.id.wait_order_more).performClick();
        // The latest popup is the one that wait_order_more opened, and popu_cancel in it opens the
        // confirmation dialog.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.popu_cancel).performClick();
        // comment_right on that dialog starts CancelOrderActivity for this order.
        ShadowDialog.getLatestDialog().findViewById(R.id.comment_right).performClick();
        CancelOrderActivity cancel = start(CancelOrderActivity.class, shadowOf(wait).getNextStartedActivity());
        RecyclerView reasons = cancel.findViewById(R.id.cancel_order_ry);
        // More than one row must be shown, because the row at index 1 is clicked next.
        waitUntil("the reasons", () -> reasons.getChildCount() > 1);
        reasons.getChildAt(1).performClick();
        ((EditText) cancel.findViewById(R.id.cancel_order_ed)).setText("不需要了");
        cancel.findViewById(R.id.cancel_order_tv).performClick();

        Intent done = waitForStarted(cancel);
        assertStarted(CancelSuccessActivity.class, done);
        // After cancelling, the server must hold the order with status 4.
        assertEquals(4, (int) server.orderStatus(code));
        CancelSuccessActivity cancelled = start(CancelSuccessActivity.class, done);
        cancelled.findViewById(R.id.cancel_success_shouye).performClick();
        assertStarted(HomeActivity.class, shadowOf(cancelled).getNextStartedActivity());
    }

    @Test
    public void cancelWithoutTextOrOfACancelledOrderShowsWhy() {
        String code = paidOrder();
        // The order is cancelled on the server before the screen opens, so the screen's own
        // request later meets an order that is already cancelled.
        HttpManager.getInstance().getMyApi().CancelOrderData("1", code, "1", "重复下单").blockingFirst();
        CancelOrderActivity cancel = start(CancelOrderActivity.class, order(CancelOrderActivity.class, code));
        RecyclerView reasons = cancel.findViewById(R.id.cancel_order_ry);
        // The test waits for the reasons but picks none; the first submit has no text and is
        // refused before any request.
        waitUntil("the reasons", () -> reasons.getChildCount() > 0);
        cancel.findViewById(R.id.cancel_order_tv).performClick();
        idle();
        assertEquals("请填写取消订单理由", lastToast());
        ((EditText) cancel.findViewById(R.id.cancel_order_ed)).setText("不需要了");
        cancel.findViewById(R.id.cancel_order_tv).performClick();
        // With text filled in, the request goes out and the server's answer is shown as the toast.
        waitUntil("the server's answer", () -> "订单已取消".equals(lastToast()));
        // After the refusal, no next screen has been started.
        assertNull(shadowOf(cancel).getNextStartedActivity());
    }

    @Test
    public void godetailShowsTheDriverWhoTookTheOrder() {
        String code = paidOrder();
        // A driver accepts the order directly on the server; the empty strings fill the remaining
        // parameters.
        HttpManager.getInstance().getDriverApi().ReceiveOrderData("driver-token-2", code, "", "", "", "", "", "", "").blockingFirst();
        HomeActivity home = start(HomeActivity.class);
        ((NavigationView) home.findViewById(R.id.home_nav)).getMenu().performIdentifierAction(R.id.menu_order, 0);
        // Sends "godetail" with the order code on "com.flutterToNative" to the engine cached under
        // "userorderlist".
        FlutterEngineCache.getInstance().get("userorderlist").getDartExecutor()
                .invokeMethod("com.flutterToNative", "godetail", Collections.singletonMap("order_code", code));
        Intent detail;
        // Other launches may come first in the queue, so it is drained until ReceiveOrderActivity
        // appears; if it never does, detail ends up null and the loop throws.
        do {
            detail = shadowOf(home).getNextStartedActivity();
        } while (!ReceiveOrderActivity.class.getName().equals(detail.getComponent().getClassName()));
        ReceiveOrderActivity receive = start(ReceiveOrderActivity.class, detail);
        TextView title = receive.findViewById(R.id.order_title);
        waitUntil("the order type", () -> "司机已接单，正在前往装货地".equals(title.getText().toString()));
        assertEquals("李师傅", ((TextView) receive.findViewById(R.id.siji_name)).getText().toString());
        assertEquals("京A·D1234", ((TextView) receive.findViewById(R.id.siji_pai)).getText().toString());
        waitUntil("the driver's avatar", () -> ((ImageView) receive.findViewById(R.id.siji_img)).getDrawable() != null);
        TencentMap map = ((MapView) receive.findViewById(R.id.receive_order_map)).getMap();
        // The route line on the map holds exactly two points.
        assertEquals(2, map.getPolylines().get(0).getPoints().size());

        // The driver moves on to the loading point: on "update" the car slides there.
        DriverApi driver = HttpManager.getInstance().getDriverApi();
        // The driver's position moves and the order's state becomes 3; the "update" broadcast then
        // makes the screen fetch again.
        driver.UpdateAddressData("driver-token-2", "北京西站", "北京市", "北京市", "丰台区", "莲花池东路118号", "116.3219", "39.8949").blockingFirst();
        driver.UpdateStateData("driver-token-2", code, 3).blockingFirst();
        BroadcastManager.getInstance(receive).sendBroadcast("update");
        waitUntil("the new order type", () -> "司机已到达装货地，正在装货".equals(title.getText().toString()));
        // Advances the main looper's clock by one second, so the car's move has ended before its
        // position is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Marker 0 is taken to be the car, and it must now sit at the coordinates sent above.
        Marker car = map.getMarkers().get(0);
        assertEquals(39.8949, car.getPosition().latitude, 1e-9);
        assertEquals(116.3219, car.getPosition().longitude, 1e-9);
    }

    @Test
    public void cancelBeforeTheReasonsArriveAsksForAReason() {
        String code = paidOrder();
        // The server is stopped before the cancel screen loads, so loading the reasons fails and a
        // toast is shown.
        server.stop();
        CancelOrderActivity cancel = start(CancelOrderActivity.class, order(CancelOrderActivity.class, code));
        waitUntil("the reasons to fail", () -> lastToast() != null);
        // After the restart, paidOrder must return the same code, so the order still exists on the
        // server.
        startBackend();
        assertEquals(code, paidOrder());
        ((EditText) cancel.findViewById(R.id.cancel_order_ed)).setText("不需要了");
        cancel.findViewById(R.id.cancel_order_tv).performClick();
        // No reasons were loaded, so submitting with text asks the user to choose a reason.
        waitUntil("the server's answer", () -> "请选择取消原因".equals(lastToast()));
    }

    /** A dedicated-car order of the shipper, paid from the balance: it waits for a driver. */
    @Override
    protected String paidOrder() {
        // The shipper must be logged in before the base class creates the order.
        loginShipper();
        return super.paidOrder();
    }

    private static Intent order(Class<? extends Activity> type, String code) {
        // Builds an Intent for the given screen that carries only the "order_code" extra.
        return new Intent(RuntimeEnvironment.getApplication(), type).putExtra("order_code", code);
    }

    private static void assertStarted(Class<? extends Activity> type, Intent intent) {
        // Compares full class names, so an activity with the same short name in another package
        // would not pass.
        assertEquals(type.getName(), intent.getComponent().getClassName());
    }
}
