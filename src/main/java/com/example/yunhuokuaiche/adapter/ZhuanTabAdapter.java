/*
 * Shows each car category by its nickname in the tab strip that TabAdapter builds. Each pick is
 * handed on to the one Check listener set through setCheck, and picks made before a listener is
 * set are dropped.
 */
package com.example.yunhuokuaiche.adapter;

import android.content.Context;

import com.example.yunhuokuaiche.mvp.interfaces.bean.ZhuanInforBean;

import java.util.List;

/**
 * The car categories of the dedicated-car page as tabs; the first is picked at the start.
 */
public class ZhuanTabAdapter extends TabAdapter<ZhuanInforBean.DataBean.CarListBean> {
    /**
     * Null until setCheck is called, and checked() tests for that before forwarding.
     */
    private Check check;

    public ZhuanTabAdapter(List<ZhuanInforBean.DataBean.CarListBean> list, Context context) {
        super(list, context, 0);
    }

    @Override
    protected String label(ZhuanInforBean.DataBean.CarListBean item) {
        return item.getNickname();
    }

    @Override
    protected void checked(int position) {
        if (check != null) {
            check.checkTab(position);
        }
    }

    public void setCheck(Check check) {
        this.check = check;
    }

    public interface Check {
        void checkTab(int position);
    }
}
