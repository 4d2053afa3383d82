/*
 * Fills RowAdapter rows from car-source beans. The title shows the search text highlighted, the
 * text line is start address, arrow, end address, two spaces, car name, and the phone is hidden
 * when empty. Example: start "A", end "B" and car "C" give "A → B  C".
 */
package com.example.yunhuokuaiche.adapter;

import android.content.Context;

import com.example.yunhuokuaiche.mvp.interfaces.bean.CarInformationListBean;

import java.util.List;

/**
 * Car sources: title (search text highlighted), route and car, phone.
 */
public class IssueCarAdapter extends RowAdapter<CarInformationListBean.DataBean> {
    public IssueCarAdapter(List<CarInformationListBean.DataBean> list, Context context, String name) {
        super(list, context, name);
    }

    @Override
    protected String title(CarInformationListBean.DataBean item) {
        return item.getTitle();
    }

    @Override
    protected String text(CarInformationListBean.DataBean item) {
        return item.getStart_address() + " → " + item.getEnd_address() + "  " + item.getCar_name();
    }

    @Override
    protected String phone(CarInformationListBean.DataBean item) {
        return item.getPhone();
    }
}
