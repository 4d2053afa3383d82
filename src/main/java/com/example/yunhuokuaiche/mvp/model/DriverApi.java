/*
 * Declares the Retrofit endpoints for the driver app. Each method is a form-encoded POST on a
 * relative path resolved against the Retrofit base URL. The returned Flowable sends the fields
 * once subscribed and parses the reply into the named bean. All but UserInforData send a token
 * plus call-specific fields.
 */
package com.example.yunhuokuaiche.mvp.model;

import com.example.yunhuokuaiche.mvp.interfaces.bean.UserBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.DriverResultBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.MyOrderBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.MyOrderInfor;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.OnderInforBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.OrderListBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.ZhuangBean;

import io.reactivex.Flowable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface DriverApi {

    @FormUrlEncoded
    @POST("Driver/driver_info")//用户信息
    Flowable<UserBean> UserInforData(@Field("token") String token);  // 注意：返回值类型为Flowable<>
    @FormUrlEncoded
    @POST("Record/work")//更改司机工作状态
    Flowable<DriverResultBean> WorkData(@Field("token") String token, @Field("type") String type);  // 注意：返回值类型为Flowable<>
    /**
     * Field order here sets only the order in the body. DriverConstract.getOrderListData takes
     * the values in this same order.
     */
    @FormUrlEncoded
    @POST("Record/record")//发单列表
    Flowable<OrderListBean> OrderListData(@Field("token") String token,@Field("type") String type ,@Field("is_atonce") String is_atonce,@Field("log") String log,@Field("province") String province,@Field("city") String city,@Field("area") String area,@Field("lng") String lng,@Field("lat") String lat);  // 注意：返回值类型为Flowable<>
    /**
     * Reads one listed order by order_id, whereas the Myrecord calls below identify orders by
     * order_code.
     */
    @FormUrlEncoded
    @POST("Record/orderInfo")//发单详情
    Flowable<OnderInforBean> OrderInforData(@Field("token") String token,@Field("order_id") String order_id);  // 注意：返回值类型为Flowable<>
    @FormUrlEncoded
    @POST("Myrecord/record")//我的订单
    Flowable<MyOrderBean> MyorderData(@Field("token") String token,@Field("type") int type);  // 注意：返回值类型为Flowable<>
    @FormUrlEncoded
    @POST("Myrecord/orderInfo")//我的订单详情
    Flowable<MyOrderInfor> MyorderInforData(@Field("token") String token,@Field("order_code") String order_code);  // 注意：返回值类型为Flowable<>
    /**
     * One path serves both loading and unloading, told apart by the int type; image1 and image2 go
     * as plain form strings, not multipart parts.
     */
    @FormUrlEncoded
    @POST("Record/add_goods")//装货或卸货
    Flowable<ZhuangBean> ZhuangOrderData(@Field("token") String token,@Field("order_id") String order_id,@Field("driver_id") String driver_id,@Field("type") int type,@Field("image1") String image1,@Field("image2") String image2);  // 注意：返回值类型为Flowable<>
    @FormUrlEncoded
    @POST("Record/order_status")//修改订单状态
    Flowable<DriverResultBean> UpdateStateData(@Field("token") String token,@Field("order_id") String order_id,@Field("status") int status);  // 注意：返回值类型为Flowable<>
    @FormUrlEncoded
    @POST("Record/order_cancel")//取消订单
    Flowable<DriverResultBean> CancelOrderData(@Field("token") String token,@Field("order_code") String order_code);  // 注意：返回值类型为Flowable<>
    /**
     * Accepting also sends the driver's position: the same sign, province, city, area, detailed,
     * lng and lat set that UpdateAddressData posts, with order_id added.
     */
    @FormUrlEncoded
    @POST("Record/accept")//接收订单
    Flowable<DriverResultBean> ReceiveOrderData(@Field("token") String token,@Field("order_id") String order_id,@Field("sign") String sign,@Field("province") String province,@Field("city") String city,@Field("area") String area,@Field("detailed") String detailed,@Field("lng") String lng,@Field("lat") String lat);  // 注意：返回值类型为Flowable<>
    /**
     * Posts to the same path as ZhuangOrderData, but type is a String, the fee fields high_speed,
     * parking, carry and wait take the place of the images, and the reply is read as
     * DriverResultBean rather than ZhuangBean.
     */
    @FormUrlEncoded
    @POST("Record/add_goods")//额外收费
    Flowable<DriverResultBean> MyEwairData(@Field("token") String token,@Field("order_id") String order_id,@Field("driver_id") String driver_id,@Field("type") String type,@Field("high_speed") String high_speed,@Field("parking") String parking,@Field("carry") String carry,@Field("wait") String wait);  // 注意：返回值类型为Flowable<>

    @FormUrlEncoded
    @POST("Record/add_location")//更改位置信息
    Flowable<DriverResultBean> UpdateAddressData(@Field("token") String token,@Field("sign") String sign,@Field("province") String province,@Field("city") String city,@Field("area") String area,@Field("detailed") String detailed,@Field("lng") String lng,@Field("lat") String lat);  // 注意：返回值类型为Flowable<>
}
