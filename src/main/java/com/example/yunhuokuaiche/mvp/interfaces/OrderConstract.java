/*
 * Declares the contract for an existing special-car order: changing driver, reading details,
 * receiving, the waiting page and cancelling, each keyed by user id and order code. The
 * cancel-reason list needs no arguments. getCancelOrderData then takes a cancel_id and
 * cancel_content alongside the order.
 */
package com.example.yunhuokuaiche.mvp.interfaces;

import com.example.yunhuokuaiche.mvp.interfaces.bean.CancelOrderLisstBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.OrderInforBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.ReceiveOrderBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.ResultBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.WaitOrderBean;

public interface OrderConstract {
    interface Persenter extends IPersenter<View>{
        void getChangerOrderData(String uid,String order_code);
        void getOrderInforData(String uid,String order_code);
        void getReceiveOrderData(String uid,String order_code);
        /**
         * No parameters, matching MyApi.CancelOrderListData, which posts without fields.
         */
        void getCancelOrderListData();
        void getWaitOrderData(String uid,String order_code);
        void getCancelOrderData(String uid,String order_code,String cancel_id,String cancel_content);
    }
    interface View extends IBaseView {
        void ChangerDataReturn(ResultBean resultBean);
        void OrderInforDataReturn(OrderInforBean orderInforBean);
        void ReceiveDataReturn(ReceiveOrderBean receiveOrderBean);
        void CancelOrderListDataReturn(CancelOrderLisstBean cancelOrderLisstBean);
        void WaitOrderDataReturn(WaitOrderBean waitOrderBean);
        void CancelOrderDataReturn(ResultBean resultBean);
    }
}
