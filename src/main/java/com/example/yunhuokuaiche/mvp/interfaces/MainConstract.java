/*
 * Declares the main screen contract for listing special-car options, goods sources, car sources,
 * nearby shops and logistics lines, plus route-duration and price lookups. Each presenter request
 * has one view callback named after it. That callback takes the bean type MyApi returns for the
 * call.
 */
package com.example.yunhuokuaiche.mvp.interfaces;

import com.example.yunhuokuaiche.mvp.interfaces.bean.CarInformationListBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.DurationBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.GoodsInofrListBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.PriceBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.WuliuBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.YunInforBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.ZhuanInforBean;

public interface MainConstract {

    interface Persenter extends IPersenter<View>{

        void getZhuanInforData(String two_cateid);
        /**
         * Across these list requests type is an int, while lng and lat stay Strings, matching the
         * MyApi fields.
         */
        void getGoodsInforData(String start_province,String end_province,String lng,String lat,int type,String search);

        void getCarInforData(String search,String lng,String lat,int type);

        void getYunInforData(String lng,String lat,int type,String province);

        /**
         * The values come in MyApi.DurationData's order: waypoints before to.
         */
        void getDurationData(String from,String waypoints,String to,String key);
        void getWuliuInforData(String start_province,String end_province,int type,String search);

        /**
         * mileage is a String, matching the form field that MyApi.PriceData sends.
         */
        void getPriceData(String car_typeid,String mileage);


    }
    interface View extends IBaseView {
        void ZhuanInforDataReturn(ZhuanInforBean zhuanInforBean);
        void GoodsInforDataReturn(GoodsInofrListBean goodsInofrListBean);

        void CarInforDataReturn(CarInformationListBean carInformationListBean);

        void yunInforDataReturn(YunInforBean yunInforBean);

        void PriceDataReturn(PriceBean priceBean);
        void DurationDataReturn(DurationBean durationBean);
        void WuliuInforDataReturn(WuliuBean wuliuBean);
    }
}
