package com.example.yunhuokuaiche.util;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;

/**
 * Dialog that shows a view the caller has inflated, in the given theme (R.style.MyDialog). The
 * last argument places it: 1 in the centre of the screen, any other value at the bottom.
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context, View layout, int themeResId, int position) {
        super(context, themeResId);
        setContentView(layout);
        getWindow().setGravity(position == 1 ? Gravity.CENTER : Gravity.BOTTOM);
    }
}
