/*
 * Robolectric tests that drive the 专车 flow from the home form's quote, through the address book
 * and the order screen with its child screens, to payment and the Flutter screens. Each test logs
 * in, starts screens with start(), clicks views, and waits with waitUntil. It then checks intents,
 * toasts and the data the backend holds, read back through api() and driverApi() calls that block
 * on blockingFirst(). Screens opened for a result are not launched by Robolectric: answer() starts
 * them from the recorded intent and handBack() returns their result to the caller. The helpers at
 * the end look up views by id or by visible text.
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
import android.view.ViewGroup;
import android.widget.*;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yunhuokuaiche.AppTest;
import com.example.yunhuokuaiche.HomeActivity;
import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.mvp.interfaces.bean.AddressBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.ZhuanInforBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.MyOrderInfor;
import com.example.yunhuokuaiche.mvp.model.DriverApi;
import com.example.yunhuokuaiche.mvp.model.MyApi;
import com.example.yunhuokuaiche.owner.activity.*;
import com.example.yunhuokuaiche.owner.fragment.ZhuanFragment;
import com.example.yunhuokuaiche.util.HttpManager;
import com.google.gson.Gson;
import com.tencent.map.geolocation.TencentLocationUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.embedding.engine.dart.DartExecutor;

/** The 专车: quote, address book, order confirmation and payment, on the stand-ins. */
public class ZhuanOrderTest extends AppTest {

    @Test
    public void quoteIsStraightWithoutWaypointsAndAlongTheRouteWithThem() {
        loginShipper();
        HomeActivity home = start(HomeActivity.class);
        // get() throws if no ZhuanFragment is attached, so a missing form fails here rather than
        // later with a null view.
        View form = home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ZhuanFragment).findFirst().get().getView();
        RecyclerView types = form.findViewById(R.id.zhuan_ry);
        // Both car types must be loaded before going on, because the test later clicks the second
        // row.
        waitUntil("car types", () -> types.getChildCount() == 2);
        click(form, R.id.zhuan_fa_rl);
        // The origin comes from the address_selecter_destory tab. The price is read only after it
        // is set, so the next quote() can tell a new price from this one.
        pickAddress(home, R.id.address_selecter_destory, "国贸大厦");
        assertEquals("国贸大厦", text(form, R.id.zhuan_fa_address));
        // quote() waits until zhuan_price differs from this snapshot. Every quote therefore needs
        // a fresh snapshot taken before the change that should reprice.
        String price = text(form, R.id.zhuan_price);
        click(form, R.id.zhuan_shou_rl);
        pickAddress(home, R.id.address_selcter_chang, "北京西站");
        // With only origin and destination, the expected distance is the straight line between the
        // two lat/lng pairs. distanceBetween gives metres, so it is divided by 1000 and compared
        // with total_space to within 0.01 km.
        double straight = TencentLocationUtils.distanceBetween(39.9087, 116.4605, 39.8949, 116.3219) / 1000;
        assertEquals(straight, km(quote(home, form, price)), 0.01);

        // Picking the second car type changes the name and price, but the distance stays the
        // straight line.
        types.getChildAt(1).performClick();
        Intent other = quote(home, form, text(form, R.id.zhuan_price));
        assertEquals("中面包车", other.getStringExtra("name"));
        assertEquals(straight, km(other), 0.01);
        price = text(form, R.id.zhuan_price);
        // tab_more shows the other set of vehicles. Its quote must name 4.2米平板货车, and zhuan_tv1
        // must mention 2吨.
        click(form, R.id.tab_more);
        assertEquals("4.2米平板货车", quote(home, form, price).getStringExtra("name"));
        assertTrue(text(form, R.id.zhuan_tv1).contains("2吨"));

        price = text(form, R.id.zhuan_price);
        // zhuan_shou_add2 adds a waypoint row. Clicking that row opens the address book, and tab 0
        // makes pickAddress search for the place by name.
        click(form, R.id.zhuan_shou_add2);
        ((ViewGroup) view(form, R.id.zhuan_shou_add_ry)).getChildAt(0).performClick();
        pickAddress(home, 0, "望京SOHO");
        // Once a waypoint is set, the expected distance is the first route's distance from
        // DurationData for origin, waypoint and destination, in that order, with key "k". It is in
        // metres, so 1000 m equals 1 km.
        int route = api().DurationData("39.9087,116.4605", "39.9965,116.4806", "39.8949,116.3219", "k")
                .blockingFirst().getResult().getRoutes().get(0).getDistance();
        assertEquals(route / 1000.0, km(quote(home, form, price)), 0.01);

        // Choosing the scheduled mode and confirming the time dialog with its positive button
        // (button1) makes submit send is_atonce 2 and the time shown on the form.
        click(form, R.id.zhuan_yuyue_rl);
        click(form, R.id.zhuan_time_rl);
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        click(form, R.id.zhuan_submit);
        Intent order = shadowOf(home).getNextStartedActivity();
        assertEquals(2, order.getIntExtra("is_atonce", 0));
        assertEquals(text(form, R.id.zhuan_fa_time), order.getStringExtra("time"));
        // Car id and price are joined into one string so that a single assertion checks both: car
        // 202 with the displayed price.
        assertEquals("202 " + text(form, R.id.zhuan_price), order.getStringExtra("car_id") + " " + order.getStringExtra("price"));
    }

    @Test
    public void addressBookFavouritesDeletesAndAddsAPlaceWithNameAndPhone() {
        loginShipper();
        AddressSelecterActivity book = start(AddressSelecterActivity.class);
        RecyclerView rows = book.findViewById(R.id.address_selecter_ry);
        // On the default tab the book starts with one saved address. Favouriting it removes it
        // from this list.
        waitUntil("saved addresses", () -> rows.getChildCount() == 1);
        rows.getChildAt(0).findViewById(R.id.address_like).performClick();
        waitUntil("favourite moved", () -> rows.getChildCount() == 0);
        // The address_selcter_chang tab lists two favourites. Deleting the second one must leave
        // only 国贸大厦.
        click(book, R.id.address_selcter_chang);
        waitUntil("favourites", () -> rows.getChildCount() == 2);
        rows.getChildAt(1).findViewById(R.id.address_delete).performClick();
        waitUntil("deleted", () -> rows.getChildCount() == 1 && find(rows, "国贸大厦", true) != null);

        ((SearchView) book.findViewById(R.id.address_selecter_search)).setQuery("南站", false);
        RecyclerView found = book.findViewById(R.id.address_search_ry);
        // The search for 南站 must return exactly one place. Clicking it opens the dialog that asks
        // for a contact name and phone.
        waitUntil("places", () -> found.getChildCount() == 1);
        found.getChildAt(0).performClick();
        fill(book, R.id.dialog_people, "赵先生");
        click(book, R.id.dialog_tv);
        // A name without a phone is refused with a toast, and the dialog stays open.
        assertEquals("请填写手机号", lastToast());
        fill(book, R.id.dialog_phone, "13500000000");
        click(book, R.id.dialog_tv);
        waitUntil("saved", book::isFinishing);
        Intent saved = shadowOf(book).getResultIntent();
        // The finished book returns the place's sign and lat. List 1 on the server must then start
        // with the same id, the contact name and the place's lng.
        assertEquals("北京南站 39.8652", saved.getStringExtra("sign") + " " + saved.getStringExtra("lat"));
        AddressBean.DataBean stored = api().AddressListData("1", 1).blockingFirst().getData().get(0);
        assertEquals(saved.getStringExtra("id") + " 赵先生 116.3786", stored.getId() + " " + stored.getName() + " " + stored.getLng());
    }

    @Test
    public void orderCarriesAServiceASavedContactAndADriverToPayment() {
        loginShipper();
        // Before the order screen opens, an earlier order is placed, paid and received by
        // driver-token-2. The my-drivers list below then has exactly one entry, 李师傅.
        String earlier = placeOrder();
        payByBalance(earlier);
        driverApi().ReceiveOrderData("driver-token-2", earlier, "", "", "", "", "", "", "").blockingFirst();
        // The extras are the ones a quote hands over: price, car, type, immediate mode (is_atonce
        // 1), the two saved address ids and the distance in km.
        OrderActivity order = start(OrderActivity.class, new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class)
                .putExtra("price", "48.0").putExtra("car_id", "101").putExtra("type", 1).putExtra("is_atonce", 1)
                .putExtra("fa_id", "1").putExtra("shou_id", "2").putExtra("space", "12.2"));
        click(order, R.id.order_next);
        // The first check on next is the phone, which is still empty.
        assertEquals("手机号不能为空", lastToast());

        click(order, R.id.order_ewai);
        RequestActivity services = answer(order, RequestActivity.class);
        ListView choices = services.findViewById(R.id.request_list);
        // The services list must hold four choices. Choice 0 comes back as 需要搬运.
        waitUntil("services", () -> choices.getCount() == 4);
        choices.performItemClick(null, 0, 0);
        click(services, R.id.request_sure);
        handBack(order, services);
        assertEquals("需要搬运", text(order, R.id.order_ewai_tv));

        click(order, R.id.order_people);
        OrderPeopleActivity contacts = answer(order, OrderPeopleActivity.class);
        RecyclerView people = contacts.findViewById(R.id.people_ry);
        waitUntil("contacts", () -> people.getChildCount() == 1);
        click(contacts, R.id.people_tv);
        AddPeopleActivity add = answer(contacts, AddPeopleActivity.class);
        fill(add, R.id.add_people_name, "周先生");
        click(add, R.id.add_people_save);
        // AddPeopleActivity refuses a name without a phone. After the save, the contacts list
        // grows from one row to two.
        assertEquals("请输入联系人手机号", lastToast());
        fill(add, R.id.add_people_phone, "13511112222");
        click(add, R.id.add_people_save);
        waitUntil("contact saved", add::isFinishing);
        handBack(contacts, add);
        waitUntil("new contact", () -> people.getChildCount() == 2);
        // The new contact is row 1, and picking it fills order_phone with its number.
        people.getChildAt(1).performClick();
        handBack(order, contacts);
        assertEquals("13511112222", text(order, R.id.order_phone));

        // order_switch is turned on before order_siji, so the screen accepts a chosen driver.
        click(order, R.id.order_switch);
        click(order, R.id.order_siji);
        MyDriverActivity drivers = answer(order, MyDriverActivity.class);
        ListView mine = drivers.findViewById(R.id.my_driver_list);
        waitUntil("my drivers", () -> mine.getCount() == 1);
        mine.performItemClick(null, 0, 0);
        handBack(order, drivers);
        assertEquals("李师傅", text(order, R.id.order_siji_name));

        fill(order, R.id.order_beizhu, "小心轻放");
        click(order, R.id.order_next);
        // Even with everything filled in, next is refused until the agreement box is ticked.
        assertEquals("请先同意货物托运居间服务协议", lastToast());
        click(order, R.id.order_check);
        click(order, R.id.order_next);
        Intent pay = waitForStarted(order);
        assertEquals(PayActivity.class.getName() + " 48.0", pay.getComponent().getClassName() + " " + pay.getStringExtra("order_money"));
        String code = pay.getStringExtra("order_code");
        // The placed order is read back with the shipper's token. It must carry the service,
        // contact, phone, remarks and a pay_money formatted with two decimals (48.00).
        MyOrderInfor.DataBean placed = driverApi().MyorderInforData("shipper-token-1", code).blockingFirst().getData();
        assertEquals("需要搬运 周先生 13511112222 小心轻放 48.00", placed.getDemand_name() + " " + placed.getUser_name() + " "
                + placed.getPhone() + " " + placed.getRemarks() + " " + placed.getPay_money());
        payByBalance(code);
        // Code 0 is the failure reply the backend gives for a Store.Fail. After payment,
        // driver-token-3 is refused this order, which was sent to the chosen driver.
        assertEquals(0, driverApi().MyorderInforData("driver-token-3", code).blockingFirst().getCode());
    }

    @Test
    public void balancePaymentWithThePasswordLeadsToSuccess() {
        String code = placeOrder();
        PayActivity pay = payScreen(code);
        // pay_go opens the password popup. After type() presses 123456, the screen starts
        // SuccessActivity, which the test launches from that intent.
        click(pay, R.id.pay_go);
        type("123456");
        SuccessActivity success = start(SuccessActivity.class, waitForStarted(pay));
        assertEquals("￥48.0", text(success, R.id.success_price));
        assertTrue(text(success, R.id.success_order).contains(code));
        // Status 1 on the server marks the order as paid.
        assertEquals(Integer.valueOf(1), server.orderStatus(code));
        click(success, R.id.success_look);
        Intent follow = shadowOf(success).getNextStartedActivity();
        // success_look must open WaitOrderActivity for the same order code.
        assertEquals(WaitOrderActivity.class.getName() + " " + code, follow.getComponent().getClassName() + " " + follow.getStringExtra("order_code"));
    }

    @Test
    public void wrongPasswordAndAlipayLeaveTheOrderUnpaid() {
        String code = placeOrder();
        PayActivity pay = payScreen(code);
        click(pay, R.id.pay_go);
        type("111111");
        // A wrong password shows 支付密码错误 and starts a Flutter screen on the cached engine "set".
        waitUntil("refusal", () -> "支付密码错误".equals(lastToast()));
        assertEquals("set", shadowOf(pay).getNextStartedActivity().getStringExtra("cached_engine_id"));
        click(pay, R.id.pay_rl_zfb);
        click(pay, R.id.pay_go);
        // The Alipay attempt ends with 支付失败 and opens the userorderlist Flutter route. The order's
        // status stays 0.
        waitUntil("alipay answer", () -> "支付失败".equals(lastToast()));
        assertEquals("userorderlist", shadowOf(pay).getNextStartedActivity().getStringExtra("cached_engine_id"));
        assertEquals(Integer.valueOf(0), server.orderStatus(code));
    }

    @Test
    public void eachPayScreenPaysItsOwnOrder() {
        String first = placeOrder();
        // A second order and its pay screen are created after the first. The first screen must
        // still pay its own order and leave the other at status 0.
        PayActivity pay = payScreen(first);
        String other = placeOrder();
        payScreen(other);
        click(pay, R.id.pay_go);
        type("123456");
        assertEquals(first, waitForStarted(pay).getStringExtra("order_code"));
        assertEquals(Integer.valueOf(1), server.orderStatus(first));
        assertEquals(Integer.valueOf(0), server.orderStatus(other));
    }

    @Test
    public void aPickedDriverSwitchedOffIsNotSent() {
        loginShipper();
        OrderActivity order = start(OrderActivity.class, new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class)
                .putExtra("price", "48.0").putExtra("car_id", "101").putExtra("type", 1).putExtra("is_atonce", 1)
                .putExtra("fa_id", "1").putExtra("shou_id", "2").putExtra("space", "12.2"));
        click(order, R.id.order_switch);
        click(order, R.id.order_siji);
        // Robolectric records a launch made for a result in both the started queue and the
        // for-result queue. The plain record is popped here so that later getNextStartedActivity
        // calls see only newer launches.
        shadowOf(order).getNextStartedActivity();
        shadowOf(order).receiveResult(shadowOf(order).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("driver_id", "2").putExtra("driver_name", "李师傅"));
        // The switch is turned off again after a driver is picked. The phone is set directly so
        // that next is not stopped by the empty-phone check.
        click(order, R.id.order_switch);
        ((TextView) order.findViewById(R.id.order_phone)).setText(SHIPPER_PHONE);
        click(order, R.id.order_check);
        click(order, R.id.order_next);
        String code = waitForStarted(order).getStringExtra("order_code");
        payByBalance(code);
        // With the driver switched off, driver-token-3 can read the order (code 1), unlike the
        // order in orderCarriesAServiceASavedContactAndADriverToPayment.
        assertEquals(1, driverApi().MyorderInforData("driver-token-3", code).blockingFirst().getCode());
    }

    @Test
    public void aWaypointPickedAgainReplacesItsStop() {
        loginShipper();
        HomeActivity home = start(HomeActivity.class);
        View form = zhuanForm(home);
        click(form, R.id.zhuan_fa_rl);
        pickAddress(home, R.id.address_selecter_destory, "国贸大厦");
        String price = text(form, R.id.zhuan_price);
        click(form, R.id.zhuan_shou_rl);
        pickAddress(home, R.id.address_selcter_chang, "北京西站");
        quote(home, form, price);
        price = text(form, R.id.zhuan_price);
        click(form, R.id.zhuan_shou_add2);
        ((ViewGroup) view(form, R.id.zhuan_shou_add_ry)).getChildAt(0).performClick();
        pickAddress(home, 0, "望京SOHO");
        quote(home, form, price);
        price = text(form, R.id.zhuan_price);
        ((ViewGroup) view(form, R.id.zhuan_shou_add_ry)).getChildAt(0).performClick();
        AddressSelecterActivity book = answer(home, AddressSelecterActivity.class);
        click(book, R.id.dialog_address);
        ((SearchView) book.findViewById(R.id.address_selecter_search)).setQuery("南站", false);
        RecyclerView found = book.findViewById(R.id.address_search_ry);
        waitUntil("places", () -> found.getChildCount() == 1);
        found.getChildAt(0).performClick();
        click(book, R.id.dialog_tv);
        waitUntil("address saved", book::isFinishing);
        handBack(home, book);
        // The expected route runs through the new place's lat,lng. If the old waypoint had been
        // kept, the distance would differ.
        int route = api().DurationData("39.9087,116.4605", "39.8652,116.3786", "39.8949,116.3219", "k")
                .blockingFirst().getResult().getRoutes().get(0).getDistance();
        assertEquals(route / 1000.0, km(quote(home, form, price)), 0.01);
    }

    @Test
    public void aCategoryReplyWithoutDataLeavesTheTypes() {
        loginShipper();
        HomeActivity home = start(HomeActivity.class);
        ZhuanFragment zhuan = (ZhuanFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ZhuanFragment).findFirst().get();
        RecyclerView types = zhuan.getView().findViewById(R.id.zhuan_ry);
        waitUntil("car types", () -> types.getChildCount() == 2);
        // The reply has code 1 but no data field. idle() lets any posted work run, and the two
        // loaded car types must still be shown.
        zhuan.ZhuanInforDataReturn(new Gson().fromJson("{\"code\":1,\"msg\":\"ok\"}", ZhuanInforBean.class));
        idle();
        assertEquals(2, types.getChildCount());
    }

    @Test
    public void flutterRoutesOpenedAgainDestroyTheEngineTheyReplace() {
        loginShipper();
        HomeActivity home = start(HomeActivity.class);
        View form = zhuanForm(home);
        // Each route is opened twice from a different host: the order list from the form, the fee
        // page from the price details, and Alipay's fallback from the pay screen.
        replaces("userorderlist", home, () -> click(form, R.id.zhuan_xiadan));
        PriceInforActivity details = start(PriceInforActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                PriceInforActivity.class).putExtra("type", 1).putExtra("id", "101"));
        replaces("zhuncheshoufei", details, () -> click(details, R.id.price_shoufei));
        PayActivity pay = payScreen(placeOrder());
        click(pay, R.id.pay_rl_zfb);
        replaces("userorderlist", pay, () -> click(pay, R.id.pay_go));
    }

    @Test
    public void aFailedQuoteClosesItsDialog() {
        loginShipper();
        HomeActivity home = start(HomeActivity.class);
        View form = zhuanForm(home);
        click(form, R.id.zhuan_fa_rl);
        pickAddress(home, R.id.address_selecter_destory, "国贸大厦");
        click(form, R.id.zhuan_shou_rl);
        shadowOf(home).getNextStartedActivity();
        Intent asked = shadowOf(home).getNextStartedActivityForResult().intent;
        // The server is stopped only after the origin is set and before the destination result
        // arrives. The quote request then fails, and its loading dialog must still close.
        server.stop();
        shadowOf(home).receiveResult(asked, Activity.RESULT_OK, new Intent().putExtra("lat", "39.8949").putExtra("lng", "116.3219"));
        waitUntil("the dialog to close", () -> !ShadowDialog.getLatestDialog().isShowing());
    }

    /** The 专车 form of the home screen, once its car types are in. */
    private View zhuanForm(HomeActivity home) {
        View form = home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ZhuanFragment).findFirst().get().getView();
        // Two car types is the point at which the form has finished loading in these tests.
        waitUntil("car types", () -> ((ViewGroup) view(form, R.id.zhuan_ry)).getChildCount() == 2);
        return form;
    }

    /**
     * Opens the route twice: the first engine is destroyed, the second one runs, and its "back"
     * is answered and returns to the open host instead of stacking a copy.
     */
    private void replaces(String route, Activity host, Runnable open) {
        FlutterEngineCache cache = FlutterEngineCache.getInstance();
        // The engine cached before opening is remembered, so that the wait can spot a newly cached
        // engine even if one already existed.
        FlutterEngine before = cache.get(route);
        open.run();
        waitUntil(route, () -> cache.get(route) != before);
        FlutterEngine first = cache.get(route);
        open.run();
        waitUntil(route + " again", () -> cache.get(route) != first);
        assertNull(first.getDartExecutor().getRoute());
        assertEquals(route, cache.get(route).getDartExecutor().getRoute());
        // Drains every launch recorded so far, so that the next one read comes from the back
        // message alone.
        while (shadowOf(host).getNextStartedActivity() != null) {
            // the Flutter screens opened above
        }
        // The back call on com.flutterToNative must be answered rather than returning NO_REPLY.
        assertNotSame(DartExecutor.NO_REPLY, cache.get(route).getDartExecutor().invokeMethod("com.flutterToNative", "back", null));
        int back = Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP;
        // Only the two bits are compared, so any other flags on the back intent do not matter.
        assertEquals(back, shadowOf(host).getNextStartedActivity().getFlags() & back);
    }

    @Test
    public void twoQuickFavouritesOrDeletesEachTakeTheirOwnRow() {
        loginShipper();
        // A second saved address is added on the server, so the default list starts with two rows.
        api().AddAddressData("1", "北京南站", "北京市", "北京市", "丰台区", "", "赵先生", "13500000000", "116.3786", "39.8652", null).blockingFirst();
        AddressSelecterActivity book = start(AddressSelecterActivity.class);
        RecyclerView rows = book.findViewById(R.id.address_selecter_ry);
        waitUntil("history", () -> rows.getChildCount() == 2);
        rows.getChildAt(0).findViewById(R.id.address_like).performClick();
        // Both rows are clicked without waiting in between. Each click must act on its own row,
        // and both must leave the list.
        rows.getChildAt(1).findViewById(R.id.address_like).performClick();
        waitUntil("both favourite", () -> rows.getChildCount() == 0);
        click(book, R.id.address_selcter_chang);
        // The favourites tab must hold three items, and more than one must be laid out before the
        // rows can be clicked.
        waitUntil("favourites", () -> rows.getAdapter().getItemCount() == 3 && rows.getChildCount() > 1);
        rows.getChildAt(0).findViewById(R.id.address_delete).performClick();
        rows.getChildAt(1).findViewById(R.id.address_delete).performClick();
        waitUntil("both deleted", () -> rows.getAdapter().getItemCount() == 1);
        // Only one favourite is left, both on the server's list 2 and on screen, and it is 北京西站.
        assertEquals("北京西站", api().AddressListData("1", 2).blockingFirst().getData().get(0).getSign());
        assertTrue(find(rows, "北京西站", true) != null);
    }

    @Test
    public void editingASavedAddressKeepsItsPlace() {
        loginShipper();
        // The current position is set to a point other than the edited address. The saved result
        // must keep the address's own coordinates instead.
        HomeActivity.latitude = 39.9087;
        HomeActivity.longitude = 116.3975;
        AddressSelecterActivity book = start(AddressSelecterActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                AddressSelecterActivity.class).putExtra("address_id", "2").putExtra("sign", "国贸大厦").putExtra("name", "刘女士"));
        waitUntil("saved addresses", () -> ((RecyclerView) view(book, R.id.address_selecter_ry)).getAdapter().getItemCount() == 1);
        fill(book, R.id.dialog_phone, "13711112222");
        click(book, R.id.dialog_tv);
        waitUntil("saved", book::isFinishing);
        // The coordinates come back as the stored place's (116.4605, 39.9087), not the current
        // position set above.
        assertEquals("116.4605 39.9087", shadowOf(book).getResultIntent().getStringExtra("lng") + " " + shadowOf(book).getResultIntent().getStringExtra("lat"));
        AddressBean.DataBean stored = api().AddressListData("1", 1).blockingFirst().getData().get(0);
        // Only the phone changes. The area and lng stored for the address stay the same.
        assertEquals("13711112222 朝阳区 116.4605", stored.getPhone() + " " + stored.getArea() + " " + stored.getLng());
    }

    private static MyApi api() {
        return HttpManager.getInstance().getMyApi();
    }

    private static DriverApi driverApi() {
        return HttpManager.getInstance().getDriverApi();
    }

    /** An unpaid 小面包车 order, 12.2 km: 48.00 yuan. */
    private String placeOrder() {
        loginShipper();
        return api().OrderData("1", "", "101", "", SHIPPER_PHONE, "1", "1", "", "1", "2", "12.2", "", "")
                .blockingFirst().getData().getOrder_code();
    }

    private static void payByBalance(String code) {
        // 123456 is the password the balance tests accept.
        api().PayYeOrderData("1", "1", code, "123456").blockingFirst();
    }

    private PayActivity payScreen(String code) {
        // The money extra is fixed at 48.0, the amount placeOrder's order costs.
        return start(PayActivity.class, new Intent(RuntimeEnvironment.getApplication(), PayActivity.class)
                .putExtra("order_code", code).putExtra("order_money", "48.0"));
    }

    /** Presses the keys of the payment password popup. */
    private void type(String password) {
        // The popup is the most recent one shown in the application. Each digit key is found by
        // its exact label.
        View pad = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (char c : password.toCharArray()) {
            find(pad, String.valueOf(c), true).performClick();
        }
        // Runs the work posted by the key presses, so the payment request has been sent before the
        // caller waits on its result.
        idle();
    }

    /** Picks an entry of a tab (or, tab 0, the place searched) in the address book the caller opened; saves it. */
    private void pickAddress(Activity caller, int tab, String sign) {
        AddressSelecterActivity book = answer(caller, AddressSelecterActivity.class);
        // The result list is the history list for a tab, or the search list for tab 0.
        RecyclerView rows = book.findViewById(tab != 0 ? R.id.address_selecter_ry : R.id.address_search_ry);
        // The history list is waited on in both cases, since its first rows show that the book has
        // loaded.
        waitUntil("list", () -> ((ViewGroup) view(book, R.id.address_selecter_ry)).getChildCount() > 0);
        if (tab != 0) {
            click(book, tab);
        } else {
            ((SearchView) book.findViewById(R.id.address_selecter_search)).setQuery(sign, false);
        }
        // The first row only has to contain the sign, so a search hit whose text holds more than
        // the name still matches.
        waitUntil(sign, () -> rows.getChildCount() > 0 && find(rows.getChildAt(0), sign, false) != null);
        rows.getChildAt(0).performClick();
        // Every pick saves the same contact, because the dialog asks for a name and phone before
        // it closes.
        fill(book, R.id.dialog_people, "王先生");
        fill(book, R.id.dialog_phone, "13600000000");
        click(book, R.id.dialog_tv);
        waitUntil("address saved", book::isFinishing);
        handBack(caller, book);
    }

    /** Waits for a new quote and opens its price details. */
    private Intent quote(HomeActivity home, View form, String before) {
        // Waits until the price panel is visible and its price differs from `before`, so a stale
        // quote is never opened.
        waitUntil("quote", () -> form.findViewById(R.id.zhuan_price_rl).getVisibility() == View.VISIBLE
                && !text(form, R.id.zhuan_price).equals(before));
        click(form, R.id.zhuan_price_infor);
        // The details screen is started from the intent the form recorded, and it must show the
        // same price as the form.
        PriceInforActivity details = start(PriceInforActivity.class, shadowOf(home).getNextStartedActivity());
        assertEquals(text(form, R.id.zhuan_price), text(details, R.id.price_tv));
        return details.getIntent();
    }

    private static double km(Intent details) {
        // total_space is a decimal string in km. A missing extra makes parseDouble throw, which
        // fails the test.
        return Double.parseDouble(details.getStringExtra("total_space"));
    }

    /** Starts the screen the caller asked a result from. */
    private <T extends Activity> T answer(Activity caller, Class<T> type) {
        // Drops the plain started record of the for-result launch, so the caller's started queue
        // stays in step.
        shadowOf(caller).getNextStartedActivity();
        return start(type, shadowOf(caller).getNextStartedActivityForResult().intent);
    }

    /** Gives the finished callee's result to the caller. */
    private void handBack(Activity caller, Activity callee) {
        // The callee's own intent identifies the pending request to Robolectric. idle() then runs
        // what the caller does with the result.
        shadowOf(caller).receiveResult(callee.getIntent(), shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
        idle();
    }

    private static View view(Object in, int id) {
        // Accepts either an Activity or a View. Anything else throws ClassCastException.
        return in instanceof Activity ? ((Activity) in).findViewById(id) : ((View) in).findViewById(id);
    }

    private static void fill(Activity in, int id, String s) {
        ((EditText) in.findViewById(id)).setText(s);
    }

    private void click(Object in, int id) {
        view(in, id).performClick();
        // Runs the main looper after each click, so listeners' posted work has happened before the
        // next step.
        idle();
    }

    private static String text(Object in, int id) {
        return ((TextView) view(in, id)).getText().toString();
    }

    /** The first TextView under v showing s (or containing it). */
    private static TextView find(View v, String s, boolean exact) {
        // A TextView is checked but not searched inside. Buttons are TextViews, so key buttons
        // such as the digit "1" are found by their label.
        if (v instanceof TextView) {
            String t = ((TextView) v).getText().toString();
            return (exact ? t.equals(s) : t.contains(s)) ? (TextView) v : null;
        }
        // Depth-first search in child order: the first match wins, and a view that is neither a
        // TextView nor a ViewGroup yields null.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView hit = find(((ViewGroup) v).getChildAt(i), s, exact);
            if (hit != null) {
                return hit;
            }
        }
        return null;
    }
}
