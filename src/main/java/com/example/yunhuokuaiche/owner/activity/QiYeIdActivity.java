/*
 * Shows the enterprise document screen. Taps are handled in onViewClicked: the back area closes
 * the screen and the commit button opens the success screen.
 */
package com.example.yunhuokuaiche.owner.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.base.BaseActivity;
import com.example.yunhuokuaiche.mvp.interfaces.IPersenter;

public class QiYeIdActivity extends BaseActivity {

    @BindView(R.id.back_renzheng)
    LinearLayout backRenzheng;
    @BindView(R.id.title_renzheng)
    TextView titleRenzheng;
    @BindView(R.id.yingye_id)
    ImageView yingyeId;
    @BindView(R.id.yunshu_id)
    ImageView yunshuId;
    @BindView(R.id.qiye_commit)
    Button qiyeCommit;

    @Override
    protected IPersenter initPersenter() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_qiye_id;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.back_renzheng, R.id.yingye_id, R.id.yunshu_id, R.id.qiye_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_renzheng:
                // finish returns to the screen that launched this one; QiYeInfoActivity does not
                // finish itself before launching, so it is still beneath.
                finish();
                break;
            case R.id.yingye_id:
                break;
            case R.id.yunshu_id:
                break;
            case R.id.qiye_commit:
                // The commit does not finish this activity, so Back from the success screen
                // returns here.
                startActivity(new Intent(this, CommitSuccessActivity.class));
                break;
        }
    }
}
