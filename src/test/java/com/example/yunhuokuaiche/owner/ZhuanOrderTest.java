package com.example.yunhuokuaiche.owner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yunhuokuaiche.AppTest;
import com.example.yunhuokuaiche.HomeActivity;
import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.owner.activity.*;
import com.example.yunhuokuaiche.owner.fragment.ZhuanFragment;
import com.example.yunhuokuaiche.util.HttpManager;
import com.tencent.map.geolocation.TencentLocationUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

/** The 专车 jobs: quote, address book, order confirmation and payment, on the stand-ins. */
public class ZhuanOrderTest extends AppTest {

    @Test
    public void quoteIsStraightWithoutWaypointsAndAlongTheRouteWithThem() {
        loginShipper();
        HomeActivity home = start(HomeActivity.class);
        View zhuan = zhuanFragment(home).getView();
        RecyclerView types = zhuan.findViewById(R.id.zhuan_ry);
        waitUntil("car types", () -> types.getChildCount() == 2);
        click(zhuan, R.id.tab_more);
        waitUntil("next category", () -> text(types.getChildAt(0)).equals("4.2米厢式货车"));
        assertTrue(text(zhuan.findViewById(R.id.zhuan_tv1)).contains("2吨"));

        click(zhuan, R.id.zhuan_fa_rl);
        pickAddress(home, R.id.address_selecter_destory, null, "国贸大厦", "刘女士", "13700000000");
        assertEquals("国贸大厦", text(zhuan.findViewById(R.id.zhuan_fa_address)));
        String price = text(zhuan.findViewById(R.id.zhuan_price));
        click(zhuan, R.id.zhuan_shou_rl);
        pickAddress(home, R.id.address_selcter_chang, null, "北京西站", "张先生", "13800000000");
        double straight = TencentLocationUtils.distanceBetween(39.9087, 116.4605, 39.8949, 116.3219) / 1000;
        assertEquals(straight, quotedKm(home, zhuan, price), 0.01);

        price = text(zhuan.findViewById(R.id.zhuan_price));
        click(zhuan, R.id.zhuan_shou_add2);
        ((RecyclerView) zhuan.findViewById(R.id.zhuan_shou_add_ry)).getChildAt(0).performClick();
        pickAddress(home, 0, "望京", "望京SOHO", "王先生", "13600000000");
        int route = HttpManager.getInstance().getMyApi().DurationData("39.9087,116.4605", "39.9965,116.4806",
                "39.8949,116.3219", "k").blockingFirst().getResult().getRoutes().get(0).getDistance();
        assertEquals(route / 1000, quotedKm(home, zhuan, price), 0);

        click(zhuan, R.id.zhuan_yuyue_rl);
        click(zhuan, R.id.zhuan_time_rl);
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        click(zhuan, R.id.zhuan_submit);
        Intent order = shadowOf(home).getNextStartedActivity();
        assertEquals(2, order.getIntExtra("is_atonce", 0));
        assertEquals(text(zhuan.findViewById(R.id.zhuan_fa_time)), order.getStringExtra("time"));
        assertEquals("201", order.getStringExtra("car_id"));
        assertEquals(text(zhuan.findViewById(R.id.zhuan_price)), order.getStringExtra("price"));
    }

    @Test
    public void addressBookAddsFromPlaceSearchFavouritesDeletesAndReturnsTheSavedAddress() {
        loginShipper();
        AddressSelecterActivity book = start(AddressSelecterActivity.class);
        RecyclerView rows = book.findViewById(R.id.address_selecter_ry);
        waitUntil("saved addresses", () -> rows.getChildCount() == 1);
        rows.getChildAt(0).findViewById(R.id.address_like).performClick();
        waitUntil("favourite moved", () -> rows.getChildCount() == 0);
        click(book, R.id.address_selcter_chang);
        waitUntil("favourites", () -> rows.getChildCount() == 2);
        rows.getChildAt(1).findViewById(R.id.address_delete).performClick();
        waitUntil("deleted", () -> rows.getChildCount() == 1);
        assertEquals(1, HttpManager.getInstance().getMyApi().AddressListData("1", 2).blockingFirst().getData().size());

        ((SearchView) book.findViewById(R.id.address_selecter_search)).setQuery("南站", false);
        RecyclerView found = book.findViewById(R.id.address_search_ry);
        waitUntil("places", () -> found.getChildCount() == 1);
        found.getChildAt(0).performClick();
        ((EditText) book.findViewById(R.id.dialog_people)).setText("赵先生");
        click(book, R.id.dialog_tv);
        assertEquals("请填写手机号", lastToast());
        ((EditText) book.findViewById(R.id.dialog_phone)).setText("13500000000");
        click(book, R.id.dialog_tv);
        waitUntil("saved", book::isFinishing);
        Intent saved = shadowOf(book).getResultIntent();
        assertEquals("北京南站", saved.getStringExtra("sign"));
        assertEquals("39.8652", saved.getStringExtra("lat"));
        String id = saved.getStringExtra("id");
        boolean stored = false;
        for (com.example.yunhuokuaiche.mvp.interfaces.bean.AddressBean.DataBean a
                : HttpManager.getInstance().getMyApi().AddressListData("1", 1).blockingFirst().getData()) {
            stored |= String.valueOf(a.getId()).equals(id) && "赵先生".equals(a.getName()) && "116.3786".equals(a.getLng());
        }
        assertTrue(stored);
    }

    /** Starts the address book the caller asked a result from, picks and saves an entry, hands the result back. */
    private void pickAddress(Activity caller, int tab, String search, String sign, String name, String phone) {
        IntentForResult asked = shadowOf(caller).getNextStartedActivityForResult();
        AddressSelecterActivity book = start(AddressSelecterActivity.class, asked.intent);
        RecyclerView rows = book.findViewById(search == null ? R.id.address_selecter_ry : R.id.address_search_ry);
        waitUntil("saved addresses", () -> ((ViewGroup) book.findViewById(R.id.address_selecter_ry)).getChildCount() > 0);
        if (search == null) {
            click(book, tab);
        } else {
            ((SearchView) book.findViewById(R.id.address_selecter_search)).setQuery(search, false);
        }
        waitUntil(sign, () -> rows.getChildCount() > 0 && shows(rows.getChildAt(0), sign));
        rows.getChildAt(0).performClick();
        ((EditText) book.findViewById(R.id.dialog_people)).setText(name);
        ((EditText) book.findViewById(R.id.dialog_phone)).setText(phone);
        click(book, R.id.dialog_tv);
        waitUntil("address saved", book::isFinishing);
        shadowOf(caller).receiveResult(asked.intent, shadowOf(book).getResultCode(), shadowOf(book).getResultIntent());
        idle();
    }

    private static boolean shows(View v, String s) {
        if (v instanceof TextView) {
            return ((TextView) v).getText().toString().contains(s);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (shows(((ViewGroup) v).getChildAt(i), s)) {
                return true;
            }
        }
        return false;
    }

    /** Waits for a new quote and reads its kilometres off the price details screen. */
    private double quotedKm(HomeActivity home, View zhuan, String before) {
        waitUntil("quote", () -> zhuan.findViewById(R.id.zhuan_price_rl).getVisibility() == View.VISIBLE
                && !text(zhuan.findViewById(R.id.zhuan_price)).equals(before));
        click(zhuan, R.id.zhuan_price_infor);
        PriceInforActivity details = start(PriceInforActivity.class, shadowOf(home).getNextStartedActivity());
        assertEquals(text(zhuan.findViewById(R.id.zhuan_price)), text(details.findViewById(R.id.price_tv)));
        return Double.parseDouble(details.getIntent().getStringExtra("total_space"));
    }

    private void click(Object in, int id) {
        (in instanceof Activity ? ((Activity) in).findViewById(id) : ((View) in).findViewById(id)).performClick();
        idle();
    }

    private static ZhuanFragment zhuanFragment(HomeActivity home) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof ZhuanFragment) {
                return (ZhuanFragment) f;
            }
        }
        throw new AssertionError("no 专车 tab");
    }

    private static String text(View v) {
        while (!(v instanceof TextView)) {
            v = ((ViewGroup) v).getChildAt(0);
        }
        return ((TextView) v).getText().toString();
    }
}
