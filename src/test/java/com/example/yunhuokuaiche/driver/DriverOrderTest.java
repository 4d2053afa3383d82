package com.example.yunhuokuaiche.driver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.yunhuokuaiche.AppTest;
import com.example.yunhuokuaiche.HomeActivity;
import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.base.MyApp;
import com.example.yunhuokuaiche.driver.activity.OrderInforActivity;
import com.example.yunhuokuaiche.driver.activity.ReceiveActivity;
import com.example.yunhuokuaiche.mvp.model.MyApi;
import com.example.yunhuokuaiche.util.HttpManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** A verified driver takes a shipper's paid order from the hall and carries it to the end. */
public class DriverOrderTest extends AppTest {

    @Test
    public void theHallListsTheWaitingOrderAndTheDriverGrabsIt() {
        loginDriver();
        MyApp.myApp.saveBoolean("isWork", true);
        String code = paidOrder();
        Application app = RuntimeEnvironment.getApplication();
        HomeActivity home = start(HomeActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        home.findViewById(R.id.main_role).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        ViewPager hall = home.findViewById(R.id.main2_vp);
        RecyclerView rows = ((FragmentPagerAdapter) hall.getAdapter()).getItem(0).getView().findViewById(R.id.order_ry);
        waitUntil("the hall's order", () -> rows.getChildCount() == 1);
        rows.getChildAt(0).findViewById(R.id.order_list_ll).performClick();
        Intent details = started(OrderInforActivity.class);
        assertEquals(code, details.getStringExtra("order_code"));

        OrderInforActivity infor = start(OrderInforActivity.class, details);
        waitUntil("the details", () -> infor.findViewById(R.id.zhuan_ll).getVisibility() == View.VISIBLE);
        infor.findViewById(R.id.order_infor_tv).performClick();
        Intent run = started(ReceiveActivity.class);
        assertEquals(code, run.getStringExtra("order_code"));
        assertEquals("建国门外大街1号", run.getStringExtra("order_end_address"));
        assertEquals(Integer.valueOf(2), server.orderStatus(code));
    }

    /** The next screen of the given class started by any activity, waiting for replies until there is one. */
    private Intent started(Class<?> type) {
        Intent[] hit = new Intent[1];
        waitUntil(type.getSimpleName() + " to start", () -> {
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) {
                    hit[0] = i;
                    return true;
                }
            }
            return false;
        });
        return hit[0];
    }

    /** A 专车 order of the seed shipper, paid from the balance: waiting in the hall. */
    private String paidOrder() {
        MyApi api = HttpManager.getInstance().getMyApi();
        String code = api.OrderData("1", "", "101", "", "", "1", "1", "", "1", "2", "", "", "")
                .blockingFirst().getData().getOrder_code();
        assertEquals(1, api.PayYeOrderData("1", "1", code, "123456").blockingFirst().getCode());
        return code;
    }
}
