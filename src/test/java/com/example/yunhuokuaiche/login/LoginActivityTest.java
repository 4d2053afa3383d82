/*
 * Robolectric tests for SMS login as seen from HomeActivity's sender row. The first test sends the
 * user to login and signs in with the code the test server recorded. It then checks the stored
 * token, uid and phone and that the same row opens the address picker. Finally, it logs out
 * through the settings Flutter channel. The second test checks that empty fields only toast.
 */
package com.example.yunhuokuaiche.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.example.yunhuokuaiche.AppTest;
import com.example.yunhuokuaiche.HomeActivity;
import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.base.MyApp;
import com.example.yunhuokuaiche.owner.activity.AddressSelecterActivity;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;

import io.flutter.embedding.engine.FlutterEngineCache;

public class LoginActivityTest extends AppTest {
    @Test
    public void theSenderRowSendsToLoginThenOpensAndLogoutClosesItAgain() {
        HomeActivity home = start(HomeActivity.class);
        home.findViewById(R.id.zhuan_fa_rl).performClick();
        assertEquals("请先去登录", lastToast());
        // The toast and login intent come from the same click on the logged-out sender row.
        Intent toLogin = shadowOf(home).getNextStartedActivity();
        idle();
        LoginActivity login = start(LoginActivity.class, toLogin);
        login.loginPhone.setText(SHIPPER_PHONE);
        login.findViewById(R.id.login_send).performClick();
        // The code is read back from what the server recorded for the phone.
        waitUntil("the code", () -> server.lastSmsCode(SHIPPER_PHONE) != null);
        login.loginCode.setText(server.lastSmsCode(SHIPPER_PHONE));
        login.findViewById(R.id.login_btn).performClick();
        waitUntil("the login", login::isFinishing);
        assertEquals("shipper-token-1", MyApp.myApp.getToken());
        assertEquals(1, (int) MyApp.myApp.getUid());
        assertEquals(SHIPPER_PHONE, MyApp.myApp.getPhone());

        home.findViewById(R.id.zhuan_fa_rl).performClick();
        // Once logged in, the same row opens AddressSelecterActivity instead of login.
        assertEquals(AddressSelecterActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        ((NavigationView) home.findViewById(R.id.home_nav)).getMenu().performIdentifierAction(R.id.menu_setting, 0);
        // Discards the settings screen's intent, so the next one read is the login started by
        // logout.
        shadowOf(home).getNextStartedActivity();
        // Dart calling "logout" on "com.flutterToNative" must clear isLogin and start
        // LoginActivity.
        FlutterEngineCache.getInstance().get("set").getDartExecutor().invokeMethod("com.flutterToNative", "logout", null);
        assertFalse(MyApp.myApp.getBoolean("isLogin"));
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anEmptyPhoneOrCodeSendsNothing() {
        LoginActivity login = start(LoginActivity.class);
        login.findViewById(R.id.login_send).performClick();
        assertEquals("请输入手机号", lastToast());
        // Lets the first toast settle before the second is checked.
        idle();
        login.loginPhone.setText(SHIPPER_PHONE);
        login.findViewById(R.id.login_btn).performClick();
        assertEquals("请输入验证码", lastToast());
        // No code was recorded, so the empty-phone send did not reach the server.
        assertTrue(server.lastSmsCode(SHIPPER_PHONE) == null);
        assertFalse(login.isFinishing());
    }
}
