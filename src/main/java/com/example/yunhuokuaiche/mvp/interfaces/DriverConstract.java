/*
 * Pairs each driver-side presenter request with one view callback, and each callback receives the
 * bean type that the corresponding DriverApi call returns. The requests cover the order list and
 * order details, the driver's own orders, loading or unloading images, status changes, cancelling,
 * accepting and extra charges. The status, cancel, accept and extra-charge replies all share
 * DriverResultBean.
 */
package com.example.yunhuokuaiche.mvp.interfaces;

import com.example.yunhuokuaiche.mvp.interfaces.driverBean.DriverResultBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.MyOrderBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.MyOrderInfor;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.OnderInforBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.OrderListBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.ZhuangBean;

public interface DriverConstract {
    interface Persenter extends IPersenter<DriverConstract.View> {
        /**
         * The values come in DriverApi.OrderListData's order: type first, lng before lat.
         */
        void getOrderListData(String token,String type,String is_atonce,String log,String province,String city,String area,String lng,String lat);
        void getOrderListInforData(String token,String order_id);//订单信息
        void MyOrderData(String token,int type);//获取全部订单
        void MyOrderInforData(String token,String order_code);//订单详情
        /**
         * type is an int here and in DriverApi.ZhuangOrderData, while MyEwaiData passes its type
         * as a String.
         */
        void ZhuangOrderData(String token, String order_id, String driver_id, int type, String image1, String image2);//装货或者卸货信息
        void UpdateStateData(String token, String order_id, int status);//修改订单状态
        void CancelOrderData(String token, String order_code);//取消订单
        /**
         * Same order as DriverApi.ReceiveOrderData: sign and the address parts come before lng and
         * lat.
         */
        void ReceiveOrderData(String token, String order_id, String sign, String province, String city, String area, String detailed, String lng, String lat);//接收订单
        /**
         * high_speed, parking, carry and wait are Strings, in the same order as the fields of
         * DriverApi.MyEwairData.
         */
        void MyEwaiData(String token, String order_id, String driver_id, String type, String high_speed, String parking, String carry, String wait);//添加额外信息
    }
    interface View extends IBaseView {
        void OrderListDataReturn(OrderListBean orderListBean);
        void OrderListInforDataReturn(OnderInforBean onderInforBean);
        void MyOrderDataReturn(MyOrderBean myOrder);
        void MyOrderInforDataReturn(MyOrderInfor myOrderInfor);
        void ZhuangOrderDataReturn(ZhuangBean zhuangBean);
        void UpdateStateDataReturn(DriverResultBean driverResultBean);
        void CancelOrderDataReturn(DriverResultBean driverResultBean);
        void ReceiveOrderDataReturn(DriverResultBean driverResultBean);
        void MyEwaiDataReturn(DriverResultBean driverResultBean);
    }
}
