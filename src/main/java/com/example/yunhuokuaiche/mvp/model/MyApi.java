/*
 * Declares the Retrofit endpoints for the shipper side: SMS login, catalogue and agreement
 * lookups, goods, car, shop and logistics listings, contacts, pricing, order placement, payment,
 * dispatch, cancellation and addresses. Methods without @FormUrlEncoded post an empty body, and
 * the rest send form fields. The two GET methods carry absolute URLs to a map web service.
 * Retrofit uses those URLs in place of the base URL and sends the arguments as query parameters.
 * Each call returns a Flowable that performs the request when subscribed and parses the reply into
 * the named bean.
 */
package com.example.yunhuokuaiche.mvp.model;

import com.example.yunhuokuaiche.mvp.interfaces.bean.AddAddressBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.AddressBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.CancelOrderLisstBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.CarInformationListBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.DurationBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.EditPepopleBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.GoodsInofrListBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.GoodsNameBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.GoodsTypeBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.LoginBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.MyDriverBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.OrderBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.OrderInforBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.PayBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.PayZfbBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.PeopleBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.PinMoneyBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.PriceBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.ReceiveOrderBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.RequestBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.ResultBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.SearchAddressBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.SendBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.WaitOrderBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.WuliuBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.XieyiBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.YunInforBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.ZhuanInforBean;

import io.reactivex.Flowable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MyApi {

    /**
     * Pairs with SendData below: code is the SMS code sent to the same phone number.
     */
    @FormUrlEncoded
    @POST("User/mobilelogin")//登录获取token
    Flowable<LoginBean> LoginData(@Field("phone") String phone,@Field("code") String code);
    @FormUrlEncoded
    @POST("Sms/send")//发短信
    Flowable<SendBean> SendData(@Field("mobile") String mobile);
    @POST("Pincar/packList")//商品货物类型
    Flowable<GoodsTypeBean> PackData();
    @POST("Shop/productList")//商品名称
    Flowable<GoodsNameBean> ShoopingNameData();
    @FormUrlEncoded
    @POST("Set/agreement")//用户服务协议
    Flowable<XieyiBean> XieyiData(@Field("type") int type);
    @FormUrlEncoded
    @POST("Shop/shopList")//物流列表
    Flowable<WuliuBean> WuLiuListData(@Field("start_province") String start_province,@Field("end_province") String end_province,@Field("type") int type,@Field("search") String search);
    @FormUrlEncoded
    @POST("Shop/shopNearby")//附近商家
    Flowable<YunInforBean> yuninforData(@Field("lng") String lng,@Field("lat") String lat,@Field("type") int type,@Field("province") String province);
    /**
     * Takes the same filters as WuLiuListData plus lng and lat; unlike carInformationListData,
     * search comes last here.
     */
    @FormUrlEncoded
    @POST("Shop/productSourceList")//货源列表
    Flowable<GoodsInofrListBean> goodsInformationListData(@Field("start_province") String start_province,@Field("end_province") String end_province,@Field("lng") String lng,@Field("lat") String lat,@Field("type") int type,@Field("search") String search);
    /**
     * The field order differs from goodsInformationListData: search comes first, and there are no
     * province filters.
     */
    @FormUrlEncoded
    @POST("Shop/carSourceList")//车源列表
    Flowable<CarInformationListBean> carInformationListData(@Field("search") String search,@Field("lng") String lng,@Field("lat") String lat,@Field("type") int type);
    @FormUrlEncoded
    @POST("Specar/carIndex")//专车
    Flowable<ZhuanInforBean> zhuaninforData(@Field("two_cateid") String two_cateid);
    @FormUrlEncoded
    @POST("Shop/addContact")//添加联系人
    Flowable<ResultBean> AddPeopleData(@Field("uid") String uid, @Field("name") String name, @Field("phone") String phone);
    /**
     * Contacts are listed and added by uid but read and updated by the contact's own id.
     */
    @FormUrlEncoded
    @POST("Shop/editContact")//编辑联系人
    Flowable<EditPepopleBean> EditPeopleData(@Field("id") String id);
    @FormUrlEncoded
    @POST("Shop/updateContact")//更改联系人
    Flowable<ResultBean> UpdatePeopleData(@Field("id") String id, @Field("name") String name, @Field("phone") String phone);
    @FormUrlEncoded
    @POST("Shop/contactList")//联系人列表
    Flowable<PeopleBean> PeopleData(@Field("uid") String uid);
    @FormUrlEncoded
    @POST("Personal/myDriver")//我的司机
    Flowable<MyDriverBean> MyDriverData(@Field("uid") String uid);
    /**
     * Prices one car type over a distance sent as the String mileage; MoneyPriceData below uses
     * product weight and volume instead of a car type.
     */
    @FormUrlEncoded
    @POST("Specar/sumPrice")//计算总价
    Flowable<PriceBean> PriceData(@Field("car_typeid") String car_typeid,@Field("mileage") String mileage);
    @FormUrlEncoded
    @POST("Pincar/pollSumPrice")//计算拼车总价
    Flowable<PinMoneyBean> MoneyPriceData(@Field("mileage") String mileage,@Field("product_weight") String product_weight,@Field("product_volume") String product_volume);
    /**
     * Shares uid, type, is_atonce, remarks, off_time, both address ids, mileage, contact_id, phone
     * and demand with OrderData. It replaces car_typeid and push_driver_id with product,
     * packaging, quantity, weight, volume and image fields, and adds service_time.
     */
    @FormUrlEncoded
    @POST("Pincar/pollProductOrder")//拼车下单
    Flowable<OrderBean> PinOrderData(@Field("uid") String uid, @Field("product_id") String product_id, @Field("pack_id") String pack_id, @Field("num") String num, @Field("product_weight") String product_weight, @Field("product_volume") String product_volume, @Field("images") String images, @Field("type") String type, @Field("is_atonce") String is_atonce, @Field("remarks") String remarks, @Field("off_time") String off_time, @Field("service_time") String service_time, @Field("start_addressid") String start_addressid, @Field("end_addressid") String end_addressid, @Field("mileage") String mileage, @Field("contact_id") String contact_id, @Field("phone") String phone, @Field("demand") String demand);
    /**
     * The Java parameter pushdriverid is sent under the field name push_driver_id, while every
     * other parameter keeps its field's name.
     */
    @FormUrlEncoded
    @POST("Specar/speOrderSure")//确认订单
    Flowable<OrderBean> OrderData(@Field("uid") String uid, @Field("demand") String demand, @Field("car_typeid") String car_typeid, @Field("contact_id") String contact_id, @Field("phone") String phone, @Field("type") String type, @Field("is_atonce") String is_atonce, @Field("off_time") String off_time, @Field("start_addressid") String start_addressid, @Field("end_addressid") String end_addressid, @Field("mileage") String mileage, @Field("remarks") String remarks, @Field("push_driver_id") String pushdriverid);
    /**
     * Order detail here is keyed by uid and order_code, unlike DriverApi.OrderInforData, which
     * uses token and order_id.
     */
    @FormUrlEncoded
    @POST("Order/orderInfo")//专车订单信息
    Flowable<OrderInforBean> OrderInforData(@Field("uid") String uid, @Field("order_code") String order_code);
    @POST("Specar/demand")//需求选项
    Flowable<RequestBean> RequestData();
    @FormUrlEncoded
    @POST("Order/receiveOrder")//接单接口
    Flowable<ReceiveOrderBean> ReceiveOrderData(@Field("uid") String uid,@Field("order_code") String order_code);
    /**
     * PayOrderData, PayYeOrderData and PayZfbOrderData post the same four fields to the same path,
     * and only the bean the reply is parsed into differs. The caller therefore picks the method
     * whose bean fits the reply expected for its pay_type.
     */
    @FormUrlEncoded
    @POST("Order/payOrder")//支付接口
    Flowable<PayBean> PayOrderData(@Field("uid") String uid, @Field("pay_type") String pay_type, @Field("order_code") String order_code, @Field("password") String password);
    @FormUrlEncoded
    @POST("Order/payOrder")//余额支付
    Flowable<ResultBean> PayYeOrderData(@Field("uid") String uid, @Field("pay_type") String pay_type, @Field("order_code") String order_code, @Field("password") String password);

    @FormUrlEncoded
    @POST("Order/payOrder")//支付宝支付
    Flowable<PayZfbBean> PayZfbOrderData(@Field("uid") String uid, @Field("pay_type") String pay_type, @Field("order_code") String order_code, @Field("password") String password);

    /**
     * Reads the dispatch state of an order waiting for a driver; WaitOrderPayData below pays a tip
     * on the same order_code.
     */
    @FormUrlEncoded
    @POST("Order/order_dispatch")//接单时的等待页面
    Flowable<WaitOrderBean> WaitOrderData(@Field("uid") String uid,@Field("order_code") String order_code);

    @POST("api/Order/cancelList")//取消订单理由接口
    Flowable<CancelOrderLisstBean> CancelOrderListData();

    @FormUrlEncoded
    @POST("Order/changeDriver")//更换司机接口
    Flowable<ResultBean> ChangerOrderData(@Field("uid") String uid,@Field("order_code") String order_code);
    @FormUrlEncoded
    @POST("Order/cancel_order")//取消订单接口
    Flowable<ResultBean> CancelOrderData(@Field("uid") String uid,@Field("order_code") String order_code,@Field("cancel_id") String cancel_id,@Field("cancel_content") String cancel_content);
    /**
     * Sends the same four fields as the payOrder calls, but to a different path, and reads the
     * reply as PayBean.
     */
    @FormUrlEncoded
    @POST("Order/tipsPayOrder")//小费支付接口
    Flowable<PayBean> WaitOrderPayData(@Field("uid") String uid, @Field("pay_type") String pay_type, @Field("order_code") String order_code, @Field("password") String password);
    /**
     * from, waypoints and to travel as query parameters, and Retrofit drops a null query value
     * from the URL, so a route without stops can pass null waypoints.
     */
    @GET("https://apis.map.qq.com/ws/direction/v1/driving")       //驾车路线规划，get类型
    Flowable<DurationBean> DurationData(@Query("from")String from, @Query("waypoints")String waypoints, @Query("to")String to, @Query("key")String key);
    /**
     * keyword and region narrow the suggestions, and the caller supplies the service key with each
     * request.
     */
    @GET("https://apis.map.qq.com/ws/place/v1/suggestion")//关键词输入提示
    Flowable<SearchAddressBean> SearchAddressData(@Query("keyword") String keyword, @Query("region") String region, @Query("key") String key);
    /**
     * type is an int here, while AddAddressData posts all of its fields as Strings.
     */
    @FormUrlEncoded
    @POST("Specar/addressList")//地址列表
    Flowable<AddressBean> AddressListData(@Field("uid") String uid,@Field("type") int type);
    @FormUrlEncoded
    @POST("Specar/addressCollection")//收藏地址
    Flowable<ResultBean> LikeAddressData(@Field("uid") String uid, @Field("address_id") String address_id);
    /**
     * Sends eleven String fields in the same order as AddressConstract.getAddAddressData, with
     * address_id last.
     */
    @FormUrlEncoded
    @POST("Specar/addAddress")//添加地址
    Flowable<AddAddressBean> AddAddressData(@Field("uid") String uid, @Field("sign") String sign, @Field("province") String province, @Field("city") String city, @Field("area") String area, @Field("detailed") String detailed, @Field("name") String name, @Field("phone") String phone,@Field("lng") String lng,@Field("lat") String lat,@Field("address_id") String address_id);
    /**
     * Deletes by address_id alone, with no uid field.
     */
    @FormUrlEncoded
    @POST("Specar/delAddress")//删除地址
    Flowable<ResultBean> DeleteAddressData( @Field("address_id") String address_id);
}
