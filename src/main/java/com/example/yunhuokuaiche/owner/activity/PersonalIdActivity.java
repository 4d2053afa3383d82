/*
 * Identity-information screen with no presenter. initView sets the title, and clicks on four bound
 * views go to onViewClicked: back closes the screen and commit opens CommitSuccessActivity.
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

public class PersonalIdActivity extends BaseActivity {

    @BindView(R.id.back_renzheng)
    LinearLayout backRenzheng;
    @BindView(R.id.title_renzheng)
    TextView titleRenzheng;
    @BindView(R.id.fm_id)
    ImageView fmId;
    @BindView(R.id.zm_id)
    ImageView zmId;
    @BindView(R.id.renzheng_commit)
    Button renzhengCommit;

    @Override
    protected int getLayout() {
        return R.layout.activity_person_id;
    }

    @Override
    protected void initView() {
        titleRenzheng.setText("信息编辑");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected IPersenter initPersenter() {
        // This screen sends no server requests, so it has no presenter.
        return null;
    }

    @OnClick({R.id.back_renzheng, R.id.fm_id, R.id.zm_id, R.id.renzheng_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_renzheng:
                // finish returns to whichever screen launched this one.
                finish();
                break;
            case R.id.fm_id:
                break;
            case R.id.zm_id:
                break;
            case R.id.renzheng_commit:
                // Commit only navigates: no image or form data goes to the next screen, and this
                // screen stays on the back stack.
                startActivity(new Intent(this, CommitSuccessActivity.class));
                break;
        }
    }

}
