/*
 * Sends the shipper's order-tracking requests to MyApi, most of them keyed by uid and order_code,
 * and returns each reply on its View callback.
 */
package com.example.yunhuokuaiche.mvp.persenter;

import com.example.yunhuokuaiche.mvp.interfaces.OrderConstract;

/**
 * A placed order seen by the shipper: waiting for a driver, the taking driver, change and cancel.
 */
public class OrderPersenter extends BasePersenter<OrderConstract.View> implements OrderConstract.Persenter {
    @Override
    public void getChangerOrderData(String uid, String order_code) {
        // The reply goes to ChangerDataReturn, and the receive reply below goes to
        // ReceiveDataReturn; both names drop the word Order.
        request(myApi().ChangerOrderData(uid, order_code), bean -> view.ChangerDataReturn(bean));
    }

    @Override
    public void getOrderInforData(String uid, String order_code) {
        request(myApi().OrderInforData(uid, order_code), bean -> view.OrderInforDataReturn(bean));
    }

    @Override
    public void getReceiveOrderData(String uid, String order_code) {
        request(myApi().ReceiveOrderData(uid, order_code), bean -> view.ReceiveDataReturn(bean));
    }

    @Override
    public void getCancelOrderListData() {
        // Takes no arguments, unlike the other calls here.
        request(myApi().CancelOrderListData(), bean -> view.CancelOrderListDataReturn(bean));
    }

    @Override
    public void getWaitOrderData(String uid, String order_code) {
        request(myApi().WaitOrderData(uid, order_code), bean -> view.WaitOrderDataReturn(bean));
    }

    @Override
    public void getCancelOrderData(String uid, String order_code, String cancel_id, String cancel_content) {
        // cancel_id and cancel_content are both forwarded as given; nothing here checks that
        // either is filled.
        request(myApi().CancelOrderData(uid, order_code, cancel_id, cancel_content), bean -> view.CancelOrderDataReturn(bean));
    }
}
