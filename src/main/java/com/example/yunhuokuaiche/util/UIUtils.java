/*
 * Shows a short toast with the given text through the application context, so callers need no
 * activity.
 */
package com.example.yunhuokuaiche.util;

import android.widget.Toast;

import com.example.yunhuokuaiche.base.MyApp;

/**
 * Short messages to the user.
 */
public class UIUtils {
    public static void showToast(String msg) {
        Toast.makeText(MyApp.getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
