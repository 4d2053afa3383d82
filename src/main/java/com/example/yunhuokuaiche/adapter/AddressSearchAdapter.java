/*
 * Fills RowAdapter's rows from place search results: the title and the address, with no phone, so
 * the phone view is always hidden. The name passed up is null, so titles start without
 * highlighting until setName is called.
 */
package com.example.yunhuokuaiche.adapter;

import android.content.Context;

import com.example.yunhuokuaiche.mvp.interfaces.bean.SearchAddressBean;

import java.util.List;

/**
 * Places found for the typed keyword: name and address.
 */
public class AddressSearchAdapter extends RowAdapter<SearchAddressBean.DataBean> {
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

    /** The row taps go to check.selecter. */
    public void setCheck(Check check) {
        // This overloads rather than overrides RowAdapter.setCheck, since the parameter types
        // differ. The method reference binds the given object now, so later reassigning the
        // caller's variable has no effect.
        super.setCheck(check::selecter);
    }

    public interface Check {
        void selecter(int position);
    }
}
