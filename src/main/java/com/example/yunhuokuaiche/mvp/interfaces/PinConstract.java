package com.example.yunhuokuaiche.mvp.interfaces;

import com.example.yunhuokuaiche.mvp.interfaces.bean.GoodsNameBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.GoodsTypeBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.OrderBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.PinMoneyBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.RequestBean;

/**
 * Carpool (拼车) contract: goods names and packing types to pick, the carpool quote and the
 * carpool order. Each request is answered by its own View callback.
 */
public interface PinConstract {
    interface Persenter extends IPersenter<View> {
        void getNameData();

        void getPackData();

        void getPriceData(String mileage, String product_weight, String product_volume);

        /**
         * Eighteen positional Strings in MyApi.PinOrderData's order.
         */
        void getOrderData(String uid, String product_id, String pack_id, String num, String product_weight, String product_volume, String images, String type, String is_atonce, String remarks, String off_time, String service_time, String start_addressid, String end_addressid, String mileage, String contact_id, String phone, String demand);
    }

    interface View extends IBaseView {
        void ShoopingNameDataReturn(GoodsNameBean goodsNameBean);

        void packetDataReturn(GoodsTypeBean goodsTypeBean);

        void RequestDataReturn(RequestBean requestBean);

        void PriceDataReturn(PinMoneyBean pinMoneyBean);

        void OrderDataReturn(OrderBean orderBean);
    }
}
