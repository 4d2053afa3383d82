/*
 * Builds the order confirmation screen from trip values passed in as Intent extras. The user picks
 * extra services, a saved contact and, optionally, a driver through three child screens, and their
 * answers arrive in onActivityResult and are stored in fields. The next button checks the phone
 * and the agreement box, then hands every value to NextOrderPersenter.getOrderData. The presenter
 * answers through OrderDataReturn, which opens PayActivity with the returned order code and the
 * price shown here. The picker fields are read only at submit time, so the last pick before the
 * tap is what gets sent.
 */
package com.example.yunhuokuaiche.owner.activity;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.base.BaseActivity;
import com.example.yunhuokuaiche.base.MyApp;
import com.example.yunhuokuaiche.mvp.interfaces.IPersenter;
import com.example.yunhuokuaiche.mvp.interfaces.NextOrderConstract;
import com.example.yunhuokuaiche.mvp.interfaces.bean.EditPepopleBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.MyDriverBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.OrderBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.PayBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.PayZfbBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.PeopleBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.RequestBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.ResultBean;
import com.example.yunhuokuaiche.mvp.persenter.NextOrderPersenter;
import com.example.yunhuokuaiche.util.SystemUtils;
import com.example.yunhuokuaiche.util.UIUtils;
import com.kyleduo.switchbutton.SwitchButton;

import java.text.SimpleDateFormat;

/**
 * Implements the shared NextOrderConstract.View so the presenter can call back into this screen;
 * of those callbacks only OrderDataReturn does any work here, and the others stay empty because
 * the interface requires them.
 */
public class OrderActivity extends BaseActivity implements NextOrderConstract.View{

    @BindView(R.id.order_back)
    TextView orderBack;
    @BindView(R.id.top)
    RelativeLayout top;
    @BindView(R.id.order_ewai)
    RelativeLayout orderEwai;
    @BindView(R.id.order_beizhu)
    EditText orderBeizhu;
    @BindView(R.id.order_data)
    RelativeLayout orderData;
    @BindView(R.id.order_people)
    RelativeLayout orderPeople;
    @BindView(R.id.order_switch)
    SwitchButton orderSwitch;
    @BindView(R.id.order_selecter)
    RelativeLayout orderSelecter;
    @BindView(R.id.order_siji)
    RelativeLayout orderSiji;
    @BindView(R.id.order_check)
    CheckBox orderCheck;
    @BindView(R.id.order_price)
    TextView orderPrice;
    @BindView(R.id.order_price_ll)
    LinearLayout orderPriceLl;
    @BindView(R.id.order_next)
    TextView orderNext;
    @BindView(R.id.order_phone)
    TextView orderPhone;
    @BindView(R.id.order_siji_name)
    TextView orderSijiName;
    @BindView(R.id.order_time)
    TextView orderTime;
    @BindView(R.id.order_ewai_tv)
    TextView orderEwaiTv;

    /**
     * Shown unchanged in orderPrice and forwarded unchanged as order_money to PayActivity; it is
     * never parsed here, so any string the caller sent is accepted.
     */
    private String price;
    private String car_id;
    /**
     * type and is_atonce default to 0 when their extras are absent, and both are sent to the
     * server as decimal strings.
     */
    private int type;
    private int is_atonce;
    /**
     * Sent verbatim as off_time when the caller supplied it; the screen shows the separate time
     * extra instead, so the two can differ.
     */
    private String yuyue_time;
    /**
     * fa_id, shou_id and space go to getOrderData untouched; nothing on this screen reads or
     * checks them.
     */
    private String fa_id;
    private String shou_id;
    private String space;
    /**
     * selecter, phone_id and driver_id stay null until their picker returns, and they are sent as
     * null if never picked; driver_id is only sent while the driver switch is on.
     */
    private String selecter;
    private String phone_id;
    private String driver_id;

    @Override
    protected int getLayout() {
        return R.layout.activity_order;
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Extras are read once, here; a missing string extra leaves its field null, and that null
        // is passed straight to the presenter.
        price = getIntent().getStringExtra("price");
        car_id = getIntent().getStringExtra("car_id");
        type = getIntent().getIntExtra("type", 0);
        is_atonce = getIntent().getIntExtra("is_atonce", 0);
        yuyue_time = getIntent().getStringExtra("yuyue_time");
        String time = getIntent().getStringExtra("time");
        fa_id = getIntent().getStringExtra("fa_id");
        shou_id = getIntent().getStringExtra("shou_id");
        space = getIntent().getStringExtra("space");

        // The time extra is only for display. When it is absent, the screen shows
        // SystemUtils.getSystemTime() formatted with a two-space gap, and that never affects
        // off_time.
        if (time != null) {
            orderTime.setText(time);
        }else {
            SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日  HH:mm:ss");
            orderTime.setText(sdf.format(SystemUtils.getSystemTime()));
        }

        orderPrice.setText(price);

        // Only toggles visibility of the driver row. An earlier pick is kept but only submitted
        // while the switch is on.
        orderSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged (CompoundButton buttonView,boolean isChecked){
                if (isChecked){
                    orderSiji.setVisibility(View.VISIBLE);
                }else {
                    orderSiji.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected IPersenter initPersenter() {
        return new NextOrderPersenter();
    }

    /**
     * Request codes used here are 100 for extra services, 200 for the saved contacts and 300 for
     * the driver list. onActivityResult switches on the same numbers.
     */
    @OnClick({R.id.order_back,R.id.order_ewai, R.id.order_people, R.id.order_siji, R.id.order_xieyi,R.id.order_price_ll, R.id.order_next})
    public void onViewClicked(View view) {
        // order_price_ll is routed here as well but matches no case, so its taps fall through the
        // switch without effect.
        switch (view.getId()) {
            case R.id.order_back:
                finish();
                break;
            case R.id.order_ewai://额外服务
                // Hands the current selecter (null before the first pick) to RequestActivity under
                // the key se, and the answer returns under request code 100.
                Intent intent = new Intent(this, RequestActivity.class);
                intent.putExtra("se",selecter);
                startActivityForResult(intent, 100);
                break;
            case R.id.order_people://联系人
                // The saved contacts; the pick comes back to case 200 with phone and phone_id.
                startActivityForResult(new Intent(this, OrderPeopleActivity.class), 200);
                break;
            case R.id.order_siji://指定司机
                // The row that starts this is hidden whenever the switch is off, so a driver can
                // only be picked while it is on.
                startActivityForResult(new Intent(this, MyDriverActivity.class), 300);
                break;
            case R.id.order_xieyi://协议
                Intent intentXieyi = new Intent(this, XieyiActivity.class);
                // Opened without asking for a result, so returning from the agreement screen does
                // not tick orderCheck.
                intentXieyi.putExtra("type",4);
                startActivity(intentXieyi);
                break;
            case R.id.order_next:
                // Checks run in order: phone first, then the agreement box, and either failure
                // toasts and returns before any request is made. In this class orderPhone is
                // filled only by the contact pick, so submitting needs a picked contact.
                String phone = orderPhone.getText().toString();
                if (TextUtils.isEmpty(phone)){
                    UIUtils.showToast("手机号不能为空");
                    return;
                }
                if (!orderCheck.isChecked()){
                    UIUtils.showToast("请先同意货物托运居间服务协议");
                    return;
                }
                // The remark may be empty and is sent exactly as typed, with no trimming.
                String beizhu = orderBeizhu.getText().toString();
                // Null means no booked time. It falls back to epoch seconds plus 100, zero-padded
                // to 10 digits; for example 12,345,000 ms gives 12445, sent as "0000012445". It is
                // taken again on each tap, so a later retry does not resend a past time.
                String off_time = yuyue_time != null ? yuyue_time : String.format("%010d", System.currentTimeMillis() / 1000 + 100);
                ((NextOrderPersenter)persenter).getOrderData(MyApp.myApp.getUid() + "",selecter,car_id,phone_id,phone,type + "",is_atonce + "",off_time,fa_id,shou_id
                ,space,beizhu,orderSwitch.isChecked() ? driver_id : null);
                break;

        }
    }

    @Override
    public void RequestDataReturn(RequestBean passParam) {

    }

    @Override
    public void OrderDataReturn(OrderBean passParam) {
        // Code 1 means the order was created; any other code just shows the server message. This
        // screen is not finished, so backing out of payment returns here with the same inputs.
        if (passParam.getCode() == 1){
            String order_code = passParam.getData().getOrder_code();
            //订单生成
            Intent intent = new Intent(this,PayActivity.class);
            intent.putExtra("order_code",order_code);
            // order_money is the price extra this screen received, not a value taken from the
            // response.
            intent.putExtra("order_money",price);
            startActivity(intent);
        }else {
            UIUtils.showToast(passParam.getMsg());
        }
    }

    @Override
    public void PeopleDataReturn(PeopleBean passParam) {

    }

    @Override
    public void AddPeopleDataReturn(ResultBean passParam) {

    }

    @Override
    public void UpdatePeopleDataReturn(ResultBean passParam) {

    }

    @Override
    public void EditPeopleDataReturn(EditPepopleBean passParam) {

    }

    @Override
    public void MyDriverDataReturn(MyDriverBean passParam) {

    }

    @Override
    public void PayOrderDataReturn(PayBean passParam) {

    }

    @Override
    public void PayZFbOrderDataReturn(PayZfbBean passParam) {

    }

    @Override
    public void PayYeOrderDataReturn(ResultBean passParam) {

    }

    @Override
    protected void onActivityResult (int requestCode,int resultCode,@Nullable Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is never checked, and a non-null data Intent under a known request code is
        // enough; this is how OrderPeopleActivity's result code 300 still lands in case 200. A
        // picker closed with back returns null data and leaves the fields as they were.
        switch (requestCode) {
            case 300: //指定司机
                if (data != null) {
                    driver_id = data.getStringExtra("driver_id");
                    orderSijiName.setText(data.getStringExtra("driver_name"));
                }
                break;
            case 200:
                // Reads the phone and phone_id extras of the picked saved contact.
                if (data != null) {
                    orderPhone.setText(data.getStringExtra("phone"));
                    phone_id = data.getStringExtra("phone_id");
                }
                break;
            case 100: //额外费用
                if (data != null) {
                    // A result without a selecter extra sets the field to null, replacing any
                    // earlier choice; an empty or missing name puts the default prompt back in the
                    // row.
                    selecter = data.getStringExtra("selecter");
                    String name = data.getStringExtra("name");
                    if (TextUtils.isEmpty(name)){
                        orderEwaiTv.setText("是否需要搬运、返程等服务");
                    } else {
                        orderEwaiTv.setText(name);
                    }
                }
                break;
        }
    }

    /**
     * Looks up the contact at uri and returns a two-element array: index 0 is the display name
     * from the first row, and index 1 is the first phone number found by querying the phone table
     * with that row's _ID. It returns null when the first query gives no cursor. It reads the
     * first rows directly, so it expects uri to point at an existing contact that has a number.
     */
    private String[] getPhoneContacts (Uri uri){
        String[] contact = new String[2];
        //得到ContentResolver对象
        ContentResolver cr = getContentResolver();
        //取得电话本中开始一项的光标
        Cursor cursor = cr.query(uri, null, null, null, null);
        if (cursor != null) {
            cursor.moveToFirst();
            //取得联系人姓名
            int nameFieldColumnIndex = cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME);
            contact[0] = cursor.getString(nameFieldColumnIndex);
            //取得电话号码
            String ContactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
            Cursor phone = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    null,
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?",
                    new String[]{String.valueOf(ContactId)},
                    null);
            if (phone != null) {
                phone.moveToFirst();
                contact[1] = phone.getString(phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
            }
            phone.close();
            cursor.close();
        } else {
            return null;
        }
        return contact;
    }

}
