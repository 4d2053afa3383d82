/*
 * Declares the home screen contract for fetching the driver's profile, switching work state and
 * uploading the current location, with one view callback for each request. The work-state and
 * location replies both arrive as DriverResultBean.
 */
package com.example.yunhuokuaiche.mvp.interfaces;

import com.example.yunhuokuaiche.mvp.interfaces.bean.UserBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.DriverResultBean;

public interface HomeConstract  {
    interface Persenter extends IPersenter<View> {
        void UserInforData(String token);
        void WorkData(String token, String state);
        void UpdateAddrssData(String token, String sign, String province, String city, String area, String detailed, String lng, String lat);
    }
    interface View extends IBaseView{
        void UserInforDataReturn(UserBean user);
        void WorkDataReturn(DriverResultBean driverResultBean);
        void UpdateAddressReturn(DriverResultBean driverResultBean);
    }
}
