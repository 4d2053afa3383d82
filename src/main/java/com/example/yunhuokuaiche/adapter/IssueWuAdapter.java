package com.example.yunhuokuaiche.adapter;

import android.content.Context;

import com.example.yunhuokuaiche.mvp.interfaces.bean.WuliuBean;

import java.util.List;

/**
 * Logistics merchants (and the nearby merchants of the information page): title (search text highlighted), address, phone.
 */
public class IssueWuAdapter extends RowAdapter<WuliuBean.DataBean> {
    public IssueWuAdapter(List<WuliuBean.DataBean> list, Context context, String name) {
        super(list, context, name);
    }

    @Override
    protected String title(WuliuBean.DataBean item) {
        return item.getTitle();
    }

    @Override
    protected String text(WuliuBean.DataBean item) {
        return item.getAddress();
    }

    @Override
    protected String phone(WuliuBean.DataBean item) {
        return item.getPhone();
    }
}
