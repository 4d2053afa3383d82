package com.example.yunhuokuaiche.mvp.interfaces;

/**
 * What every screen offers its persenter: a place to report a failed request.
 */
public interface IBaseView {
    void showErrMsg(String msg);
}
