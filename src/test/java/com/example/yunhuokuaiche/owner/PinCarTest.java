/*
 * Drives the 拼车 tab of HomeActivity as a logged-in shipper. openTab writes a small JPEG and
 * registers Device under both the MediaStore and Contacts authorities. It then starts the home
 * screen and keeps the PinCarFragment view that every click goes to. The tests fill in both
 * addresses and the goods form, then check the quote, the price details, the reopened goods form,
 * the order handed to PayActivity, a refused form and a replaced Flutter engine. Child screens are
 * never launched for real: open takes the Intent the caller started for a result and builds it,
 * and back returns the callee's result to the caller.
 */
package com.example.yunhuokuaiche.owner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yunhuokuaiche.AppTest;
import com.example.yunhuokuaiche.HomeActivity;
import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.owner.activity.AddressSelecterActivity;
import com.example.yunhuokuaiche.owner.activity.GoodsInforActivity;
import com.example.yunhuokuaiche.owner.activity.PayActivity;
import com.example.yunhuokuaiche.owner.activity.PriceInforActivity;
import com.example.yunhuokuaiche.owner.activity.RequestActivity;
import com.example.yunhuokuaiche.owner.fragment.PinCarFragment;
import com.lcw.library.imagepicker.ImagePickerActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;

/** The 拼车 tab: goods info, addresses, quote and order, on the stand-ins. */
public class PinCarTest extends AppTest {
    /**
     * Set up in openTab and shared by every test; tab is the PinCarFragment's view, and click only
     * searches inside it.
     */
    private HomeActivity home;
    private View tab;

    /** The device's data the pickers read: one photo in MediaStore, one contact with one number. */
    public static class Device extends ContentProvider {
        /**
         * Static, so the provider instance Robolectric creates can read the path that openTab
         * writes.
         */
        static String photo;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Only paths containing "video" get null; every other query, for images or contacts
            // alike, gets the same one-row cursor.
            if (uri.getPath().contains("video")) {
                return null;
            }
            // _data and date_added are MediaStore column names, while display_name and data1 are
            // the Contacts ones for name and number. Each reader takes only the columns it asks
            // for.
            MatrixCursor cursor = new MatrixCursor(new String[]{"_data", "date_added", "display_name", "_id", "data1"});
            // The projection and selection are ignored, so every reader sees this row: "王五" and
            // "13600000000" come back later as the contact's name and phone.
            cursor.addRow(new Object[]{photo, 1, "王五", "7", "13600000000"});
            return cursor;
        }

        @Override
        public boolean onCreate() {
            // Returning true marks the provider as loaded; insert, delete and update change
            // nothing.
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void openTab() throws IOException {
        loginShipper();
        // A real, decodable image file, so the path the picker hands back points at an actual
        // photo; the tests later compare intents against this path.
        File photo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "goods.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Device.photo = photo.getAbsolutePath();
        // The same class is registered under both authorities, so both photo and contact lookups
        // are answered by Device.
        Robolectric.setupContentProvider(Device.class, MediaStore.AUTHORITY);
        Robolectric.setupContentProvider(Device.class, ContactsContract.AUTHORITY);
        home = start(HomeActivity.class);
        // The dropped Intent is removed from the queue, so later reads of started activities begin
        // with whatever the tab launches.
        shadowOf(home).getNextStartedActivity(); // its location permission request
        ((ViewGroup) ((ViewGroup) home.findViewById(R.id.main_tab)).getChildAt(0)).getChildAt(2).performClick();
        idle();
        // The click above hit the third child of main_tab's first child. If no fragment is a
        // PinCarFragment after it, tab stays null and every later click fails.
        for (Object f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof PinCarFragment) {
                tab = ((PinCarFragment) f).getView();
            }
        }
    }

    @Test
    public void goodsWithAPickedPhotoReturnToTheTabAndTheQuoteArrives() {
        // Each address row uses a different list id and expects a different sign in its first
        // saved entry.
        address(R.id.pin_fa_rl, R.id.address_selecter_destory, "国贸大厦");
        address(R.id.pin_shou_rl, R.id.address_selcter_chang, "北京西站");
        GoodsInforActivity goods = goods();
        ImageView plus = ((RecyclerView) goods.findViewById(R.id.goods_ry)).getChildAt(0).findViewById(R.id.issue_img);
        // The plus tile's drawable is set after the screen opens, so the test polls for it before
        // checking its type.
        waitUntil("the plus tile", () -> plus.getDrawable() != null);
        assertTrue("ic_add_two, not a colour", plus.getDrawable() instanceof BitmapDrawable);
        tap(goods.findViewById(R.id.goods_ry));
        // Robolectric does not answer permission requests, so the test grants exactly what was
        // asked and delivers the result itself. new int[3] holds three zeros, each equal to
        // PackageManager.PERMISSION_GRANTED.
        ShadowActivity.PermissionsRequest asked = shadowOf(goods).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        goods.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[3]);
        assertEquals("已授权", lastToast());
        popup().getContentView().findViewById(R.id.tv_photo).performClick();
        ImagePickerActivity picker = open(goods, ImagePickerActivity.class);
        ((GridView) picker.findViewById(android.R.id.list)).performItemClick(null, 1, 1);
        // Clicks grid position 1 and then button1 to confirm; the picked path must later equal
        // Device.photo.
        picker.findViewById(android.R.id.button1).performClick();
        // The picker's result code and Intent reach goods the same way onActivityResult would
        // deliver them.
        back(goods, picker);
        submit(goods);

        // The quote is read only once pin_price_rl turns visible, which marks the reply as shown.
        waitUntil("the quote", () -> tab.findViewById(R.id.pin_price_rl).getVisibility() == View.VISIBLE);
        String quote = text(tab, R.id.pin_price);
        assertEquals("59.60", quote);
        click(R.id.pin_price_infor);
        // The Intent that the price-info click started is built directly; its price text must
        // equal the tab's quote.
        PriceInforActivity price = start(PriceInforActivity.class, shadowOf(home).getNextStartedActivity());
        assertEquals(quote, text(price.getWindow().getDecorView(), R.id.price_tv));
        assertEquals("体积系数", text(price.getWindow().getDecorView(), R.id.price_car_type));
        assertEquals("（预计里程 11.92公里）", text(price.getWindow().getDecorView(), R.id.total_space));
        click(R.id.pin_huo_ll);
        // Opening goods again starts it for a result, with the earlier entries carried in the
        // Intent: the photo list, the contact's number and the packing type.
        Intent again = forResult(home);
        assertEquals(Device.photo, again.getStringArrayListExtra("list").get(0));
        assertEquals("13600000000", again.getStringExtra("phone"));
        assertEquals("纸箱", again.getStringExtra("type"));
        GoodsInforActivity reopened = start(GoodsInforActivity.class, again);
        reopened.findViewById(R.id.order_check).performClick();
        reopened.findViewById(R.id.goods_submit).performClick();
        // people_id carries the contact's display name from Device's row, not its _id.
        assertEquals("王五", shadowOf(reopened).getResultIntent().getStringExtra("people_id"));
    }

    @Test
    public void theOrderReachesPayActivityWithTheStandInsOrderCode() {
        address(R.id.pin_fa_rl, R.id.address_selecter_destory, "国贸大厦");
        address(R.id.pin_shou_rl, R.id.address_selcter_chang, "北京西站");
        submit(goods());
        // The extra-services screen opens; the first service is picked and confirmed before its
        // result goes back to home.
        click(R.id.pin_ewai_ll);
        RequestActivity services = open(home, RequestActivity.class);
        ListView list = services.findViewById(R.id.request_list);
        // The adapter reports zero items until the service list arrives, so the test polls before
        // clicking position 0.
        waitUntil("the services", () -> list.getAdapter().getCount() > 0);
        list.performItemClick(null, 0, 0);
        services.findViewById(R.id.request_sure).performClick();
        back(home, services);
        // Switches to a booked time, then confirms both time dialogs through their button1 without
        // changing the defaults.
        click(R.id.pin_yuyue_rl);
        click(R.id.pin_time_rl);
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        click(R.id.pin_time_after_rl);
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        waitUntil("the quote", () -> tab.findViewById(R.id.pin_price_rl).getVisibility() == View.VISIBLE);

        click(R.id.pin_next);
        // waitForStarted polls for the launch, so the test does not assume PayActivity is started
        // synchronously.
        Intent pay = waitForStarted(home);
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        String code = pay.getStringExtra("order_code");
        // The server must know the returned code and hold the order with status 0.
        assertEquals(Integer.valueOf(0), server.orderStatus(code));
        PayActivity screen = start(PayActivity.class, pay);
        // The pay screen's amount text must match the tab's quote text exactly.
        assertEquals(text(tab, R.id.pin_price), text(screen.getWindow().getDecorView(), R.id.pay_order));
    }

    @Test
    public void goodsWithoutACountStayOpen() {
        // Nothing is filled in, so submitting must show the count toast and leave the screen open.
        click(R.id.pin_huo_ll);
        GoodsInforActivity goods = open(home, GoodsInforActivity.class);
        goods.findViewById(R.id.goods_submit).performClick();
        assertEquals("请填写数量", lastToast());
        assertFalse(goods.isFinishing());
    }

    @Test
    public void theOrderListOpenedAgainDestroysTheEngineItReplaces() {
        // Both clicks cache an engine under "userorderlist". After the second click, the first
        // engine's route reads null and the cached one is new.
        click(R.id.pin_xiadan);
        FlutterEngine first = FlutterEngineCache.getInstance().get("userorderlist");
        click(R.id.pin_xiadan);
        assertNull(first.getDartExecutor().getRoute());
        assertEquals("userorderlist", FlutterEngineCache.getInstance().get("userorderlist").getDartExecutor().getRoute());
    }

    /** Picks the first saved address of a list (history or favourites) for the given row. */
    private void address(int row, int list, String sign) {
        // The click on the row is expected to start AddressSelecterActivity for a result.
        click(row);
        AddressSelecterActivity selecter = open(home, AddressSelecterActivity.class);
        RecyclerView saved = selecter.findViewById(R.id.address_selecter_ry);
        // The first list's answer must be in before the tab asks for the other one.
        waitUntil("the first list", () -> saved.getAdapter() != null && saved.getAdapter().getItemCount() > 0);
        // The list id switches to the other list; the next wait polls until row 0 shows sign,
        // because the rows from the earlier list may still be bound.
        selecter.findViewById(list).performClick();
        waitUntil(sign, () -> saved.findViewHolderForAdapterPosition(0) != null
                && text(saved.findViewHolderForAdapterPosition(0).itemView, R.id.address_sign).equals(sign));
        saved.findViewHolderForAdapterPosition(0).itemView.performClick();
        ((EditText) selecter.findViewById(R.id.dialog_people)).setText("张先生");
        ((EditText) selecter.findViewById(R.id.dialog_phone)).setText("13800000000");
        // The contact name and phone are set first, then dialog_tv saves the picked address.
        selecter.findViewById(R.id.dialog_tv).performClick();
        // The selecter finishes only after saving, so the test polls isFinishing before handing
        // its result back.
        waitUntil("the address saved", selecter::isFinishing);
        back(home, selecter);
    }

    /** Opens goods info and fills it in: name and packing from the popups, sizes, contact, agreement. */
    private GoodsInforActivity goods() {
        click(R.id.pin_huo_ll);
        GoodsInforActivity goods = open(home, GoodsInforActivity.class);
        // The name popup takes position 1 and the packing popup position 0; the count, weight and
        // volume fields follow.
        pick(goods, R.id.goods_name_rl, 1);
        pick(goods, R.id.goods_type_rl, 0);
        ((EditText) goods.findViewById(R.id.goods_number)).setText("3");
        ((EditText) goods.findViewById(R.id.goods_weight)).setText("200");
        ((EditText) goods.findViewById(R.id.goods_tii)).setText("10");
        // Granted ahead of the click, so the phone row goes on to start the contact picker, which
        // is checked to be ACTION_PICK.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS,
                Manifest.permission.READ_PHONE_STATE);
        goods.findViewById(R.id.goods_phone_rl).performClick();
        idle();
        Intent contacts = forResult(goods);
        assertEquals(Intent.ACTION_PICK, contacts.getAction());
        // Returns contact "7", the _id in Device's row, so the form's lookup reads that row's name
        // and number.
        shadowOf(goods).receiveResult(contacts, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "7")));
        // Ticks order_check last and leaves submitting to the caller, so tests can check a form
        // before it is sent.
        goods.findViewById(R.id.order_check).performClick();
        return goods;
    }

    private void submit(GoodsInforActivity goods) {
        goods.findViewById(R.id.goods_submit).performClick();
        // A valid form must finish on submit; its result is then delivered to home.
        assertTrue(goods.isFinishing());
        back(home, goods);
    }

    /** Opens a grid popup from the row and confirms the item at position. */
    private void pick(Activity activity, int row, int position) {
        activity.findViewById(row).performClick();
        // Polls until the latest popup is showing and contains the grid, since an earlier popup
        // may still count as the latest.
        waitUntil("the popup", () -> popup() != null && popup().isShowing()
                && popup().getContentView().findViewById(R.id.goods_popu_ry) != null);
        View content = popup().getContentView();
        RecyclerView grid = content.findViewById(R.id.goods_popu_ry);
        // Rows are bound only after layout, so the holder at position is awaited before it is
        // clicked.
        waitUntil("the grid", () -> grid.findViewHolderForAdapterPosition(position) != null);
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        content.findViewById(R.id.goods_popu_tv).performClick();
        idle();
    }

    /** The screen the caller started for a result (taken off the plain list of starts too). */
    private static Intent forResult(Activity caller) {
        // startActivityForResult also lands in the plain queue; popping it here means a later
        // getNextStartedActivity on the same caller doesn't return this launch again.
        shadowOf(caller).getNextStartedActivity();
        return shadowOf(caller).getNextStartedActivityForResult().intent;
    }

    /**
     * Fails if the caller started a different screen; otherwise it builds and returns the expected
     * screen from that Intent.
     */
    private <T extends Activity> T open(Activity caller, Class<T> type) {
        Intent intent = forResult(caller);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(type, intent);
    }

    /** Hands the finished screen's result back to its caller, as Android does. */
    private void back(Activity caller, Activity callee) {
        // The callee's own Intent is passed as the request, so the caller's shadow can match it to
        // the pending request code.
        shadowOf(caller).receiveResult(callee.getIntent(), shadowOf(callee).getResultCode(),
                shadowOf(callee).getResultIntent());
        idle();
    }

    /**
     * Clicks are looked up only inside the tab's view, and idle runs whatever the click posted.
     */
    private void click(int id) {
        tab.findViewById(id).performClick();
        idle();
    }

    private static void tap(View view) {
        // A DOWN and then an UP at (5, 5), 10 ms apart, are dispatched straight to the view rather
        // than through performClick.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 5, 5, 0));
    }

    private static PopupWindow popup() {
        // Returns null before any popup has shown, which is why pick checks for null before
        // calling isShowing.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static String text(View root, int id) {
        // Throws if the id is missing under root or does not belong to a TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
