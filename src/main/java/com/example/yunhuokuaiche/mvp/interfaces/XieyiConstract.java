package com.example.yunhuokuaiche.mvp.interfaces;

import com.example.yunhuokuaiche.mvp.interfaces.bean.XieyiBean;

/**
 * Agreement contract: the agreement of a type, with its title and HTML text.
 */
public interface XieyiConstract {
    interface Persenter extends IPersenter<View> {
        void xieyiData(int type);
    }

    interface View extends IBaseView {
        void xieyiDataReturn(XieyiBean xieyiBean);
    }
}
