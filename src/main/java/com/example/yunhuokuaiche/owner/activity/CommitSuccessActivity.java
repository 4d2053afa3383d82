/*
 * Confirmation screen that sets its title to a fixed success text and offers two exits:
 * back_renzheng just closes it, and back_home starts HomeActivity and then closes it.
 */
package com.example.yunhuokuaiche.owner.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.yunhuokuaiche.HomeActivity;
import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.base.BaseActivity;
import com.example.yunhuokuaiche.mvp.interfaces.IPersenter;

public class CommitSuccessActivity extends BaseActivity {

    @BindView(R.id.back_renzheng)
    LinearLayout backRenzheng;
    @BindView(R.id.title_renzheng)
    TextView titleRenzheng;
    @BindView(R.id.back_home)
    Button backHome;

    @Override
    protected void initView() {
        titleRenzheng.setText("提交成功");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected IPersenter initPersenter() {
        // No presenter is created, since this screen makes no data requests.
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_commit_success;
    }


    @OnClick({R.id.back_home, R.id.back_renzheng})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_home:
                // No intent flags are set here, unlike the home button of CancelSuccessActivity.
                startActivity(new Intent(CommitSuccessActivity.this,HomeActivity.class));

                finish();
                break;
            case R.id.back_renzheng:
                finish();
                break;
        }
    }
}
