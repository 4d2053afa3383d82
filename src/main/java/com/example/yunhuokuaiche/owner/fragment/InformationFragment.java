/*
 * Shows the logistics merchants returned by MainPersenter in a RecyclerView, and opens one of
 * three list screens from the header buttons. initData sends the position and province that
 * HomeActivity keeps in static fields. The presenter answers through yunInforDataReturn, which
 * replaces the list, or through showErrMsg, which shows a toast. The remaining MainConstract.View
 * callbacks have empty bodies here.
 */
package com.example.yunhuokuaiche.owner.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yunhuokuaiche.HomeActivity;
import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.adapter.IssueWuAdapter;
import com.example.yunhuokuaiche.base.BaseFragment;
import com.example.yunhuokuaiche.mvp.interfaces.IPersenter;
import com.example.yunhuokuaiche.mvp.interfaces.MainConstract;
import com.example.yunhuokuaiche.mvp.interfaces.bean.CarInformationListBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.DurationBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.GoodsInofrListBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.PriceBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.WuliuBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.YunInforBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.ZhuanInforBean;
import com.example.yunhuokuaiche.mvp.persenter.MainPersenter;
import com.example.yunhuokuaiche.owner.activity.IssueCarActivity;
import com.example.yunhuokuaiche.owner.activity.IssueGoodsActivity;
import com.example.yunhuokuaiche.owner.activity.IssueWuActivity;
import com.example.yunhuokuaiche.util.UIUtils;

import java.util.ArrayList;

/**
 * The 云货信息 tab: entries to the goods-source, car-source and logistics-merchant lists, and the
 * merchants near the position and province HomeActivity holds, the nearest first.
 */
public class InformationFragment extends BaseFragment implements MainConstract.View, View.OnClickListener {
    /**
     * Merchant records handed to the adapter. The list is replaced as a whole on each successful
     * answer.
     */
    private final ArrayList<WuliuBean.DataBean> list = new ArrayList<>();
    private IssueWuAdapter adapter;

    @Override
    protected int getLayout() {
        return R.layout.fragment_information;
    }

    @Override
    protected void initView(View view) {
        // Vertical list of merchants, laid out by LinearLayoutManager.
        RecyclerView ry = view.findViewById(R.id.info_ry);
        ry.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new IssueWuAdapter(list, getActivity(), "");
        ry.setAdapter(adapter);
        view.findViewById(R.id.info_goods).setOnClickListener(this);
        view.findViewById(R.id.info_car).setOnClickListener(this);
        view.findViewById(R.id.info_wuliu).setOnClickListener(this);
    }

    /**
     * Reads HomeActivity's static longitude, latitude and province at the moment data loads, with
     * the numbers sent as strings through + "". Nothing here asks again if those values change
     * later.
     */
    @Override
    protected void initData() {
        ((MainPersenter) persenter).getYunInforData(HomeActivity.longitude + "", HomeActivity.latitude + "", 3, HomeActivity.province);
    }

    /**
     * The base fragment stores this as persenter, which initData casts back to MainPersenter.
     */
    @Override
    protected IPersenter createPersenter() {
        return new MainPersenter();
    }

    @Override
    public void onClick(View v) {
        Class<?> screen;
        // Each header button maps to one screen. Any other clicked view falls through to the
        // logistics list.
        if (v.getId() == R.id.info_goods) {
            screen = IssueGoodsActivity.class;
        } else if (v.getId() == R.id.info_car) {
            screen = IssueCarActivity.class;
        } else {
            screen = IssueWuActivity.class;
        }
        // The chosen screen is started with no extras.
        startActivity(new Intent(getActivity(), screen));
    }

    @Override
    public void yunInforDataReturn(YunInforBean yunInforBean) {
        // A code other than 1 is ignored here without a message, and the old rows stay.
        if (yunInforBean.getCode() == 1) {
            // Cleared before adding so that repeated answers replace the rows instead of
            // appending.
            list.clear();
            list.addAll(yunInforBean.getData());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showErrMsg(String msg) {
        UIUtils.showToast(msg);
    }

    @Override
    public void ZhuanInforDataReturn(ZhuanInforBean zhuanInforBean) {

    }

    @Override
    public void GoodsInforDataReturn(GoodsInofrListBean goodsInofrListBean) {

    }

    @Override
    public void CarInforDataReturn(CarInformationListBean carInformationListBean) {

    }

    @Override
    public void PriceDataReturn(PriceBean priceBean) {

    }

    @Override
    public void DurationDataReturn(DurationBean durationBean) {

    }

    @Override
    public void WuliuInforDataReturn(WuliuBean wuliuBean) {

    }
}
