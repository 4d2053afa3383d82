/*
 * Shows the full details of one order, looked up by the order code passed in the intent. initView
 * creates the two backing lists and their adapters. initData asks DriverPersenter for the order
 * using the app token, and the presenter answers through MyOrderInforDataReturn, which fills the
 * text views and refills both lists in place. Among the DriverConstract.View callbacks, only that
 * one does anything. The click handler responds only to the back view.
 */
package com.example.yunhuokuaiche.driver.activity;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.adapter.OrderEndAddressAdapter;
import com.example.yunhuokuaiche.base.BaseActivity;
import com.example.yunhuokuaiche.base.MyApp;
import com.example.yunhuokuaiche.mvp.interfaces.DriverConstract;
import com.example.yunhuokuaiche.mvp.interfaces.IPersenter;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.DriverResultBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.MyOrderBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.MyOrderInfor;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.OnderInforBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.OrderListBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.ZhuangBean;
import com.example.yunhuokuaiche.mvp.persenter.DriverPersenter;
import com.example.yunhuokuaiche.util.UIUtils;

import io.flutter.adapter.ImageAdapter;

import java.util.ArrayList;
import java.util.List;

public class CompleteActivity extends BaseActivity implements DriverConstract.View {

    @BindView(R.id.complete_back)
    TextView completeBack;
    @BindView(R.id.top)
    RelativeLayout top;
    @BindView(R.id.complete_phone)
    TextView completePhone;
    @BindView(R.id.complete_message)
    ImageView completeMessage;
    @BindView(R.id.complete_phone_img)
    ImageView completePhoneImg;
    @BindView(R.id.order_top)
    RelativeLayout orderTop;
    @BindView(R.id.commplete_time)
    TextView commpleteTime;
    @BindView(R.id.complete_car)
    TextView completeCar;
    @BindView(R.id.complete_fa_address)
    TextView completeFaAddress;
    @BindView(R.id.complete_fa_deail)
    TextView completeFaDeail;
    @BindView(R.id.order_list_qu_rl)
    RelativeLayout orderListQuRl;
    @BindView(R.id.complete_shou_name)
    TextView completeShouName;
    @BindView(R.id.complete_ry)
    RecyclerView completeRy;
    @BindView(R.id.order_list_song_rl)
    RelativeLayout orderListSongRl;
    @BindView(R.id.order_list_ll)
    LinearLayout orderListLl;
    @BindView(R.id.complete_number)
    TextView completeNumber;
    @BindView(R.id.complete_name)
    TextView completeName;
    @BindView(R.id.complete_type)
    TextView completeType;
    @BindView(R.id.complete_request)
    TextView completeRequest;
    @BindView(R.id.complete_beizhu)
    TextView completeBeizhu;
    @BindView(R.id.complete_money)
    TextView completeMoney;
    @BindView(R.id.complete_xiaofei)
    TextView completeXiaofei;
    @BindView(R.id.commplete_ll_zhuan)
    LinearLayout commpleteLlZhuan;
    @BindView(R.id.complete_goods_name)
    TextView completeGoodsName;
    @BindView(R.id.complete_goods_type)
    TextView completeGoodsType;
    @BindView(R.id.complete_goods_number)
    TextView completeGoodsNumber;
    @BindView(R.id.complete_goods_weight)
    TextView completeGoodsWeight;
    @BindView(R.id.complete_goods_tiji)
    TextView completeGoodsTiji;
    @BindView(R.id.complete_goods_request)
    TextView completeGoodsRequest;
    @BindView(R.id.complete_goods_beizhu)
    TextView completeGoodsBeizhu;
    @BindView(R.id.complete_goods_img_ry)
    RecyclerView completeGoodsImgRy;
    @BindView(R.id.commplete_ll_pin)
    LinearLayout commpleteLlPin;
    @BindView(R.id.zuikuan)
    TextView zuikuan;
    /**
     * Read from the intent in initView and sent with the request in initData, so it must be set
     * before that request is made.
     */
    private String order_code;
    private OrderEndAddressAdapter orderEndAddressAdapter;
    /**
     * The adapter is given this same instance. Results are copied into it instead of replacing it,
     * or else the adapter would keep showing the old list.
     */
    private ArrayList<MyOrderInfor.DataBean.EndAddressBean> list;
    /**
     * Shared by reference with imageAdapter in the same way as list and refilled in place.
     */
    private ArrayList<String> image_list;
    private ImageAdapter imageAdapter;

    @Override
    protected void initView() {
        order_code = getIntent().getStringExtra("order_code");
        Log.i("tag", "initView: " + order_code);
        // Both lists are created before their adapters, because each adapter is built around these
        // exact instances.
        list = new ArrayList<>();
        image_list = new ArrayList<>();
        completeRy.setLayoutManager(new LinearLayoutManager(this));
        orderEndAddressAdapter = new OrderEndAddressAdapter(list, this);
        completeRy.setAdapter(orderEndAddressAdapter);
        // Goods images appear in a grid three columns wide.
        completeGoodsImgRy.setLayoutManager(new GridLayoutManager(this, 3));
        imageAdapter = new ImageAdapter(this, image_list);
        completeGoodsImgRy.setAdapter(imageAdapter);
    }

    /**
     * Sends the detail request. The reply arrives asynchronously in MyOrderInforDataReturn.
     */
    @Override
    protected void initData() {
        ((DriverPersenter) persenter).MyOrderInforData(MyApp.myApp.getToken(), order_code);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_complete;
    }

    @Override
    protected IPersenter initPersenter() {
        return new DriverPersenter();
    }

    /**
     * A code of 1 counts as success and fills the screen. Any other code shows the server's msg as
     * a toast and leaves every view untouched.
     */
    @Override
    public void MyOrderInforDataReturn(MyOrderInfor bean) {
        if (bean.getCode() == 1) {
            MyOrderInfor.DataBean data = bean.getData();
            // substring(7) keeps everything from index 7 onward, so an 11-digit number such as
            // "12345678901" shows as "8901". A phone shorter than 7 characters throws
            // StringIndexOutOfBoundsException, and a null phone throws NullPointerException.
            completePhone.setText("订单联系人： 尾号" + data.getPhone().substring(7));
            commpleteTime.setText("下单时间 :" + data.getTime());
            completeCar.setText(data.getType_text());
            //发货地址
            MyOrderInfor.DataBean.StartAddressBean start_address = data.getStart_address();
            //送货地址
            List<MyOrderInfor.DataBean.EndAddressBean> end_address = data.getEnd_address();
            // Clear then addAll keeps the adapter's list instance. A null end_address would make
            // addAll throw. notifyDataSetChanged then redraws all rows.
            list.clear();
            list.addAll(end_address);
            orderEndAddressAdapter.notifyDataSetChanged();
            // Fetched here but used only for the tip text further down, where a null value would
            // throw.
            MyOrderInfor.DataBean.OrderInfoBean order_info = data.getOrder_info();
            completeFaAddress.setText(start_address.getSign());
            completeFaDeail.setText(start_address.getDetails());
            completeShouName.setText(data.getUser_name()+"  "+data.getPhone());
            completeNumber.setText(data.getOrder_code());
            completeName.setText(data.getUser_name()+"  "+data.getPhone());
            //拼单
            MyOrderInfor.DataBean.PollInfoBean poll_info = data.getPoll_info();
            // When poll_info is present, the pooled-goods block is shown and the other block is
            // hidden. When it is null, neither visibility is changed and the layout's defaults
            // remain.
            if(poll_info!=null){
                commpleteLlPin.setVisibility(View.VISIBLE);
                commpleteLlZhuan.setVisibility(View.GONE);
                completeGoodsName.setText(poll_info.getPro_name());
                completeGoodsType.setText(poll_info.getPack_name());
                // A num of 3 is shown as "3/件". Weight and volume get "kg" and "m³" appended in
                // the same way.
                completeGoodsNumber.setText(poll_info.getNum()+"/件");
                completeGoodsWeight.setText(poll_info.getProduct_weight()+"kg");
                completeGoodsTiji.setText(poll_info.getProduct_volume()+"m³");
                completeGoodsBeizhu.setText(data.getRemarks());
                completeGoodsRequest.setText(data.getDemand_name());
                List<String> images = poll_info.getImages();
                // The image list is refilled in place for imageAdapter. A null images list would
                // make addAll throw.
                image_list.clear();
                image_list.addAll(images);
                imageAdapter.notifyDataSetChanged();
            }

            // Remarks and demand are written here whether or not poll_info exists. In the pooled
            // case they also fill the goods-section views above.
            completeBeizhu.setText(data.getRemarks());
            completeRequest.setText(data.getDemand_name());
            completeMoney.setText(data.getPay_money());
            // Appends the tip to a fixed prefix, so a tip of 5 shows as "含小费5".
            completeXiaofei.setText("含小费" + order_info.getTip_money());


        } else {
            UIUtils.showToast(bean.getMsg());
        }
    }

    /**
     * The remaining DriverConstract.View callbacks have empty bodies, so replies of those kinds
     * are ignored on this screen.
     */
    @Override
    public void MyOrderDataReturn(MyOrderBean bean) {

    }

    @Override
    public void OrderListDataReturn(OrderListBean bean) {

    }

    @Override
    public void ReceiveOrderDataReturn(DriverResultBean bean) {

    }

    @Override
    public void OrderListInforDataReturn(OnderInforBean bean) {

    }

    @Override
    public void CancelOrderDataReturn(DriverResultBean bean) {

    }

    @Override
    public void MyEwaiDataReturn(DriverResultBean bean) {

    }

    @Override
    public void ZhuangOrderDataReturn(ZhuangBean bean) {

    }

    /**
     * Four views are bound to this handler, but only complete_back has a case. A tap on the
     * message icon, the phone icon or zuikuan reaches the switch and does nothing.
     */
    @OnClick({R.id.complete_back,  R.id.complete_message, R.id.complete_phone_img, R.id.zuikuan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.complete_back:
                finish();
                break;
        }
    }

    @Override
    public void UpdateStateDataReturn(DriverResultBean bean) {

    }
}
