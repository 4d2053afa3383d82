/*
 * Shows the user's saved contacts and hands the chosen one back to the screen that started it.
 * initData asks NextOrderPersenter for the list by uid, and PeopleDataReturn replaces the list
 * contents and refreshes the adapter. The adapter's Check callbacks either open AddPeopleActivity
 * to edit an entry or return the chosen phone and id with result code 300. Adding goes through the
 * same AddPeopleActivity under request code 100, and any result that carries data triggers a fresh
 * fetch, so the list shows the change.
 */
package com.example.yunhuokuaiche.owner.activity;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.adapter.OrderPeopleAdapter;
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

import java.util.ArrayList;
import java.util.List;

public class OrderPeopleActivity extends BaseActivity implements NextOrderConstract.View{

    @BindView(R.id.people_back)
    TextView peopleBack;
    @BindView(R.id.top)
    RelativeLayout top;
    @BindView(R.id.people_title)
    TextView peopleTitle;
    @BindView(R.id.people_tv)
    TextView peopleTv;
    @BindView(R.id.people_ry)
    RecyclerView peopleRy;
    /**
     * Created in initView and filled in place by PeopleDataReturn. The adapter callbacks index
     * into it by position, so it must stay in step with what the adapter shows.
     */
    private ArrayList<PeopleBean.DataBean> list;
    private OrderPeopleAdapter orderPeopleAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_order_people;
    }

    @Override
    protected void initData() {
        ((NextOrderPersenter)persenter).getPepleData(MyApp.myApp.getUid() + "");
    }

    @Override
    protected void initView() {
        list = new ArrayList<>();
        peopleRy.setLayoutManager(new LinearLayoutManager(this));
        orderPeopleAdapter = new OrderPeopleAdapter(list, this);
        peopleRy.setAdapter(orderPeopleAdapter);
        orderPeopleAdapter.setCheck(new OrderPeopleAdapter.Check() {
            @Override
            public void edit (int position){ //修改
                // Reads the id of the row at position and sends it as a string, together with type
                // edit.
                int id = list.get(position).getId();
                Intent intent = new Intent(OrderPeopleActivity.this,AddPeopleActivity.class);
                intent.putExtra("type","edit");
                intent.putExtra("id",id + "");
                startActivityForResult(intent,100);
            }

            @Override
            public void selecter (int position){ //选择
                String phone = list.get(position).getPhone();
                int id = list.get(position).getId();
                // Reuses the launching Intent, so the result carries whatever extras the caller
                // sent plus phone and phone_id, with the int id turned into a string.
                // OrderActivity matches this on its request code 200, not on the result code 300.
                Intent intent = getIntent();
                intent.putExtra("phone",phone);
                intent.putExtra("phone_id",id + "");
                setResult(300,intent);
                finish();
            }
        });
    }

    @Override
    protected IPersenter initPersenter() {
        return new NextOrderPersenter();
    }

    @OnClick({R.id.people_back, R.id.people_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.people_back:
                finish();
                break;
            case R.id.people_tv:
                Intent intent = new Intent(this,AddPeopleActivity.class);
                intent.putExtra("type","add");
                // Uses the same request code as edit, so a newly added entry is picked up by the
                // same reload in onActivityResult.
                startActivityForResult(intent,100);
                break;
        }
    }

    @Override
    public void PeopleDataReturn(PeopleBean passParam) {
        // Any code other than 1 leaves the current list untouched and shows nothing. On success
        // the list is cleared first, so a reload after an add or edit replaces the entries instead
        // of appending duplicates.
        if (passParam.getCode() == 1){
            List<PeopleBean.DataBean> data = passParam.getData();
            list.clear();
            list.addAll(data);
            orderPeopleAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Only PeopleDataReturn acts on this screen; the remaining callbacks stay empty because
     * NextOrderConstract.View requires them.
     */
    @Override
    public void AddPeopleDataReturn(ResultBean passParam) {

    }

    @Override
    public void UpdatePeopleDataReturn(ResultBean passParam) {

    }

    @Override
    public void EditPeopleDataReturn(EditPepopleBean passParam) {

    }

    @Override
    public void MyDriverDataReturn(MyDriverBean passParam) {

    }

    @Override
    public void RequestDataReturn(RequestBean passParam) {

    }

    @Override
    public void OrderDataReturn(OrderBean passParam) {

    }

    @Override
    public void PayOrderDataReturn(PayBean passParam) {

    }

    @Override
    public void PayZFbOrderDataReturn(PayZfbBean passParam) {

    }

    @Override
    public void PayYeOrderDataReturn(ResultBean passParam) {

    }

    @Override
    protected void onActivityResult (int requestCode,int resultCode,@Nullable Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked: a non-null data Intent under request 100 is the only trigger
        // for a reload, so a return with no data leaves the list as it was.
        if (requestCode == 100){
            if (data != null) {
                ((NextOrderPersenter)persenter).getPepleData(MyApp.myApp.getUid() + "");
            }
        }
    }
}
