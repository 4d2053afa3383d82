/*
 * Declares a two-step login contract: getSendData asks for an SMS code for a mobile number, and
 * getLoginData then submits the phone and code, with each reply going to its own callback.
 */
package com.example.yunhuokuaiche.mvp.interfaces;

import com.example.yunhuokuaiche.mvp.interfaces.bean.LoginBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.SendBean;

public interface LoginConstract {

        interface Persenter extends IPersenter<View>{
            void getSendData(String mobile);
            void getLoginData(String phone,String code);
        }
        interface View extends IBaseView {
            void SendDataReturn(SendBean sendBean);
            void LoginDataReturn(LoginBean loginBean);
        }
}
