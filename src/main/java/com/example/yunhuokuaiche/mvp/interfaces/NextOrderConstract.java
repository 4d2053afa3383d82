/*
 * Declares the order-placing contract. Contacts are listed, read, added and updated, and the
 * user's drivers and the demand options are fetched; an order is then confirmed and paid. The
 * three pay requests take the same four values but report through different callbacks with
 * PayBean, ResultBean and PayZfbBean, mirroring MyApi's three payOrder methods.
 */
package com.example.yunhuokuaiche.mvp.interfaces;

import com.example.yunhuokuaiche.mvp.interfaces.bean.EditPepopleBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.MyDriverBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.OrderBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.PayBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.PayZfbBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.PeopleBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.RequestBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.ResultBean;

public interface NextOrderConstract {
    interface Persenter extends IPersenter<View>{

        void getPepleData(String uid);
        /**
         * Takes a contact id rather than a user id, and one contact comes back for editing through
         * EditPeopleDataReturn.
         */
        void getEditPepleData(String id);
        void getAddPepleData(String uid,String name,String phone);
        void getUpdatePepleData(String id,String name,String phone);
        void getMydriverData(String uid);
        /**
         * The values follow MyApi.OrderData's order; the last one, pushdriverid, is sent as the
         * push_driver_id field.
         */
        void getOrderData(String uid, String demand, String car_typeid, String contact_id, String phone, String type, String is_atonce, String off_time, String start_addressid, String end_addressid, String mileage, String remarks, String pushdriverid);
        /**
         * Takes no arguments because MyApi.RequestData posts without any fields.
         */
        void getRequestData();
        void getPayOrderData(String uid, String pay_type, String order_code, String password);
        void getPayYeOrderData(String uid, String pay_type, String order_code, String password);
        void getPayZfbOrderData(String uid, String pay_type, String order_code, String password);
    }
    interface View extends IBaseView {
        void PeopleDataReturn(PeopleBean peopleBean);
        void EditPeopleDataReturn(EditPepopleBean editPepopleBean);
        void UpdatePeopleDataReturn(ResultBean resultBean);
        void AddPeopleDataReturn(ResultBean resultBean);
        void MyDriverDataReturn(MyDriverBean myDriverBean);
        void OrderDataReturn(OrderBean orderBean);
        void RequestDataReturn(RequestBean requestBean);
        void PayOrderDataReturn(PayBean payBean);
        void PayYeOrderDataReturn(ResultBean resultBean);
        void PayZFbOrderDataReturn(PayZfbBean payZfbBean);
    }
}
