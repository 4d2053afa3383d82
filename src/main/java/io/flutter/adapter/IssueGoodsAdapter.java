/*
 * Supplies RowAdapter with the title, a route-and-weight line and the phone of each goods source;
 * the search text passed in goes to RowAdapter unchanged.
 */
package io.flutter.adapter;

import android.content.Context;

import com.example.yunhuokuaiche.adapter.RowAdapter;
import com.example.yunhuokuaiche.mvp.interfaces.bean.GoodsInofrListBean;

import java.util.List;

/**
 * Goods sources: title (search text highlighted), route and weight, phone.
 */
public class IssueGoodsAdapter extends RowAdapter<GoodsInofrListBean.DataBean> {
    public IssueGoodsAdapter(List<GoodsInofrListBean.DataBean> list, Context context, String name) {
        super(list, context, name);
    }

    @Override
    protected String title(GoodsInofrListBean.DataBean item) {
        return item.getTitle();
    }

    @Override
    protected String text(GoodsInofrListBean.DataBean item) {
        // Start Beijing, end Shanghai and weight 2t give "Beijing → Shanghai  2t"; a null field
        // shows as "null" through string concatenation.
        return item.getStart_address() + " → " + item.getEnd_address() + "  " + item.getProduct_weight();
    }

    @Override
    protected String phone(GoodsInofrListBean.DataBean item) {
        return item.getPhone();
    }
}
