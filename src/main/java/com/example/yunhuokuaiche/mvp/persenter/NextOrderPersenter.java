/*
 * Each method hands its arguments to the MyApi call of the same kind and does nothing else.
 * Replies come back on the View callbacks on the main thread, and no value is kept between calls,
 * so the payment calls get order_code only from the caller.
 */
package com.example.yunhuokuaiche.mvp.persenter;

import com.example.yunhuokuaiche.mvp.interfaces.NextOrderConstract;

/**
 * Placing a dedicated-car order: contacts, my drivers, extra services, the order and its payment.
 */
public class NextOrderPersenter extends BasePersenter<NextOrderConstract.View> implements NextOrderConstract.Persenter {
    @Override
    public void getPepleData(String uid) {
        request(myApi().PeopleData(uid), bean -> view.PeopleDataReturn(bean));
    }

    @Override
    public void getEditPepleData(String id) {
        // Loads one contact by its id; AddPeopleActivity uses this reply to fill its form before
        // editing.
        request(myApi().EditPeopleData(id), bean -> view.EditPeopleDataReturn(bean));
    }

    @Override
    public void getAddPepleData(String uid, String name, String phone) {
        // Adding ties the contact to uid, while the update below identifies it by the contact's
        // own id.
        request(myApi().AddPeopleData(uid, name, phone), bean -> view.AddPeopleDataReturn(bean));
    }

    @Override
    public void getUpdatePepleData(String id, String name, String phone) {
        request(myApi().UpdatePeopleData(id, name, phone), bean -> view.UpdatePeopleDataReturn(bean));
    }

    @Override
    public void getMydriverData(String uid) {
        request(myApi().MyDriverData(uid), bean -> view.MyDriverDataReturn(bean));
    }

    @Override
    public void getOrderData(String uid, String demand, String car_typeid, String contact_id, String phone, String type, String is_atonce, String off_time, String start_addressid, String end_addressid, String mileage, String remarks, String pushdriverid) {
        // All thirteen fields go out as strings, including is_atonce and the address ids;
        // pushdriverid is forwarded as given.
        request(myApi().OrderData(uid, demand, car_typeid, contact_id, phone, type, is_atonce, off_time, start_addressid, end_addressid, mileage, remarks, pushdriverid), bean -> view.OrderDataReturn(bean));
    }

    @Override
    public void getRequestData() {
        request(myApi().RequestData(), bean -> view.RequestDataReturn(bean));
    }

    @Override
    public void getPayOrderData(String uid, String pay_type, String order_code, String password) {
        // The three payment methods take the same four arguments and differ only in the api call
        // and the callback they reach: PayOrderDataReturn, PayYeOrderDataReturn and
        // PayZFbOrderDataReturn.
        request(myApi().PayOrderData(uid, pay_type, order_code, password), bean -> view.PayOrderDataReturn(bean));
    }

    @Override
    public void getPayYeOrderData(String uid, String pay_type, String order_code, String password) {
        request(myApi().PayYeOrderData(uid, pay_type, order_code, password), bean -> view.PayYeOrderDataReturn(bean));
    }

    @Override
    public void getPayZfbOrderData(String uid, String pay_type, String order_code, String password) {
        request(myApi().PayZfbOrderData(uid, pay_type, order_code, password), bean -> view.PayZFbOrderDataReturn(bean));
    }
}
