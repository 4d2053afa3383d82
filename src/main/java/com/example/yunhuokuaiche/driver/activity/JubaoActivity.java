/*
 * Serves two modes chosen by the "type" extra, each setting its own title and input hint. The
 * submit button only shows a toast and closes; the typed text is never read, and the created
 * DriverPersenter is not called here.
 */
package com.example.yunhuokuaiche.driver.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.base.BaseActivity;
import com.example.yunhuokuaiche.mvp.interfaces.IPersenter;
import com.example.yunhuokuaiche.mvp.persenter.DriverPersenter;
import com.example.yunhuokuaiche.util.UIUtils;

public class JubaoActivity extends BaseActivity {


    @BindView(R.id.jubao_back)
    TextView jubaoBack;
    @BindView(R.id.jubao_title)
    TextView jubaoTitle;
    @BindView(R.id.jubao_ed)
    EditText jubaoEd;
    @BindView(R.id.jubao_tv)
    TextView jubaoTv;
    private int type;

    @Override
    protected int getLayout() {
        return R.layout.activity_jubao;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // A missing extra gives -1, which falls to the else branch like any value other than 1.
        type = getIntent().getIntExtra("type", -1);
        if (type == 1) {
            jubaoTitle.setText("假单举报");
            jubaoEd.setHint("请详细描述您要举报的问题");
        }else {
            jubaoTitle.setText("意见反馈");
            jubaoEd.setHint("请详细描述您的意见");
        }
    }

    @Override
    protected IPersenter initPersenter() {
        return new DriverPersenter();
    }

    /**
     * Bound through debouncing listeners in JubaoActivity_ViewBinding.
     */
    @OnClick({R.id.jubao_back, R.id.jubao_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.jubao_back:
                finish();
                break;
            // This always toasts and finishes, even when jubaoEd is empty, and sends nothing
            // anywhere.
            case R.id.jubao_tv:
                UIUtils.showToast("提交成功");
                finish();
                break;
        }
    }
}
