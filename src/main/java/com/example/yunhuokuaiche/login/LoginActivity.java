/*
 * Checks the phone and code fields before each request, so an empty field gives a toast and sends
 * nothing. Both the SMS request and the login go through LoginPersenter, and their replies arrive
 * in SendDataReturn and LoginDataReturn. The phone is copied into a field when the login is sent,
 * because only the reply decides whether it is kept.
 */
package com.example.yunhuokuaiche.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.base.BaseActivity;
import com.example.yunhuokuaiche.base.MyApp;
import com.example.yunhuokuaiche.mvp.interfaces.IPersenter;
import com.example.yunhuokuaiche.mvp.interfaces.LoginConstract;
import com.example.yunhuokuaiche.mvp.interfaces.bean.LoginBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.SendBean;
import com.example.yunhuokuaiche.mvp.persenter.LoginPersenter;
import com.example.yunhuokuaiche.util.UIUtils;

/**
 * Log in with an SMS code: ask for a code for the phone, then log in with phone and code. On
 * success the token, uid and phone are stored, "isLogin" is set and the screen closes, back to
 * the screen that sent the user here.
 */
public class LoginActivity extends BaseActivity implements LoginConstract.View {
    @BindView(R.id.login_phone)
    EditText loginPhone;
    @BindView(R.id.login_send)
    Button loginSend;
    @BindView(R.id.login_code)
    EditText loginCode;
    @BindView(R.id.login_btn)
    Button loginBtn;
    /**
     * The phone the login request was sent with; stored on success.
     */
    private String phone;

    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected IPersenter initPersenter() {
        return new LoginPersenter();
    }

    @OnClick({R.id.login_send, R.id.login_btn})
    public void onViewClicked(View view) {
        // Read once for both buttons and trimmed, so a phone of only spaces counts as empty.
        String mobile = loginPhone.getText().toString().trim();
        switch (view.getId()) {
            case R.id.login_send:
                if (mobile.isEmpty()) {
                    UIUtils.showToast("请输入手机号");
                    return;
                }
                ((LoginPersenter) persenter).getSendData(mobile);
                break;
            case R.id.login_btn:
                // The code is checked only after the phone, so with both empty only the phone
                // prompt shows.
                String code = loginCode.getText().toString().trim();
                if (mobile.isEmpty()) {
                    UIUtils.showToast("请输入手机号");
                    return;
                } else if (code.isEmpty()) {
                    UIUtils.showToast("请输入验证码");
                    return;
                }
                // Saved here because the reply handler reads only token and uid. If the field is
                // edited while waiting, the phone stored is still the one used to log in.
                phone = mobile;
                ((LoginPersenter) persenter).getLoginData(mobile, code);
                break;
        }
    }

    @Override
    public void SendDataReturn(SendBean sendBean) {
        // The server message is shown for success and failure alike.
        UIUtils.showToast(sendBean.getMsg());
    }

    @Override
    public void LoginDataReturn(LoginBean loginBean) {
        // Any code other than 1 leaves the user here with the server message, and nothing is
        // stored.
        if (loginBean.getCode() == 1) {
            MyApp.myApp.setToken(loginBean.getData().getToken());
            MyApp.myApp.setUid(loginBean.getData().getUid());
            MyApp.myApp.setPhone(phone);
            MyApp.myApp.saveBoolean("isLogin", true);
            // finish without setResult, so a caller that started this screen for a result gets
            // RESULT_CANCELED.
            finish();
        } else {
            UIUtils.showToast(loginBean.getMsg());
        }
    }
}
