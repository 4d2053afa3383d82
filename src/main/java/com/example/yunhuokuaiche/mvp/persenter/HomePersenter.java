/*
 * Sends the driver's home requests to DriverApi with the token and passes each reply to its View
 * callback on the main thread.
 */
package com.example.yunhuokuaiche.mvp.persenter;

import com.example.yunhuokuaiche.mvp.interfaces.HomeConstract;

/**
 * Home screen requests of the driver: profile, work state and location upload.
 */
public class HomePersenter extends BasePersenter<HomeConstract.View> implements HomeConstract.Persenter {
    @Override
    public void UserInforData(String token) {
        request(driverApi().UserInforData(token), bean -> view.UserInforDataReturn(bean));
    }

    @Override
    public void WorkData(String token, String state) {
        request(driverApi().WorkData(token, state), bean -> view.WorkDataReturn(bean));
    }

    @Override
    public void UpdateAddrssData(String token, String sign, String province, String city, String area, String detailed, String lng, String lat) {
        // The persenter method is spelled UpdateAddrssData but calls UpdateAddressData, and the
        // reply arrives on UpdateAddressReturn.
        request(driverApi().UpdateAddressData(token, sign, province, city, area, detailed, lng, lat), bean -> view.UpdateAddressReturn(bean));
    }
}
