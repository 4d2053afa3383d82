package com.example.yunhuokuaiche.util;

import android.content.Context;

/**
 * Facts about the app itself.
 */
public class AppUtils {
    public static String getPackageName(Context context) {
        return context.getPackageName();
    }
}
