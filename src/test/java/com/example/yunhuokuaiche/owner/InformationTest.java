/*
 * Robolectric tests for the information tab on HomeActivity and the three lists it opens: goods,
 * cars and logistics merchants. They cover each list's search, city and sort controls, the
 * verification screens and the transport agreement. A list is read by laying out its RecyclerView
 * at a fixed size and collecting each row's row_title. Flutter pages are checked through the
 * engine cached under their route: its route, what Dart hears on "com.nativeToFlutter", and
 * replies to "com.flutterToNative". Several tests set HomeActivity's static province, latitude and
 * longitude before starting a list, and some swap RxJava's io scheduler to control when requests
 * run.
 */
package com.example.yunhuokuaiche.owner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yunhuokuaiche.AppTest;
import com.example.yunhuokuaiche.HomeActivity;
import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.owner.activity.*;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/** The 云货信息 tab, the three information lists, the verification screens and the agreement. */
public class InformationTest extends AppTest {

    @Test
    public void tabShowsNearbyMerchantsAndOpensEachList() {
        HomeActivity home = homeInBeijing();
        // Three merchants near the Beijing fix, with 丰台货运信息部 first.
        waitUntil("nearby merchants", () -> titles(home.findViewById(R.id.info_ry)).size() == 3);
        assertEquals("丰台货运信息部", titles(home.findViewById(R.id.info_ry)).get(0));
        // Entry i opens list i, whose first row must be firstRows[i].
        int[] entries = {R.id.info_goods, R.id.info_car, R.id.info_wuliu};
        int[] lists = {R.id.iss_goods_ry, R.id.iss_car_ry, R.id.iss_wuliu_ry};
        List<String> firstRows = Arrays.asList("日用百货 3吨 求4.2米厢式货车", "4.2米厢式货车 北京回天津 求货", "京津快运物流");
        for (int i = 0; i < 3; i++) {
            home.findViewById(entries[i]).performClick();
            Activity list = startFrom(home);
            int ry = lists[i];
            // The id is copied to a local because the lambda may capture only effectively final
            // values.
            waitUntil("list rows", () -> !titles(list.findViewById(ry)).isEmpty());
            assertEquals(firstRows.get(i), titles(list.findViewById(ry)).get(0));
        }
    }

    @Test
    public void searchNarrowsTheGoodsListAndRowAndPublishOpenFlutter() {
        // Province and coordinates are set before the list starts, so its first query uses them.
        HomeActivity.province = "北京市";
        HomeActivity.latitude = 39.9087;
        HomeActivity.longitude = 116.3975;
        loginShipper();
        IssueGoodsActivity goods = start(IssueGoodsActivity.class);
        RecyclerView ry = goods.findViewById(R.id.iss_goods_ry);
        waitUntil("goods from Beijing", () -> titles(ry).size() == 2);
        ((EditText) goods.findViewById(R.id.iss_goods_search)).setText("建材");
        waitUntil("the search", () -> titles(ry).equals(Collections.singletonList("建材 8吨 求6.8米厢式货车")));

        ry.getChildAt(0).performClick();
        // A row click opens the "huoyuandetail" Flutter page and sends it the product id 2,
        // together with the shipper's uid and the coordinates above.
        assertEquals(sent("2"), dartListens(goods, "huoyuandetail"));
        goods.findViewById(R.id.iss_goods_issue).performClick();
        // Publishing opens "publishhuoyuan" with product id "222".
        assertEquals(sent("222"), dartListens(goods, "publishhuoyuan"));
    }

    @Test
    public void verificationReachesCommitSuccessOnTheShipperFaceOnly() {
        HomeActivity home = homeInBeijing();
        NavigationView nav = home.findViewById(R.id.home_nav);
        nav.getMenu().performIdentifierAction(R.id.menu_renzheng, 0);
        Activity renzheng = startFrom(home);
        // The logistics entry starts WuLiuShangJiaActivity rather than following the three-step
        // path below.
        renzheng.findViewById(R.id.wuliu_rl).performClick();
        idle();
        assertEquals(WuLiuShangJiaActivity.class.getName(), shadowOf(renzheng).getNextStartedActivity().getComponent().getClassName());
        // Personal and company paths, each three clicks, with each click's screen started from the
        // previous one; both must end on CommitSuccessActivity.
        int[][] paths = {{R.id.personal_rl, R.id.renzheng_next, R.id.renzheng_commit}, {R.id.qiye_rl, R.id.qiye_next, R.id.qiye_commit}};
        for (int[] path : paths) {
            Activity screen = renzheng;
            for (int button : path) {
                screen.findViewById(button).performClick();
                screen = startFrom(screen);
            }
            assertEquals(CommitSuccessActivity.class, screen.getClass());
            screen.findViewById(R.id.back_home).performClick();
            idle();
            assertEquals(HomeActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        }

        // After the role switch, the same menu item opens the Flutter page "driverenzhengcar"
        // instead of the native screens.
        home.findViewById(R.id.main_role).performClick();
        nav.getMenu().performIdentifierAction(R.id.menu_renzheng, 0);
        Intent flutter = shadowOf(home).getNextStartedActivity();
        assertEquals(FlutterActivity.class.getName(), flutter.getComponent().getClassName());
        assertEquals("driverenzhengcar", FlutterEngineCache.getInstance().get("driverenzhengcar").getDartExecutor().getRoute());
    }

    @Test
    public void agreementShowsTheTitleOfItsType() {
        GoodsInforActivity form = start(GoodsInforActivity.class);
        form.findViewById(R.id.pin_xieyi).performClick();
        XieyiActivity xieyi = (XieyiActivity) startFrom(form);
        TextView title = xieyi.findViewById(R.id.xieyi_title);
        // The title fills in once the agreement loads, and its text must begin with the expected
        // opening.
        waitUntil("the agreement", () -> title.getText().toString().equals("货物运输协议"));
        assertTrue(((TextView) xieyi.findViewById(R.id.xieyi_tv)).getText().toString().startsWith("托运人应如实填写"));
    }

    @Test
    public void carSearchKeepsItsRowsAndACityIsSortedFromTheUser() {
        HomeActivity.latitude = 39.9087;
        HomeActivity.longitude = 116.3975;
        IssueCarActivity cars = start(IssueCarActivity.class);
        RecyclerView ry = cars.findViewById(R.id.iss_car_ry);
        waitUntil("car sources", () -> titles(ry).size() == 4);
        List<Runnable> requests = new ArrayList<>();
        // Schedulers.from with requests::add as the executor queues every io task without running
        // it, so the test controls the order of replies.
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.from(requests::add));
        ((EditText) cars.findViewById(R.id.iss_car_search)).setText("上海");
        // Resetting right after the text change limits the queue to the requests that change
        // triggered.
        RxJavaPlugins.reset();
        // Running the queue backwards makes the later request answer first. The expected rows then
        // show a stale earlier answer arriving last does not replace the final search's rows.
        for (int i = requests.size() - 1; i >= 0; i--) {
            requests.get(i).run(); // the later request answers first
            idle();
        }
        waitUntil("the search", () -> titles(ry).equals(Collections.singletonList("7.6米厢式货车 上海到杭州")));

        // rd3 re-sorts the list nearest first; four rows must come back.
        cars.findViewById(R.id.rd3).performClick();
        waitUntil("nearest first", () -> titles(ry).size() == 4);
        cars.findViewById(R.id.iss_car_address).performClick();
        // Picking 北京 leaves its two car sources, in this order.
        shadowOf(cars).receiveResult(shadowOf(cars).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("picked_city", "北京"));
        waitUntil("Beijing's cars", () -> titles(ry).size() == 2);
        assertEquals(Arrays.asList("4.2米厢式货车 北京回天津 求货", "6.8米厢式货车 北京到石家庄 空车"), titles(ry));
    }

    @Test
    public void swappingTheGoodsCitiesSwapsTheQuery() {
        HomeActivity.province = "上海市";
        IssueGoodsActivity goods = start(IssueGoodsActivity.class);
        RecyclerView ry = goods.findViewById(R.id.iss_goods_ry);
        waitUntil("goods from Shanghai", () -> titles(ry).equals(Collections.singletonList("家具 2吨 求4.2米平板货车")));
        // iss_goods_update swaps the start and end cities, and iss_goods_shua requeries. Goods
        // from Shanghai become goods to Shanghai.
        goods.findViewById(R.id.iss_goods_update).performClick();
        idle();
        goods.findViewById(R.id.iss_goods_shua).performClick();
        waitUntil("goods to Shanghai", () -> titles(ry).equals(Collections.singletonList("食品饮料 5吨 冷藏")));
    }

    @Test
    public void clearingTheLogisticsSearchShowsAllAgain() {
        HomeActivity.province = "北京市";
        IssueWuActivity wu = start(IssueWuActivity.class);
        RecyclerView ry = wu.findViewById(R.id.iss_wuliu_ry);
        waitUntil("Beijing's merchants", () -> titles(ry).size() == 2);
        EditText search = wu.findViewById(R.id.iss_wuliu_search);
        search.setText("燕赵");
        waitUntil("the search", () -> titles(ry).equals(Collections.singletonList("燕赵专线物流")));
        // An empty search must bring back both Beijing merchants.
        search.setText("");
        waitUntil("all again", () -> titles(ry).size() == 2);
    }

    @Test
    public void aSecondFlutterPageReleasesTheFirstAndBackReturnsToTheList() {
        loginShipper();
        // Goods, car and logistics lists with their publish buttons and Flutter routes, index for
        // index.
        Activity[] lists = {start(IssueGoodsActivity.class), start(IssueCarActivity.class), start(IssueWuActivity.class)};
        int[] publish = {R.id.iss_goods_issue, R.id.iss_car_issue, R.id.iss_wuliu_issue};
        String[] routes = {"publishhuoyuan", "publishcheyuan", "publishshangjia"};
        for (int i = 0; i < 3; i++) {
            lists[i].findViewById(publish[i]).performClick();
            idle();
            // The first publish leaves an engine cached under the route; the second must release
            // it and cache a new one.
            FlutterEngine first = FlutterEngineCache.getInstance().get(routes[i]);
            lists[i].findViewById(publish[i]).performClick();
            idle();
            assertNull(first.getDartExecutor().getRoute());
            assertEquals(routes[i], FlutterEngineCache.getInstance().get(routes[i]).getDartExecutor().getRoute());
        }
        DartExecutor dart = FlutterEngineCache.getInstance().get("publishcheyuan").getDartExecutor();
        // A reply other than NO_REPLY shows native code handled Dart's "back".
        assertNotSame(DartExecutor.NO_REPLY, dart.invokeMethod("com.flutterToNative", "back", null));
        int flags = Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP;
        // Back restarts IssueCarActivity's page with both CLEAR_TOP and SINGLE_TOP set, so it
        // returns to the existing list.
        assertEquals(flags, shadowOf(lists[1]).getNextStartedActivity().getFlags() & flags);
    }

    /** HomeActivity started logged in as the shipper, with a location fix in Beijing. */
    private HomeActivity homeInBeijing() {
        loginShipper();
        // placeInBeijing comes before HomeActivity starts and fixInBeijing after; the wait then
        // holds until the province is set from the fix.
        placeInBeijing();
        HomeActivity home = start(HomeActivity.class);
        fixInBeijing();
        waitUntil("the fix", () -> "北京市".equals(HomeActivity.province));
        return home;
    }

    /** Starts the activity the given one started last, from its intent. */
    private Activity startFrom(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            return start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            // A missing class fails the test as an assertion rather than a checked exception.
            throw new AssertionError(e);
        }
    }

    /** The Flutter screen the activity opened is on route; plays Dart listening there, gives what it got. */
    private Object dartListens(Activity from, String route) {
        Intent flutter = shadowOf(from).getNextStartedActivity();
        assertEquals(FlutterActivity.class.getName(), flutter.getComponent().getClassName());
        DartExecutor dart = FlutterEngineCache.getInstance().get(route).getDartExecutor();
        assertEquals(route, dart.getRoute());
        // listen on "com.nativeToFlutter" gives what native sent there.
        return dart.listen("com.nativeToFlutter");
    }

    /**
     * The payload expected by the detail and publish pages: one map whose uid, product id and
     * coordinates are all strings, for example lng "116.3975".
     */
    private static List<Object> sent(String productId) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", "1");
        map.put("product_id", productId);
        map.put("lng", "116.3975");
        map.put("lat", "39.9087");
        return Collections.singletonList(map);
    }

    /** The row titles the list shows, after laying it out. */
    private static List<String> titles(RecyclerView ry) {
        // Measuring and laying out at an exact 1080×4000 makes the rows children of the list, so
        // getChildCount and getChildAt can read them.
        ry.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        ry.layout(0, 0, 1080, 4000);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < ry.getChildCount(); i++) {
            titles.add(((TextView) ry.getChildAt(i).findViewById(R.id.row_title)).getText().toString());
        }
        return titles;
    }
}
