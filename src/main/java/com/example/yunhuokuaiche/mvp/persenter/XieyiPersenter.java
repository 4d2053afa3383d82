/*
 * Fetches one agreement by its int type from MyApi and delivers the reply to xieyiDataReturn on
 * the main thread.
 */
package com.example.yunhuokuaiche.mvp.persenter;

import com.example.yunhuokuaiche.mvp.interfaces.XieyiConstract;

/**
 * The agreement texts.
 */
public class XieyiPersenter extends BasePersenter<XieyiConstract.View> implements XieyiConstract.Persenter {
    @Override
    public void xieyiData(int type) {
        request(myApi().XieyiData(type), bean -> view.xieyiDataReturn(bean));
    }
}
