/*
 * Shows the activity_wuliu_shangjia layout with no presenter, and no view setup or data loading.
 */
package com.example.yunhuokuaiche.owner.activity;

import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.base.BaseActivity;
import com.example.yunhuokuaiche.mvp.interfaces.IPersenter;

public class WuLiuShangJiaActivity extends BaseActivity {
    @Override
    protected int getLayout() {
        return R.layout.activity_wuliu_shangjia;
    }

    @Override
    protected IPersenter initPersenter() {
        // No presenter is created for this screen.
        return null;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }
}
