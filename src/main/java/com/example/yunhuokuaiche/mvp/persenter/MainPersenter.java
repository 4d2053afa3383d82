/*
 * Relays the shipper's browse and quote requests to MyApi and returns each reply through its own
 * View callback; the methods share no state, so none depends on another having run.
 */
package com.example.yunhuokuaiche.mvp.persenter;

import com.example.yunhuokuaiche.mvp.interfaces.MainConstract;

/**
 * Listings, the dedicated-car categories, its quote and the route length.
 */
public class MainPersenter extends BasePersenter<MainConstract.View> implements MainConstract.Persenter {
    @Override
    public void getZhuanInforData(String two_cateid) {
        request(myApi().zhuaninforData(two_cateid), bean -> view.ZhuanInforDataReturn(bean));
    }

    @Override
    public void getGoodsInforData(String start_province, String end_province, String lng, String lat, int type, String search) {
        // The lng and lat strings and the int type go out unchanged; no default location is filled
        // in here.
        request(myApi().goodsInformationListData(start_province, end_province, lng, lat, type, search), bean -> view.GoodsInforDataReturn(bean));
    }

    @Override
    public void getCarInforData(String search, String lng, String lat, int type) {
        request(myApi().carInformationListData(search, lng, lat, type), bean -> view.CarInforDataReturn(bean));
    }

    @Override
    public void getYunInforData(String lng, String lat, int type, String province) {
        // The answer goes to yunInforDataReturn, which starts with a lower-case letter unlike its
        // neighbours.
        request(myApi().yuninforData(lng, lat, type, province), bean -> view.yunInforDataReturn(bean));
    }

    @Override
    public void getDurationData(String from, String waypoints, String to, String key) {
        // from, waypoints and to are passed as strings the caller has already built, together with
        // the key; nothing here formats or joins points.
        request(myApi().DurationData(from, waypoints, to, key), bean -> view.DurationDataReturn(bean));
    }

    @Override
    public void getWuliuInforData(String start_province, String end_province, int type, String search) {
        request(myApi().WuLiuListData(start_province, end_province, type, search), bean -> view.WuliuInforDataReturn(bean));
    }

    @Override
    public void getPriceData(String car_typeid, String mileage) {
        // mileage is sent as the caller's string, unchanged.
        request(myApi().PriceData(car_typeid, mileage), bean -> view.PriceDataReturn(bean));
    }
}
