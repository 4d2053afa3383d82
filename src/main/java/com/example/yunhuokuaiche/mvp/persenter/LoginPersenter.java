package com.example.yunhuokuaiche.mvp.persenter;

import com.example.yunhuokuaiche.mvp.interfaces.LoginConstract;

/**
 * Login by SMS code: ask for a code, then log in with phone and code.
 */
public class LoginPersenter extends BasePersenter<LoginConstract.View> implements LoginConstract.Persenter {
    @Override
    public void getSendData(String mobile) {
        request(myApi().SendData(mobile), bean -> view.SendDataReturn(bean));
    }

    @Override
    public void getLoginData(String phone, String code) {
        request(myApi().LoginData(phone, code), bean -> view.LoginDataReturn(bean));
    }
}
