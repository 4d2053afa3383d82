package com.example.yunhuokuaiche.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.example.yunhuokuaiche.AppTest;
import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.base.MyApp;

import org.junit.Test;

public class LoginActivityTest extends AppTest {
    @Test
    public void logsInWithTheCodeTheStandInSent() {
        LoginActivity login = start(LoginActivity.class);
        login.loginPhone.setText(SHIPPER_PHONE);
        login.findViewById(R.id.login_send).performClick();
        waitUntil("the code", () -> server.lastSmsCode(SHIPPER_PHONE) != null);
        login.loginCode.setText(server.lastSmsCode(SHIPPER_PHONE));
        idle();
        login.findViewById(R.id.login_btn).performClick();
        waitUntil("the login", login::isFinishing);
        assertTrue(MyApp.myApp.getBoolean("isLogin"));
        assertEquals("shipper-token-1", MyApp.myApp.getToken());
        assertEquals(1, (int) MyApp.myApp.getUid());
        assertEquals(SHIPPER_PHONE, MyApp.myApp.getPhone());
    }

    @Test
    public void anEmptyCodeSendsNothing() {
        LoginActivity login = start(LoginActivity.class);
        login.loginPhone.setText(SHIPPER_PHONE);
        login.findViewById(R.id.login_btn).performClick();
        assertEquals("请输入验证码", lastToast());
        assertFalse(login.isFinishing());
    }
}
