/*
 * Passes each driver request, with the driver's token first, to DriverApi and delivers the reply
 * to the matching View callback on the main thread. Nothing is cached or checked here, so calls
 * may overlap and each answer arrives on its own callback in whatever order the replies come back.
 */
package com.example.yunhuokuaiche.mvp.persenter;

import com.example.yunhuokuaiche.mvp.interfaces.DriverConstract;

/**
 * Driver order requests: the order hall, the driver's own orders and each step of carrying one.
 */
public class DriverPersenter extends BasePersenter<DriverConstract.View> implements DriverConstract.Persenter {
    @Override
    public void getOrderListData(String token, String type, String is_atonce, String log, String province, String city, String area, String lng, String lat) {
        // Every filter, including type and is_atonce, is sent as a string exactly as the caller
        // formatted it.
        request(driverApi().OrderListData(token, type, is_atonce, log, province, city, area, lng, lat), bean -> view.OrderListDataReturn(bean));
    }

    @Override
    public void getOrderListInforData(String token, String order_id) {
        // Hall detail is looked up by order_id, while MyOrderInforData and CancelOrderData take
        // order_code instead.
        request(driverApi().OrderInforData(token, order_id), bean -> view.OrderListInforDataReturn(bean));
    }

    @Override
    public void MyOrderData(String token, int type) {
        request(driverApi().MyorderData(token, type), bean -> view.MyOrderDataReturn(bean));
    }

    @Override
    public void MyOrderInforData(String token, String order_code) {
        request(driverApi().MyorderInforData(token, order_code), bean -> view.MyOrderInforDataReturn(bean));
    }

    @Override
    public void ZhuangOrderData(String token, String order_id, String driver_id, int type, String image1, String image2) {
        // Both image strings are forwarded as given; this class does not upload or encode them.
        request(driverApi().ZhuangOrderData(token, order_id, driver_id, type, image1, image2), bean -> view.ZhuangOrderDataReturn(bean));
    }

    @Override
    public void UpdateStateData(String token, String order_id, int status) {
        request(driverApi().UpdateStateData(token, order_id, status), bean -> view.UpdateStateDataReturn(bean));
    }

    @Override
    public void CancelOrderData(String token, String order_code) {
        request(driverApi().CancelOrderData(token, order_code), bean -> view.CancelOrderDataReturn(bean));
    }

    @Override
    public void ReceiveOrderData(String token, String order_id, String sign, String province, String city, String area, String detailed, String lng, String lat) {
        // Sends the driver's current place alongside order_id in one call.
        request(driverApi().ReceiveOrderData(token, order_id, sign, province, city, area, detailed, lng, lat), bean -> view.ReceiveOrderDataReturn(bean));
    }

    @Override
    public void MyEwaiData(String token, String order_id, String driver_id, String type, String high_speed, String parking, String carry, String wait) {
        // The api method is spelled MyEwairData, and its answer comes back on MyEwaiDataReturn.
        request(driverApi().MyEwairData(token, order_id, driver_id, type, high_speed, parking, carry, wait), bean -> view.MyEwaiDataReturn(bean));
    }
}
