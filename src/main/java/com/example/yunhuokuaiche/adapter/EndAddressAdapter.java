/*
 * Supplies BaseEndAddressAdapter with the sign and details of each end address from an order hall
 * entry's car info. The rows appear in list order and have no click handling.
 */
package com.example.yunhuokuaiche.adapter;

import android.content.Context;

import com.example.yunhuokuaiche.mvp.interfaces.driverBean.OrderListBean;

import java.util.List;

/**
 * The delivery addresses inside one row of the order hall: place name and details.
 */
public class EndAddressAdapter extends BaseEndAddressAdapter<OrderListBean.DataBean.CarInfoBean.EndAddressBean> {
    public EndAddressAdapter(List<OrderListBean.DataBean.CarInfoBean.EndAddressBean> list, Context context) {
        super(list, context);
    }

    @Override
    protected String sign(OrderListBean.DataBean.CarInfoBean.EndAddressBean item) {
        return item.getSign();
    }

    @Override
    protected String details(OrderListBean.DataBean.CarInfoBean.EndAddressBean item) {
        return item.getDetails();
    }
}
