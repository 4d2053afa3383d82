/*
 * Forwards the carpool requests to MyApi and returns each reply on its View callback; the two list
 * calls take no arguments, while the quote and order calls take the caller's strings.
 */
package com.example.yunhuokuaiche.mvp.persenter;

import com.example.yunhuokuaiche.mvp.interfaces.PinConstract;

/**
 * Carpool requests: goods names, packing types, the quote and the order.
 */
public class PinPersenter extends BasePersenter<PinConstract.View> implements PinConstract.Persenter {
    @Override
    public void getNameData() {
        request(myApi().ShoopingNameData(), bean -> view.ShoopingNameDataReturn(bean));
    }

    @Override
    public void getPackData() {
        request(myApi().PackData(), bean -> view.packetDataReturn(bean));
    }

    @Override
    public void getPriceData(String mileage, String product_weight, String product_volume) {
        // Weight, volume and mileage go out to MoneyPriceData as strings, unparsed.
        request(myApi().MoneyPriceData(mileage, product_weight, product_volume), bean -> view.PriceDataReturn(bean));
    }

    @Override
    public void getOrderData(String uid, String product_id, String pack_id, String num, String product_weight, String product_volume, String images, String type, String is_atonce, String remarks, String off_time, String service_time, String start_addressid, String end_addressid, String mileage, String contact_id, String phone, String demand) {
        // Eighteen string fields go out in one call; the images string is forwarded as the caller
        // built it.
        request(myApi().PinOrderData(uid, product_id, pack_id, num, product_weight, product_volume, images, type, is_atonce, remarks, off_time, service_time, start_addressid, end_addressid, mileage, contact_id, phone, demand), bean -> view.OrderDataReturn(bean));
    }
}
