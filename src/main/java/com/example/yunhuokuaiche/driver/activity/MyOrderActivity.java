/*
 * Shows the driver's orders as five swipeable tabs. initView builds one MyOrderFragment per title,
 * each given a "type" argument equal to its tab index. The fragments go into a MainViewPager
 * through MainVpAdapter, and a SlidingTabLayout is linked to that pager. This screen makes no
 * presenter calls.
 */
package com.example.yunhuokuaiche.driver.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.adapter.MainVpAdapter;
import com.example.yunhuokuaiche.base.BaseActivity;
import com.example.yunhuokuaiche.driver.fragment.MyOrderFragment;
import com.example.yunhuokuaiche.mvp.interfaces.IPersenter;
import com.example.yunhuokuaiche.util.MainViewPager;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

public class MyOrderActivity extends BaseActivity {


    @BindView(R.id.my_order_back)
    TextView myOrderBack;
    @BindView(R.id.add_people_title)
    TextView addPeopleTitle;
    @BindView(R.id.my_order_tab)
    SlidingTabLayout myOrderTab;
    @BindView(R.id.my_order_vp)
    MainViewPager myOrderVp;
    private MainVpAdapter mainVpAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_my_order;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Titles and fragments are parallel lists, so a tab's position in titles must match its
        // fragment's position.
        ArrayList<String> titles = new ArrayList<>();
        titles.add("全部订单");
        titles.add("运输中");
        titles.add("已完成");
        titles.add("未完成");
        titles.add("已取消");
        ArrayList<Fragment> fragments = new ArrayList<>();
        // The loop index becomes the fragment's "type": the first title gets 0 and the fifth gets
        // 4.
        for (int i = 0; i < titles.size(); i++) {
            MyOrderFragment orderFragment = new MyOrderFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", i);
            orderFragment.setArguments(bundle);
            fragments.add(orderFragment);
        }
        mainVpAdapter = new MainVpAdapter(getSupportFragmentManager(), fragments, titles);
        myOrderVp.setAdapter(mainVpAdapter);
        // A limit of 5 on each side covers all five pages, so every fragment stays alive once
        // created.
        myOrderVp.setOffscreenPageLimit(5);
        // The adapter is set first because the tab layout builds its tabs from the pager's
        // adapter.
        myOrderTab.setViewPager(myOrderVp);
        myOrderTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Runs on each new tab selection; tapping the already selected tab goes to
                // onTabReselect, which does nothing.
                mainVpAdapter.notifyDataSetChanged();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    protected IPersenter initPersenter() {
        // A null presenter is returned because this screen issues no requests itself.
        return null;
    }

    @OnClick({R.id.my_order_back, R.id.add_people_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.my_order_back:
                finish();
                break;
            // Clicks on add_people_title are bound but perform no action.
            case R.id.add_people_title:
                break;
        }
    }
}
