/*
 * Shows each car type by its nickname in the tab strip that TabAdapter builds. Each pick is handed
 * on as checkNumber to the one Check listener set through setCheck, and picks made before a
 * listener is set are dropped.
 */
package com.example.yunhuokuaiche.adapter;

import android.content.Context;

import com.example.yunhuokuaiche.mvp.interfaces.bean.ZhuanInforBean;

import java.util.List;

/**
 * The car types of the picked category; the first is picked at the start.
 */
public class ZhuanTypeAdapter extends TabAdapter<ZhuanInforBean.DataBean.ThreeListBean> {
    /**
     * Null until setCheck is called, and checked() tests for that before forwarding.
     */
    private Check check;

    public ZhuanTypeAdapter(List<ZhuanInforBean.DataBean.ThreeListBean> list, Context context) {
        super(list, context, 0);
    }

    @Override
    protected String label(ZhuanInforBean.DataBean.ThreeListBean item) {
        return item.getNickname();
    }

    @Override
    protected void checked(int position) {
        if (check != null) {
            check.checkNumber(position);
        }
    }

    public void setCheck(Check check) {
        this.check = check;
    }

    public interface Check {
        void checkNumber(int position);
    }
}
