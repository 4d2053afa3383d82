package com.example.yunhuokuaiche.mvp;

import static org.junit.Assert.assertEquals;

import com.example.yunhuokuaiche.AppTest;
import com.example.yunhuokuaiche.mvp.interfaces.LoginConstract;
import com.example.yunhuokuaiche.mvp.interfaces.bean.LoginBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.SendBean;
import com.example.yunhuokuaiche.mvp.persenter.LoginPersenter;

import org.junit.Test;

public class LoginPersenterTest extends AppTest {
    @Test
    public void codeRequestAndLoginReachTheViewThroughTheStandIn() {
        LoginBean[] login = new LoginBean[1];
        SendBean[] sent = new SendBean[1];
        LoginPersenter persenter = new LoginPersenter();
        persenter.attachView(new LoginConstract.View() {
            @Override public void SendDataReturn(SendBean bean) { sent[0] = bean; }
            @Override public void LoginDataReturn(LoginBean bean) { login[0] = bean; }
            @Override public void showErrMsg(String msg) { throw new AssertionError(msg); }
        });
        persenter.getSendData(SHIPPER_PHONE);
        waitUntil("the code", () -> sent[0] != null);
        persenter.getLoginData(SHIPPER_PHONE, server.lastSmsCode(SHIPPER_PHONE));
        waitUntil("the login", () -> login[0] != null);
        assertEquals(1, login[0].getCode());
        assertEquals("shipper-token-1", login[0].getData().getToken());
    }
}
