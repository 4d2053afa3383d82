package com.example.yunhuokuaiche.mvp.interfaces.bean;

import java.util.List;

/**
 * Reply of Shop/shopNearby: merchants near the user, each row shaped as a Shop/shopList row.
 */
public class YunInforBean extends ResultBean {
    private List<WuliuBean.DataBean> data;

    public List<WuliuBean.DataBean> getData() {
        return data;
    }
}
