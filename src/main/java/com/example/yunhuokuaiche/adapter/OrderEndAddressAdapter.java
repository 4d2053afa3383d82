/*
 * Supplies BaseEndAddressAdapter with each end address's sign and details from one order's detail
 * bean. The rows show its unloading points in list order, with no click handling.
 */
package com.example.yunhuokuaiche.adapter;

import android.content.Context;

import com.example.yunhuokuaiche.mvp.interfaces.driverBean.MyOrderInfor;

import java.util.List;

/**
 * The delivery addresses of one order's details: place name and details.
 */
public class OrderEndAddressAdapter extends BaseEndAddressAdapter<MyOrderInfor.DataBean.EndAddressBean> {
    public OrderEndAddressAdapter(List<MyOrderInfor.DataBean.EndAddressBean> list, Context context) {
        super(list, context);
    }

    @Override
    protected String sign(MyOrderInfor.DataBean.EndAddressBean item) {
        return item.getSign();
    }

    @Override
    protected String details(MyOrderInfor.DataBean.EndAddressBean item) {
        return item.getDetails();
    }
}
