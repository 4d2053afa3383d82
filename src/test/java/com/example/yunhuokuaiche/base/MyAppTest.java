/*
 * Checks where MyApp stores the login: the login flag in its own preferences file and uid and
 * token in the default preferences. It also checks that after cleanSp the getters return empty
 * values.
 */
package com.example.yunhuokuaiche.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyAppTest {

    @Test
    public void loginStateSurvivesAFreshRead() {
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();
        // Each Robolectric test starts with empty preferences, so no login is stored yet.
        assertFalse(app.getBoolean("isLogin"));
        app.saveBoolean("isLogin", true);
        app.setUid(42);
        app.setToken("t-42");

        Context context = RuntimeEnvironment.getApplication();
        // The files are read directly, not through MyApp, to show that each value reached its
        // file.
        SharedPreferences login = context.getSharedPreferences(MyApp.IsLogin, Context.MODE_PRIVATE);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        assertTrue(login.getBoolean("isLogin", false));
        assertEquals(42, prefs.getInt("uid", 0));
        assertEquals("t-42", prefs.getString("token", null));
        // The flag lives only in the IsLogin file, not in the default one.
        assertFalse(prefs.contains("isLogin"));
    }

    @Test
    public void cleanSpForgetsTheCachedLogin() {
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();
        app.setUid(42);
        app.setToken("t-42");
        app.setPhone("13800000000");
        app.cleanSp();
        // After cleanSp each getter reads as empty: uid 0, token and phone null.
        assertEquals(0, (int) app.getUid());
        assertNull(app.getToken());
        assertNull(app.getPhone());
    }
}
