/*
 * Shows an agreement text loaded from the server. initView reads the int "type" extra, makes the
 * body scrollable and makes back close the screen; initData passes that type to
 * XieyiPersenter.xieyiData. The reply arrives in xieyiDataReturn, which fills the title and
 * renders the content as HTML.
 */
package com.example.yunhuokuaiche.owner.activity;

import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.base.BaseActivity;
import com.example.yunhuokuaiche.mvp.interfaces.IPersenter;
import com.example.yunhuokuaiche.mvp.interfaces.XieyiConstract;
import com.example.yunhuokuaiche.mvp.interfaces.bean.XieyiBean;
import com.example.yunhuokuaiche.mvp.persenter.XieyiPersenter;

public class XieyiActivity extends BaseActivity implements XieyiConstract.View {

    @BindView(R.id.xieyi_back)
    TextView xieyiBack;
    @BindView(R.id.xieyi_title)
    TextView xieyiTitle;
    @BindView(R.id.xieyi_tv)
    TextView xieyiTv;
    private int type;

    @Override
    protected int getLayout() {
        return R.layout.activity_xieyi;
    }

    @Override
    protected IPersenter initPersenter() {
        return new XieyiPersenter();
    }

    @Override
    protected void initView() {
        // Defaults to -1 when the extra is absent, and that value is still sent to the presenter.
        type = getIntent().getIntExtra("type", -1);
        // Lets the TextView scroll its own text without a surrounding ScrollView.
        xieyiTv.setMovementMethod(ScrollingMovementMethod.getInstance());
        xieyiBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {


        // Both branches request the same type, since type is 1 in this branch; only the log tag
        // differs.
        if (type == 1) {
            ((XieyiPersenter) persenter).xieyiData(1);

            Log.i("用户隐私协议", "initData: " + type);
        } else {
            ((XieyiPersenter) persenter).xieyiData(type);
            Log.i("其他协议", "initData: " + type);
        }
    }


    @Override
    public void xieyiDataReturn(XieyiBean xieyiBean) {
        // Only code 1 fills the screen; any other result leaves the title and body unchanged.
        if (xieyiBean.getCode() == 1) {
            XieyiBean.DataBean data = xieyiBean.getData();
            XieyiBean.DataBean.InfoBean infoBean = data.getInfo();
            xieyiTitle.setText(infoBean.getTitle());
            // Html.fromHtml turns the content's HTML tags into styled text.
            xieyiTv.setText(Html.fromHtml(infoBean.getContent()));


        }
    }
}
