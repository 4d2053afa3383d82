/*
 * Loads the drivers linked to the signed-in user through NextOrderPersenter and shows one text row
 * per driver. A tapped row is handed back to the calling screen as a result. initData starts the
 * request, and the presenter answers through MyDriverDataReturn, which refills two parallel lists
 * and refreshes the ListView. The other NextOrderConstract.View callbacks have empty bodies here.
 */
package com.example.yunhuokuaiche.owner.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.base.BaseActivity;
import com.example.yunhuokuaiche.base.MyApp;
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
import java.util.List;

/**
 * The drivers who carried the user's orders (Personal/myDriver). A tap returns the driver's id as
 * "driver_id" and name as "driver_name"; back returns nothing.
 */
public class MyDriverActivity extends BaseActivity implements NextOrderConstract.View {
    /**
     * Driver records in display order. Index i matches row i of rows, which is how a tapped
     * position finds its driver.
     */
    private final List<MyDriverBean.DataBean> list = new ArrayList<>();
    /**
     * Display text for the ArrayAdapter, one line per driver in list, kept in the same order as
     * list.
     */
    private final List<String> rows = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_my_driver;
    }

    @Override
    protected void initView() {
        ListView driverList = findViewById(R.id.my_driver_list);
        // ArrayAdapter works on the rows list it is given, so rows is changed in place and the
        // adapter is then told, rather than being rebuilt.
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows);
        driverList.setAdapter(adapter);
        driverList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // position indexes list directly because list and rows are filled together. The id
                // is turned into a String with + "" so the caller reads it as a string extra.
                intent.putExtra("driver_id", list.get(position).getId() + "");
                intent.putExtra("driver_name", list.get(position).getUsername());
                // RESULT_OK plus the two extras goes back to whichever screen started this one for
                // a result.
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        findViewById(R.id.my_driver_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * persenter comes from initPersenter through the base class. The cast is needed to reach
     * getMydriverData, and the uid is sent as a String.
     */
    @Override
    protected void initData() {
        ((NextOrderPersenter) persenter).getMydriverData(MyApp.myApp.getUid() + "");
    }

    @Override
    protected IPersenter initPersenter() {
        return new NextOrderPersenter();
    }

    @Override
    public void MyDriverDataReturn(MyDriverBean passParam) {
        // Any code other than 1 shows the server message and leaves the current rows untouched.
        if (passParam.getCode() != 1) {
            UIUtils.showToast(passParam.getMsg());
            return;
        }
        // Both lists are cleared before filling, so a repeated answer replaces the rows instead of
        // appending duplicates.
        list.clear();
        rows.clear();
        list.addAll(passParam.getData());
        for (MyDriverBean.DataBean driver : list) {
            // Each row is name, plate number and phone separated by two spaces.
            rows.add(driver.getUsername() + "  " + driver.getPlate_num() + "  " + driver.getPhone());
        }
        adapter.notifyDataSetChanged();
        // The empty-state view shows only when a successful answer held no drivers, and it is
        // hidden again once one does.
        findViewById(R.id.my_driver_empty).setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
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
    public void OrderDataReturn(OrderBean passParam) {

    }

    @Override
    public void RequestDataReturn(RequestBean passParam) {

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
