/*
 * Forwards each address request to MyApi with its arguments unchanged and hands the reply to the
 * view callback of the same kind; the lambda reads the view field when the reply arrives, not when
 * the request is sent.
 */
package com.example.yunhuokuaiche.mvp.persenter;

import com.example.yunhuokuaiche.mvp.interfaces.AddressConstract;

/**
 * The shipper's saved addresses, and the place search that fills a new one.
 */
public class AddressPersenter extends BasePersenter<AddressConstract.View> implements AddressConstract.Persenter {
    @Override
    public void getSearchAddressData(String keyword, String region, String key) {
        // The region and key strings go to the search call as given, with no checks here.
        request(myApi().SearchAddressData(keyword, region, key), bean -> view.SearchaddressDataReturn(bean));
    }

    @Override
    public void getAddAddressData(String uid, String sign, String province, String city, String area, String detailed, String name, String phone, String lng, String lat, String address_id) {
        request(myApi().AddAddressData(uid, sign, province, city, area, detailed, name, phone, lng, lat, address_id), bean -> view.AddaddressDataReturn(bean));
    }

    @Override
    public void getAddressData(String uid, int type) {
        // type goes out as an int and is not checked here.
        request(myApi().AddressListData(uid, type), bean -> view.AddressDataReturn(bean));
    }

    @Override
    public void getLikeAddressData(String uid, String address_id) {
        request(myApi().LikeAddressData(uid, address_id), bean -> view.LikeaddressDataReturn(bean));
    }

    @Override
    public void getDeleteAddressData(String address_id) {
        request(myApi().DeleteAddressData(address_id), bean -> view.DeleteaddressDataReturn(bean));
    }
}
