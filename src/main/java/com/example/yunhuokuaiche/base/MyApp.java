/*
 * Application subclass that, at startup, stores static references to itself and its context,
 * registers with the WeChat open SDK, and records every activity in ActivityManager through
 * lifecycle callbacks. It caches uid, token and phone in fields that are read lazily from the
 * default shared preferences and written with commit; a field is updated only when the commit
 * succeeds. Two separate preference files, named by IsLogin and IsFirst, hold boolean flags. The
 * static fields are only set in onCreate, so getContext, myApp and every preference method rely on
 * onCreate having run.
 */
package com.example.yunhuokuaiche.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.yunhuokuaiche.util.ActivityManager;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.LinkedList;
import java.util.List;

public class MyApp extends Application {
    /**
     * Set in onCreate; the flag methods below reach preferences through it rather than through
     * this.
     */
    public static MyApp myApp;
    private static Context mContext;
    public static List<Activity> activities = new LinkedList();
    public static final String IsLogin = "login";
    public static final String IsFirst = "first";
    /**
     * Built once in registerToWX and kept static so other classes can call the SDK through it.
     */
    public static IWXAPI mWxApi;
    private static String DB_NAME = "1901A";

    @Override
    public void onCreate() {
        super.onCreate();
        // Must be set before any getter runs, because each one opens preferences through mContext.
        mContext = getApplicationContext();
        myApp = this;
        registerToWX();
        // Registered at startup, so every activity created afterwards is added to ActivityManager
        // and removed when destroyed.
        registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
    }

    private void registerToWX() {
        mWxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        mWxApi.registerApp("YOUR_WECHAT_APP_ID");
    }


    public static Context getContext() {
        return mContext;
    }

    private int uid;
    private final String PREF_UID = "uid";

    /**
     * Zero means "not loaded yet", so a missing or stored 0 uid makes every call read preferences
     * again; after setUid(0), each getUid reads from disk and returns 0.
     */
    public Integer getUid() {
        if (uid == 0) {
            uid = PreferenceManager.getDefaultSharedPreferences(mContext).getInt(PREF_UID, 0);
        }
        return uid;
    }

    public void setUid(int uid) {
        // commit writes synchronously and returns whether it succeeded, so the cached value never
        // runs ahead of what is stored.
        if (PreferenceManager.getDefaultSharedPreferences(mContext).edit().putInt(PREF_UID, uid).commit()) {
            this.uid = uid;
        }
    }

    /**
     * This clears only the default preferences and the cached uid, token and phone; the "login"
     * and "first" files written by saveBoolean and saveFirst keep their values.
     */
    public void cleanSp() {
        PreferenceManager.getDefaultSharedPreferences(mContext).edit().clear().commit();
        uid = 0;
        token = null;
        phone = null;
    }

    private String token;
    public final String PREF_TOKEN = "token";


    /**
     * Null marks the token as not cached; if no token is stored, every call reads preferences
     * again and returns null.
     */
    public String getToken() {
        if (token == null) {
            token = PreferenceManager.getDefaultSharedPreferences(mContext).getString(PREF_TOKEN, null);
        }
        return token;
    }
    private String phone;
    public final String PREF_PHONE = "phone";

    public void setPhone(String phone) {
        // Same commit-then-cache order as setUid, so a failed write leaves the previous phone
        // cached.
        if (PreferenceManager.getDefaultSharedPreferences(mContext).edit().putString(PREF_PHONE, phone).commit()) {
            this.phone = phone;
        }
    }

    public String getPhone() {
        if (phone == null) {
            phone = PreferenceManager.getDefaultSharedPreferences(mContext).getString(PREF_PHONE, null);
        }
        return phone;
    }


    public void setToken(String token) {
        if (PreferenceManager.getDefaultSharedPreferences(mContext).edit().putString(PREF_TOKEN, token).commit()) {
            this.token = token;
        }
    }

    public void saveBoolean(String key, boolean value) {
        // Flags saved here go to the file named by IsLogin, with keys chosen by the caller;
        // getBoolean returns false for any key never saved.
        SharedPreferences preferences = MyApp.myApp.getApplicationContext().getSharedPreferences(IsLogin, MyApp.MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();
        edit.putBoolean(key, value);
        edit.commit();
    }

    public boolean getBoolean(String key) {
        SharedPreferences preferences = MyApp.myApp.getApplicationContext().getSharedPreferences(IsLogin, MyApp.MODE_PRIVATE);
        return preferences.getBoolean(key, false);
    }

    public void saveFirst(String key, boolean value) {
        // This uses the file named by IsFirst, kept apart from the login flags, so the same key
        // can hold different values in each file.
        SharedPreferences preferences = MyApp.myApp.getApplicationContext().getSharedPreferences(IsFirst, MyApp.MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();
        edit.putBoolean(key, value);
        edit.commit();
    }

    public boolean getFirst(String key) {
        SharedPreferences preferences = MyApp.myApp.getApplicationContext().getSharedPreferences(IsFirst, MyApp.MODE_PRIVATE);
        return preferences.getBoolean(key, false);
    }
    /**
     * Only the created and destroyed callbacks act, which keeps ActivityManager's list equal to
     * the activities that are currently alive.
     */
    private Application.ActivityLifecycleCallbacks activityLifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
            //当activity 创建时，加入集合
            ActivityManager.addActivity(activity);
        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {

        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {

        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {

        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {

        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
            //当activity 销毁时 移除集合
            ActivityManager.removeActivity(activity);
        }
    };
}
