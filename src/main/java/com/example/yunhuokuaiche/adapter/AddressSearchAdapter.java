package com.example.yunhuokuaiche.adapter;

import android.content.Context;

import com.example.yunhuokuaiche.mvp.interfaces.bean.SearchAddressBean;

import java.util.List;

/**
 * Places found for the typed keyword: name and address.
 */
public class AddressSearchAdapter extends RowAdapter<SearchAddressBean.DataBean> {
    private Check check;

    public AddressSearchAdapter(List<SearchAddressBean.DataBean> list, Context context) {
        super(list, context, null);
    }

    @Override
    protected String title(SearchAddressBean.DataBean item) {
        return item.getTitle();
    }

    @Override
    protected String text(SearchAddressBean.DataBean item) {
        return item.getAddress();
    }

    @Override
    protected String phone(SearchAddressBean.DataBean item) {
        return null;
    }

    @Override
    protected void clicked(int position) {
        if (check != null) {
            check.selecter(position);
        }
    }

    public void setCheck(Check check) {
        this.check = check;
    }

    public interface Check {
        void selecter(int position);
    }
}
