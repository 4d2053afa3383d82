/*
 * Robolectric smoke tests for the driver's screens and the order-hall fragment. One table-driven
 * test opens each driver activity with the extras it needs, waits where a TextView must fill, and
 * checks the screen stays open. The other two host OrderFragment in a bare AppCompatActivity: once
 * with the server up and a paid order waiting, once with the server stopped. The failure case also
 * checks that a second Flutter screen on a route releases the first engine.
 */
package com.example.yunhuokuaiche.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yunhuokuaiche.AppTest;
import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.base.MyApp;
import com.example.yunhuokuaiche.driver.activity.BillActivity;
import com.example.yunhuokuaiche.driver.activity.CompleteActivity;
import com.example.yunhuokuaiche.driver.activity.EwaiActivity;
import com.example.yunhuokuaiche.driver.activity.JubaoActivity;
import com.example.yunhuokuaiche.driver.activity.MyOrderActivity;
import com.example.yunhuokuaiche.driver.activity.OrderInforActivity;
import com.example.yunhuokuaiche.driver.activity.ReceiveActivity;
import com.example.yunhuokuaiche.driver.activity.TingActivity;
import com.example.yunhuokuaiche.driver.activity.XieActivity;
import com.example.yunhuokuaiche.driver.activity.ZhuangActivity;
import com.example.yunhuokuaiche.driver.fragment.OrderFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;

public class DriverScreensTest extends AppTest {
    @Test
    public void everyDriverScreenOpensWithItsLayout() {
        loginDriver();
        String code = paidOrder();
        // Each row holds the activity class, then a TextView id that must get text once loaded (0
        // means no wait), then key/value extras. For example, ReceiveActivity waits for
        // receive_order_phone to show text.
        Object[][] screens = {
                {BillActivity.class, 0, "order_id", code, "money", "50.00"},
                {CompleteActivity.class, R.id.complete_number, "order_code", code},
                {EwaiActivity.class, 0, "order_id", code, "type", 1, "money", "50.00"},
                {JubaoActivity.class, 0, "type", 1},
                {MyOrderActivity.class, 0},
                {OrderInforActivity.class, R.id.order_infor_number, "order_id", code, "order_code", code},
                {ReceiveActivity.class, R.id.receive_order_phone, "order_code", code},
                {TingActivity.class, 0},
                {XieActivity.class, 0, "order_id", code, "money", "50.00"},
                {ZhuangActivity.class, 0, "order_id", code, "end_address", "39.9087,116.4605", "end_name", "国贸大厦"},
        };
        for (Object[] screen : screens) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), (Class<?>) screen[0]);
            for (int i = 2; i < screen.length; i += 2) {
                // Integer values go in as int extras and all others are cast to String.
                // JubaoActivity's "type" 1 is read back as an int, and any other value type would
                // throw ClassCastException.
                if (screen[i + 1] instanceof Integer) {
                    intent.putExtra((String) screen[i], (int) screen[i + 1]);
                } else {
                    intent.putExtra((String) screen[i], (String) screen[i + 1]);
                }
            }
            Activity activity = start(((Class<?>) screen[0]).asSubclass(Activity.class), intent);
            int loaded = (int) screen[1];
            if (loaded != 0) {
                waitUntil(screen[0] + " loaded", () -> ((TextView) activity.findViewById(loaded)).getText().length() > 0);
            }
            // A screen that finishes itself on bad extras or a failed load fails here with its
            // class named.
            assertFalse(screen[0] + " closed", activity.isFinishing());
        }
    }

    @Test
    public void theOrderHallAndMyOrdersOpen() {
        loginDriver();
        MyApp.myApp.saveBoolean("isWork", true);
        paidOrder();
        // Robolectric's setup() takes the host through create, start and resume, so the fragment
        // can be added at once.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment hall = new OrderFragment();
        Bundle args = new Bundle();
        // Type 0 selects the list the hall shows its waiting orders in.
        args.putInt("type", 0);
        hall.setArguments(args);
        // commitNow attaches the fragment synchronously, so order_ry is findable right after.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, hall).commitNow();
        RecyclerView rows = host.findViewById(R.id.order_ry);
        waitUntil("the hall's order", () -> rows.getChildCount() == 1);

        MyOrderActivity mine = start(MyOrderActivity.class);
        assertNotNull(mine.findViewById(R.id.my_order_ry));
    }

    @Test
    public void withTheServerDownTheHallAndMyOrdersCloseTheirWaitAndSaySo() {
        loginDriver();
        // Stopping the server makes every request from the screens below fail.
        server.stop();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        OrderFragment hall = new OrderFragment();
        hall.setArguments(new Bundle());
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, hall).commitNow();
        // The wait dialog closing, followed by a toast, is what shows the failure path ran.
        waitUntil("the hall's failure", () -> !ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(lastToast());
        // A second Flutter screen on the same route releases the engine of the first.
        hall.send("userorderlist");
        FlutterEngine first = FlutterEngineCache.getInstance().get("userorderlist");
        hall.send("userorderlist");
        // The first engine's executor has no route left once the second send put a new engine in
        // the cache.
        assertNull(first.getDartExecutor().getRoute());
        assertEquals("userorderlist", FlutterEngineCache.getInstance().get("userorderlist").getDartExecutor().getRoute());

        start(MyOrderActivity.class);
        // MyOrderActivity must close its wait dialog on failure too.
        waitUntil("my cancelled orders' failure", () -> !ShadowDialog.getLatestDialog().isShowing());
    }

}
