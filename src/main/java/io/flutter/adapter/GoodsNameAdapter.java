/*
 * Shows each goods name as a pickable cell through TabAdapter, taking the label from the item's
 * name and passing picks on to an optional Check listener.
 */
package io.flutter.adapter;

import android.content.Context;

import com.example.yunhuokuaiche.adapter.TabAdapter;
import com.example.yunhuokuaiche.mvp.interfaces.bean.GoodsNameBean;

import java.util.List;

/**
 * The goods names to pick from (a grid in popu_goods); none is picked at the start.
 */
public class GoodsNameAdapter extends TabAdapter<GoodsNameBean.DataBean> {
    private Check check;

    public GoodsNameAdapter(List<GoodsNameBean.DataBean> list, Context context) {
        super(list, context, -1);
    }

    @Override
    protected String label(GoodsNameBean.DataBean item) {
        return item.getName();
    }

    /**
     * Reports the picked position only when a listener has been set; picks made before setCheck go
     * unreported.
     */
    @Override
    protected void checked(int position) {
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
