/*
 * Smoke-tests the shipper side of the app. Each activity is built from an Intent that carries the
 * extras its callers pass, then run through setup and settle. The test checks that its content
 * root holds exactly one child, then pauses, stops and destroys it. Three fragments are each
 * attached to a bare FragmentActivity and must produce a view. Popups and one dialog of the goods,
 * payment and waiting screens are then opened by direct calls, taps or clicks, and each is checked
 * by an id inside its content.
 */
package com.example.yunhuokuaiche.owner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.example.yunhuokuaiche.AppTest;
import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.owner.activity.*;
import com.example.yunhuokuaiche.owner.fragment.InformationFragment;
import com.example.yunhuokuaiche.owner.fragment.PinCarFragment;
import com.example.yunhuokuaiche.owner.fragment.ZhuanFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Every shipper screen opens with its real layout, given what its callers give it. */
public class OwnerScreensTest extends AppTest {

    @Test
    public void everyShipperScreenAndPopupOpens() {
        loginShipper();
        // Screens that read "order_code" all get this one code, so they load an order that already
        // exists rather than an empty one.
        String code = shipperOrder();
        // Extras are flat key/value pairs: "type", 1 reaches the screen as an int extra, while
        // "type", "add" arrives as a String extra.
        List<Intent> screens = Arrays.asList(
                screen(AddPeopleActivity.class, "type", "add"), screen(AddPeopleActivity.class, "type", "edit", "id", "1"),
                screen(AddressSelecterActivity.class), screen(CancelOrderActivity.class, "order_code", code),
                screen(CancelSuccessActivity.class), screen(CommitSuccessActivity.class), screen(GoodsInforActivity.class),
                screen(IssueCarActivity.class), screen(IssueGoodsActivity.class), screen(IssueWuActivity.class),
                screen(MyDriverActivity.class), screen(OrderActivity.class, "price", "45.5", "car_id", "101", "type", 1,
                        "is_atonce", 1, "fa_id", "1", "shou_id", "2", "space", "12.5"),
                screen(OrderPeopleActivity.class), screen(PayActivity.class, "order_code", code, "order_money", "45.5"),
                screen(PersonalIdActivity.class), screen(PersonalInfoActivity.class),
                screen(PriceInforActivity.class, "total_price", "45.5", "start_price", "30.0", "fen_price", "2.5",
                        "fen_space", "5.0", "name", "小面包车", "total_space", "12.5", "type", 1, "id", "101"),
                screen(QiYeIdActivity.class), screen(QiYeInfoActivity.class),
                screen(ReceiveOrderActivity.class, "order_code", code), screen(RenZhengActivity.class),
                screen(RequestActivity.class, "se", "1"), screen(SuccessActivity.class, "price", "45.5", "order_code", code),
                screen(WaitOrderActivity.class, "order_code", code), screen(WuLiuShangJiaActivity.class),
                screen(XieyiActivity.class, "type", 4));
        for (Intent intent : screens) {
            // The class is read back out of the Intent's component, so the list only needs to hold
            // Intents; setup drives create, start and resume.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(activityClass(intent), intent).setup();
            settle();
            ViewGroup content = controller.get().findViewById(android.R.id.content);
            // The short class name is the failure message, so a failure names the screen whose
            // content root is empty or has extra children.
            assertEquals(intent.getComponent().getShortClassName(), 1, content.getChildCount());
            // Each screen is torn down before the next is built, so only one test activity is live
            // at a time.
            controller.pause().stop().destroy();
        }
        for (Fragment fragment : new Fragment[]{new ZhuanFragment(), new PinCarFragment(), new InformationFragment()}) {
            // Each fragment gets a fresh host, so no fragment's view lands in a container another
            // fragment already filled.
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            // commitNow attaches the fragment synchronously, so its view exists before settle
            // runs.
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
            settle();
            assertNotNull(fragment.getView());
        }

        GoodsInforActivity goods = start(GoodsInforActivity.class);
        // An empty list is enough to open the name popup, because only the presence of its grid id
        // is checked.
        goods.showNamePopu(new ArrayList<>());
        assertPopup(R.id.goods_popu_ry);
        // Granted before the grid is touched, so that the touch is followed by the photo popup
        // that assertPopup then expects.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        View grid = goods.findViewById(R.id.goods_ry);
        // A DOWN and then an UP at (5, 5), 10 ms apart, are dispatched straight to the view's
        // touch handling rather than through performClick.
        grid.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 5, 5, 0));
        assertPopup(R.id.tv_photo);
        PayActivity pay = start(PayActivity.class, screen(PayActivity.class, "order_code", code, "order_money", "45.5"));
        pay.findViewById(R.id.pay_go).performClick();
        assertPopup(R.id.password);
        WaitOrderActivity wait = start(WaitOrderActivity.class, screen(WaitOrderActivity.class, "order_code", code));
        wait.findViewById(R.id.wait_order_more).performClick();
        assertPopup(R.id.popu_cancel);
        wait.showMoneyPopu();
        assertPopup(R.id.money_gr);
        // The comment box is a Dialog, not a PopupWindow, so it is checked through ShadowDialog
        // instead of assertPopup.
        wait.showCommentDialog(1);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.comment_tv));
    }

    /**
     * Extras must alternate a String key with an Integer or String value. Any other value type
     * fails the String cast, and an odd count reads past the end of the array.
     */
    private static Intent screen(Class<? extends Activity> type, Object... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        for (int i = 0; i < extras.length; i += 2) {
            if (extras[i + 1] instanceof Integer) {
                intent.putExtra((String) extras[i], (Integer) extras[i + 1]);
            } else {
                intent.putExtra((String) extras[i], (String) extras[i + 1]);
            }
        }
        return intent;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            // getClassName returns the full name set by the Intent constructor, so Class.forName
            // can load it; a class that can't be found becomes a test failure.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Lets the first replies of the stand-in reach the screen. */
    private void settle() {
        // Ten rounds of idle plus a 20 ms sleep give work on other threads about 200 ms to post
        // back; the last idle runs whatever was posted during the final sleep.
        for (int i = 0; i < 10; i++) {
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // The interrupt flag is restored rather than swallowed, and the loop carries on
                // with its remaining rounds.
                Thread.currentThread().interrupt();
            }
        }
        idle();
    }

    private static void assertPopup(int idInside) {
        // Only the latest popup is examined, so each assertPopup must directly follow the action
        // that opened it, before any other popup appears.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertNotNull(popup.getContentView().findViewById(idInside));
    }
}
