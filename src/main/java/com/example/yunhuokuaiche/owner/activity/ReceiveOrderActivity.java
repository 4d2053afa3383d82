/*
 * Shows an accepted freight order to the owner: the assigned driver's details, and a map with the
 * start, the destinations, a route line and a car marker that moves as the driver's position is
 * refreshed, plus a menu for cancelling. initData asks the presenter for order details.
 * OrderInforDataReturn fills the driver panel, draws the map and creates car_marker, then requests
 * the receive-order data. ReceiveDataReturn slides car_marker to the reported driver position, and
 * each "update" broadcast registered in initView repeats that request. Map lifecycle calls are
 * passed on to the MapView, and onDestroy removes the marker and unregisters the receiver.
 */
package com.example.yunhuokuaiche.owner.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.yunhuokuaiche.HomeActivity;
import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.base.BaseActivity;
import com.example.yunhuokuaiche.base.MyApp;
import com.example.yunhuokuaiche.mvp.interfaces.IPersenter;
import com.example.yunhuokuaiche.mvp.interfaces.OrderConstract;
import com.example.yunhuokuaiche.mvp.interfaces.bean.CancelOrderLisstBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.OrderInforBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.ReceiveOrderBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.ResultBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.WaitOrderBean;
import com.example.yunhuokuaiche.mvp.persenter.OrderPersenter;
import com.example.yunhuokuaiche.util.BroadcastManager;
import com.example.yunhuokuaiche.util.CustomDialog;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.LatLngBounds;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.maps.model.PolylineOptions;
import com.tencent.tencentmap.mapsdk.vector.utils.animation.MarkerTranslateAnimator;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class ReceiveOrderActivity extends BaseActivity<OrderPersenter> implements OrderConstract.View,View.OnClickListener {

    @BindView(R.id.receive_order_back)
    TextView receiveOrderBack;
    @BindView(R.id.order_title)
    TextView orderTitle;
    @BindView(R.id.receive_order_more)
    TextView receiveOrderMore;
    /**
     * Found by hand in initView instead of by a binding, and the map it provides is kept in
     * mTencentMap.
     */
    private MapView receiveOrderMap;
    @BindView(R.id.top)
    RelativeLayout top;
    @BindView(R.id.siji_img)
    CircleImageView sijiImg;
    @BindView(R.id.siji_pai)
    TextView sijiPai;
    @BindView(R.id.siji_type)
    TextView sijiType;
    @BindView(R.id.siji_guige)
    TextView sijiGuige;
    @BindView(R.id.siji_name)
    TextView sijiName;
    @BindView(R.id.siji_fen)
    TextView sijiFen;
    @BindView(R.id.siji_dan)
    TextView sijiDan;
    @BindView(R.id.siji_phone)
    TextView sijiPhone;
    @BindView(R.id.order_siji_rl)
    RelativeLayout orderSijiRl;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.wit_rl)
    RelativeLayout witRl;
    /**
     * Order key read from the launching intent; every presenter request and the cancel screen use
     * it.
     */
    private String order_code;
    private PopupWindow popupWindow;
    private CustomDialog cancel_dialog;
    private TencentMap mTencentMap;
    /**
     * Created in OrderInforDataReturn, moved by ReceiveDataReturn and removed in onDestroy.
     */
    private Marker car_marker;
    private MarkerTranslateAnimator mAnimator;
    /**
     * One-slot path for the animator: each update overwrites index 0, so the car moves straight
     * from where it is to the newest point.
     */
    private LatLng[] mCarLatLngArray = new LatLng[1];
    /**
     * Counts successful position replies, starting at -1 so that the first one brings it to 0.
     */
    private int number=-1;
    /**
     * Id of the order type from the latest successful receive-order reply.
     */
    private int order_id;


    @Override
    protected int getLayout() {
        return R.layout.activity_receive_order;
    }

    @Override
    protected void initView() {
        // The intent should carry an "order_code" string extra; without it order_code stays null
        // for every request.
        receiveOrderMap = findViewById(R.id.receive_order_map);
        Intent intent = getIntent();
        order_code = intent.getStringExtra("order_code");

        mTencentMap = receiveOrderMap.getMap();
        // Registered during setup, so an "update" broadcast can trigger a position refresh at any
        // time while the screen exists.
        registerBR();

    }

    public void registerBR(){
        // The key "update" has to match the one passed to unregister in unregisterBR, which
        // onDestroy calls.
        BroadcastManager.getInstance(this).register("update", new BroadcastReceiver() {
            @Override
            public void onReceive(Context context,Intent intent) {
                // Appending an empty string turns the uid into text; the reply arrives in
                // ReceiveDataReturn.
                persenter.getReceiveOrderData(MyApp.myApp.getUid()+"",order_code);
            }
        });
    }
    @Override
    protected void initData() {
        // First request of the screen. Its reply in OrderInforDataReturn draws the map and then
        // sends the first position request.
        persenter.getOrderInforData(MyApp.myApp.getUid()+"",order_code);
    }

    @Override
    protected IPersenter initPersenter() {
        return new OrderPersenter();
    }

    @Override
    public void WaitOrderDataReturn(WaitOrderBean waitOrderBean) {

    }

    @Override
    public void CancelOrderDataReturn(ResultBean resultBean) {

    }

    @Override
    public void CancelOrderListDataReturn(CancelOrderLisstBean cancelOrderLisstBean) {

    }

    @Override
    public void ReceiveDataReturn(ReceiveOrderBean receiveOrderBean) {


        // Only a code of 1 counts as success; any other reply leaves the marker and the title
        // unchanged.
        if (receiveOrderBean.getCode()==1){
            Log.i("tag", "ReceiveDataReturn: hahahahhaa");
            number++;
            ReceiveOrderBean.DataBean.DriverInfoBean driver_info = receiveOrderBean.getData().getDriver_info();

            // Coordinates arrive as strings: "30.5" parses to 30.5, and a value that is not a
            // number makes Double.valueOf throw NumberFormatException.
            double lat = Double.valueOf(driver_info.getLat());
                    double lng = Double.valueOf(driver_info.getLng());
                    LatLng latLng = new LatLng(lat, lng);

            // Copies the point into the shared one-slot array that the new animator walks.
            mCarLatLngArray[0] = new LatLng(latLng);
            // The car marker slides to the new position over one second.
            mAnimator = new MarkerTranslateAnimator(car_marker, 1000, mCarLatLngArray, false);
            mAnimator.startAnimation();

            // Stores the order type id and shows the type's title in the header.
            order_id = receiveOrderBean.getData().getOrder_type().getId();
            orderTitle.setText(receiveOrderBean.getData().getOrder_type().getTitle());
        }



    }


    @Override
    public void ChangerDataReturn(ResultBean resultBean) {

    }

    @Override
    public void OrderInforDataReturn(OrderInforBean orderInforBean) {

        // Nothing is filled or drawn unless the reply code is 1.
        if (orderInforBean.getCode()==1){
            OrderInforBean.DataBean.DriverInfoBean driver_info = orderInforBean.getData().getDriver_info();
            // The avatar URL is the host string resource followed by the returned avatar path.
            Glide.with(this).load(getString(R.string.driver_avatar_host)+driver_info.getAvatar()).into(sijiImg);
            sijiName.setText(driver_info.getUsername());
            sijiPai.setText(driver_info.getPlate_num());
            // The count is turned into text by appending an empty string, because setText with a
            // bare int would read it as a resource id.
            sijiDan.setText(driver_info.getCount_info()+"");
            sijiType.setText(driver_info.getCar_size());
            sijiGuige.setText(orderInforBean.getData().getCar_name());

            Log.i("order", "OrderInforDataReturn: "+driver_info.getLat());
            LatLng driverLatLng = new LatLng(Double.valueOf(driver_info.getLat()),Double.valueOf(driver_info.getLng()));
            // Anchored at its centre and flat, so the driver point sits under the middle of the
            // car icon and the icon lies on the map; its info window is hidden right after
            // creation.
            car_marker = mTencentMap.addMarker(new MarkerOptions(driverLatLng)
                    .anchor(.5f, .5f)
                    .icon(BitmapDescriptorFactory
                            .fromResource(R.mipmap.car_img)
                    )
                    .flat(true)
                    .infoWindowEnable(true)
                    .clockwise(false)
            );
            car_marker.hideInfoWindow();
            mTencentMap.moveCamera(CameraUpdateFactory.newLatLng(driverLatLng));

            //起点
            OrderInforBean.DataBean.StartAddressBean address = orderInforBean.getData().getStart_address();
            // Route points in drawing order: the start first, then each destination in the order
            // the reply lists them.
            List<LatLng> list=new ArrayList<>();
            list.add(new LatLng(Double.valueOf(address.getLat()),Double.valueOf(address.getLng())));
            LatLng latLng = new LatLng(Double.valueOf(address.getLat()),Double.valueOf(address.getLng()));
            MarkerOptions markerOptions = new MarkerOptions(latLng).icon(BitmapDescriptorFactory.fromResource(R.mipmap.start)).alpha(0.7f).flat(true).clockwise(false);
            mTencentMap.addMarker(markerOptions);
            // Each moveCamera here takes effect at once, and later moves replace it.
            mTencentMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));


            //终点
            List<OrderInforBean.DataBean.EndAddressBean> end_address = orderInforBean.getData().getEnd_address();
            // Each destination gets a marker titled with its details and joins the route. With two
            // destinations the list holds three points: start, first end, second end.
            for (int i = 0; i < end_address.size(); i++) {
                //路线
                list.add(new LatLng(Double.valueOf(end_address.get(i).getLat()),Double.valueOf(end_address.get(i).getLng())));
                LatLng endLatLng = new LatLng(Double.valueOf(end_address.get(i).getLat()),Double.valueOf(end_address.get(i).getLng()));
                mTencentMap.addMarker(new MarkerOptions(endLatLng).title(end_address.get(i).getDetails()));
                mTencentMap.moveCamera(CameraUpdateFactory.newLatLng(endLatLng));
            }

            // Green line, width 25, with a red border of width 5, joining the points in list
            // order.
            PolylineOptions polylineOptions = new PolylineOptions().addAll(list)
                    .lineCap(true)
                    .color(Color.GREEN)
                    .width(25)
                    .borderColor(Color.RED)
                    .borderWidth(5);

            mTencentMap.addPolyline(polylineOptions);

            // Fits every route point into view with a padding of 100. The move to the first
            // destination below then recentres the map and keeps this zoom.
            mTencentMap.moveCamera(CameraUpdateFactory.newLatLngBounds(new LatLngBounds.Builder().include(list).build(), 100));

            // Reads index 0, so the reply needs at least one destination. That point also gets the
            // end icon on top of its titled marker.
            LatLng firstEndLatLng = new LatLng(Double.valueOf(end_address.get(0).getLat()),Double.valueOf(end_address.get(0).getLng()));
            MarkerOptions markerOption = new MarkerOptions(firstEndLatLng).icon(BitmapDescriptorFactory.fromResource(R.mipmap.end)).alpha(0.7f).flat(true).clockwise(false);
            mTencentMap.addMarker(markerOption);
            mTencentMap.moveCamera(CameraUpdateFactory.newLatLng(firstEndLatLng));

            // Sent only after car_marker has been created, so the reply to this request finds a
            // marker to move.
            persenter.getReceiveOrderData(MyApp.myApp.getUid()+"",order_code);
        }
    }

    @OnClick({R.id.receive_order_back, R.id.receive_order_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.receive_order_back:
                // SINGLE_TOP reuses HomeActivity if it is already on top instead of stacking a new
                // copy; this screen is not finished.
                Intent intent = new Intent(this, HomeActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                break;
            case R.id.receive_order_more:
                showPopu();
                break;
        }
    }

    /**
     * Builds a new popup on every call and keeps only the latest in popupWindow, which onClick
     * dismisses.
     */
    public void showPopu(){
        View view = View.inflate(this, R.layout.wait_popu, null);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable together with focusable lets an outside touch or the back key
        // close the popup.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);

        // Shown below the top bar, shifted 20 to the right and 50 down.
        popupWindow.showAsDropDown(top, 20, 50,Gravity.BOTTOM);

        TextView popu_close = view.findViewById(R.id.popu_close);
        TextView popu_cui = view.findViewById(R.id.popu_cui);
        TextView popu_kefu = view.findViewById(R.id.popu_kefu);
        TextView popu_cancel = view.findViewById(R.id.popu_cancel);
        TextView popu_infor= view.findViewById(R.id.popu_infor);
        // All five items report to this activity's onClick, which acts only on the close and
        // cancel ids.
        popu_close.setOnClickListener(this);
        popu_kefu.setOnClickListener(this);
        popu_cancel.setOnClickListener(this);
        popu_infor.setOnClickListener(this);
        popu_cui.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The MapView is told about resume, pause and destroy so the map follows the activity's
        // lifecycle.
        receiveOrderMap.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        receiveOrderMap.onDestroy();
        // The marker exists only once the order details have been drawn, hence the null check.
        if (car_marker!=null){
            car_marker.remove();
        }
        unregisterBR();
    }
    public void unregisterBR(){
        BroadcastManager.getInstance(this).unregister("update");
    }
    @Override
    protected void onPause() {
        super.onPause();
        receiveOrderMap.onPause();

    }

    @Override
    public void onClick(View view) {
        // Popup items other than close and cancel match no case and do nothing.
        switch (view.getId()){
            case R.id.popu_close:
            popupWindow.dismiss();
            break;
            case R.id.popu_cancel:
            // Type 1 selects the prompt to confirm cancelling the order.
            showCommentDialog(1);
            break;
        }
    }
    /**
     * type 1 asks the user to confirm cancelling the order and type 2 to confirm changing the
     * driver. Any other value keeps the layout's own text. The type also decides what the confirm
     * button does.
     */
    public void showCommentDialog(int type){
        View dialog_view = View.inflate(this, R.layout.comment_dialog, null);
        cancel_dialog= new CustomDialog(this, dialog_view, R.style.MyDialog, 1);
        // Neither the back key nor an outside touch closes this dialog, so the left button is the
        // way to close it.
        cancel_dialog.setCancelable(false);
        cancel_dialog.setCanceledOnTouchOutside(false);
        cancel_dialog.show();

        TextView comment_left = dialog_view.findViewById(R.id.comment_left);
        TextView comment_right = dialog_view.findViewById(R.id.comment_right);
        TextView comment_tv = dialog_view.findViewById(R.id.comment_tv);
        if(type==1){
            comment_tv.setText("是否确认取消订单");
        }else if (type==2){
            comment_tv.setText("是否确认更换司机");
        }

        comment_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancel_dialog.dismiss();
            }
        });
        // For type 2 this sends the change-driver request, whose reply goes to ChangerDataReturn.
        // For type 1 it opens the cancel screen with the same order_code.
        comment_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(type==2){
                    persenter.getChangerOrderData(MyApp.myApp.getUid()+"",order_code);
                }else if(type==1) {
                    Intent intent = new Intent(ReceiveOrderActivity.this, CancelOrderActivity.class);
                    intent.putExtra("order_code", order_code);
                    startActivity(intent);
                }
            }
        });
    }
}
