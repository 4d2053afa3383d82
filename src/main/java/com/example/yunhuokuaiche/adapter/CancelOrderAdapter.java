/*
 * Shows the cancel reasons as TabAdapter labels taken from each bean's title, with position 0
 * picked at the start. Each later tap is forwarded to Check.checkType with that reason's position.
 * The initial pick is never reported, so the screen has to treat position 0 as chosen until told
 * otherwise.
 */
package com.example.yunhuokuaiche.adapter;

import android.content.Context;

import com.example.yunhuokuaiche.mvp.interfaces.bean.CancelOrderLisstBean;

import java.util.List;

/**
 * The reasons to cancel an order; the first is picked at the start.
 */
public class CancelOrderAdapter extends TabAdapter<CancelOrderLisstBean.DataBean> {
    private Check check;

    public CancelOrderAdapter(List<CancelOrderLisstBean.DataBean> list, Context context) {
        super(list, context, 0);
    }

    @Override
    protected String label(CancelOrderLisstBean.DataBean item) {
        return item.getTitle();
    }

    @Override
    protected void checked(int position) {
        if (check != null) {
            check.checkType(position);
        }
    }

    public void setCheck(Check check) {
        this.check = check;
    }

    public interface Check {
        void checkType(int position);
    }
}
