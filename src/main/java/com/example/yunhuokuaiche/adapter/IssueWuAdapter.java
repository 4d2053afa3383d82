package com.example.yunhuokuaiche.adapter;

import android.content.Context;

import com.example.yunhuokuaiche.mvp.interfaces.bean.WuliuBean;

import java.util.List;

/**
 * Logistics merchants (and the nearby merchants of the information page): title (search text highlighted), address, phone.
 */
public class IssueWuAdapter extends RowAdapter<WuliuBean.DataBean> {
    private Check check;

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

    @Override
    protected void clicked(int position) {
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
