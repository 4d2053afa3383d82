/*
 * Fetches the extra-service list through NextOrderPersenter, shows it as checkable rows and hands
 * the ticked ones back. initData starts the request. RequestDataReturn fills the parallel lists
 * list and names, refreshes the adapter, then ticks the rows whose ids arrived in the intent. The
 * confirm button reads the ticks by position. The other contract callbacks have empty bodies here.
 */
package com.example.yunhuokuaiche.owner.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.base.BaseActivity;
import com.example.yunhuokuaiche.mvp.interfaces.IPersenter;
import com.example.yunhuokuaiche.mvp.interfaces.NextOrderConstract;
import com.example.yunhuokuaiche.mvp.interfaces.bean.EditPepopleBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.MyDriverBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.OrderBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.PayBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.PayZfbBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.PeopleBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.RequestBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.ResultBean;
import com.example.yunhuokuaiche.mvp.persenter.NextOrderPersenter;
import com.example.yunhuokuaiche.util.UIUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The extra services an order can ask for (Specar/demand), any number of them ticked. The ids
 * passed in "se" (joined by ",") start ticked. "确定" returns the ticked ids joined by "," as
 * "selecter" and their names joined by "、" as "name"; back returns nothing.
 */
public class RequestActivity extends BaseActivity implements NextOrderConstract.View {
    /**
     * Kept as a field because both the confirm handler and RequestDataReturn read or set its
     * checked rows.
     */
    private ListView requestList;
    /**
     * Service records in row order, so row i of the ListView is list entry i.
     */
    private final List<RequestBean.DataBean> list = new ArrayList<>();
    /**
     * Names shown by the adapter, filled alongside list.
     */
    private final List<String> names = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_request;
    }

    @Override
    protected void initView() {
        requestList = findViewById(R.id.request_list);
        // This row layout draws a check box per row. The tick state itself is held by the
        // ListView, not by the adapter.
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names);
        requestList.setAdapter(adapter);
        findViewById(R.id.request_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.request_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> ids = new ArrayList<>();
                List<String> picked = new ArrayList<>();
                // The loop walks list rather than the visible child views, so rows scrolled off
                // screen still count, and ids and names keep the same order. For example, ticks on
                // service 3 named A and service 7 named B give "3,7" and "A、B".
                for (int i = 0; i < list.size(); i++) {
                    if (requestList.isItemChecked(i)) {
                        ids.add(list.get(i).getId() + "");
                        picked.add(list.get(i).getName());
                    }
                }
                Intent intent = new Intent();
                intent.putExtra("selecter", TextUtils.join(",", ids));
                intent.putExtra("name", TextUtils.join("、", picked));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        ((NextOrderPersenter) persenter).getRequestData();
    }

    @Override
    protected IPersenter initPersenter() {
        return new NextOrderPersenter();
    }

    @Override
    public void RequestDataReturn(RequestBean passParam) {
        // A code other than 1 shows the message and keeps whatever rows were already shown.
        if (passParam.getCode() != 1) {
            UIUtils.showToast(passParam.getMsg());
            return;
        }
        // Read when the data arrives rather than in initView, because ticks can only be set once
        // the rows exist.
        String se = getIntent().getStringExtra("se");
        // A null or empty extra gives no preset ticks; otherwise "2,5" becomes ["2", "5"].
        // Matching below uses exact strings, so an id written as " 5" would not match.
        List<String> chosen = TextUtils.isEmpty(se) ? new ArrayList<String>() : Arrays.asList(se.split(","));
        list.clear();
        names.clear();
        list.addAll(passParam.getData());
        for (RequestBean.DataBean item : list) {
            names.add(item.getName());
        }
        // The adapter is told before ticking so that the ListView already knows the new row count.
        adapter.notifyDataSetChanged();
        for (int i = 0; i < list.size(); i++) {
            // Every row is set either ticked or unticked, so ticks from an earlier answer do not
            // linger on new rows.
            requestList.setItemChecked(i, chosen.contains(list.get(i).getId() + ""));
        }
    }

    @Override
    public void PeopleDataReturn(PeopleBean passParam) {

    }

    @Override
    public void EditPeopleDataReturn(EditPepopleBean passParam) {

    }

    @Override
    public void UpdatePeopleDataReturn(ResultBean passParam) {

    }

    @Override
    public void AddPeopleDataReturn(ResultBean passParam) {

    }

    @Override
    public void MyDriverDataReturn(MyDriverBean passParam) {

    }

    @Override
    public void OrderDataReturn(OrderBean passParam) {

    }

    @Override
    public void PayOrderDataReturn(PayBean passParam) {

    }

    @Override
    public void PayYeOrderDataReturn(ResultBean passParam) {

    }

    @Override
    public void PayZFbOrderDataReturn(PayZfbBean passParam) {

    }
}
