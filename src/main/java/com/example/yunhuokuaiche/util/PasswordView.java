/*
 * Builds its whole layout in code in the constructor: a title row, the amount line, a row of six
 * bordered boxes and a four-by-three keypad. The digit keys call input and the delete key calls
 * delete. The typed digits live in a StringBuilder that the boxes mirror: box i shows a dot
 * exactly when the builder holds more than i characters. The listener set with setOnFinishInput
 * receives inputFinish on the sixth digit and close from the close key.
 */
package com.example.yunhuokuaiche.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Six-digit payment password pad: a title with a close key, the amount, six boxes that show a dot
 * per digit, and a number keypad with a delete key. Entering the sixth digit reports
 * inputFinish; further digits are ignored until one is deleted. The close key reports close.
 */
public class PasswordView extends LinearLayout {
    private static final int LENGTH = 6;

    private final TextView name;
    private final TextView money;
    private final TextView[] boxes = new TextView[LENGTH];
    private final StringBuilder password = new StringBuilder();
    private OnPasswordInputFinish onFinishInput;

    public PasswordView(Context context) {
        this(context, null);
    }

    public PasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);

        LinearLayout title = new LinearLayout(context);
        title.setGravity(Gravity.CENTER_VERTICAL);
        TextView close = text(context, "关闭", 15, Color.parseColor("#757575"));
        close.setPadding(dp(16), 0, dp(16), 0);
        // The listener is read at click time, so it may be set after construction; while none is
        // set the key does nothing.
        close.setOnClickListener(v -> {
            if (onFinishInput != null) {
                onFinishInput.close();
            }
        });
        name = text(context, "请输入支付密码", 17, Color.parseColor("#212121"));
        title.addView(close, new LayoutParams(LayoutParams.WRAP_CONTENT, dp(48)));
        title.addView(name, new LayoutParams(0, dp(48), 1));
        // Keeps the title centred against the close key.
        title.addView(new TextView(context), new LayoutParams(dp(64), dp(48)));
        addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        money = text(context, "", 24, Color.parseColor("#212121"));
        addView(money, new LayoutParams(LayoutParams.MATCH_PARENT, dp(48)));

        LinearLayout row = new LinearLayout(context);
        row.setPadding(dp(16), dp(8), dp(16), dp(16));
        // With zero width and weight 1, the six boxes share the row's width evenly inside its
        // padding.
        for (int i = 0; i < LENGTH; i++) {
            boxes[i] = text(context, "", 20, Color.parseColor("#212121"));
            GradientDrawable border = new GradientDrawable();
            border.setStroke(dp(1), Color.parseColor("#BDBDBD"));
            boxes[i].setBackground(border);
            row.addView(boxes[i], new LayoutParams(0, dp(44), 1));
        }
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // Read row by row, three keys to a row at index r*3+c, so the bottom row is blank, 0,
        // delete; the blank key gets no click listener.
        String[] keys = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "删除"};
        for (int r = 0; r < 4; r++) {
            LinearLayout keyRow = new LinearLayout(context);
            for (int c = 0; c < 3; c++) {
                String key = keys[r * 3 + c];
                TextView keyView = text(context, key, 20, Color.parseColor("#212121"));
                keyView.setBackgroundColor(Color.parseColor("#F5F5F5"));
                if (key.equals("删除")) {
                    keyView.setTextSize(15);
                    keyView.setOnClickListener(v -> delete());
                } else if (!key.isEmpty()) {
                    keyView.setOnClickListener(v -> input(key));
                }
                LayoutParams lp = new LayoutParams(0, dp(52), 1);
                // The one-pixel margins let the pad's white background show as thin lines between
                // the grey keys.
                lp.setMargins(1, 1, 1, 1);
                keyRow.addView(keyView, lp);
            }
            addView(keyRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Every text in the pad is made here, centred, with its size in sp, since TextView.setTextSize
     * takes sp.
     */
    private TextView text(Context context, String s, int sp, int color) {
        TextView tv = new TextView(context);
        tv.setText(s);
        tv.setTextSize(sp);
        tv.setTextColor(color);
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    private int dp(int value) {
        // Converts dp to pixels with the screen density, rounded; for example, 48 dp at density
        // 2.75 gives 132 pixels.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    private void input(String digit) {
        // Once all six digits are in, further keys are ignored until delete shortens the input.
        if (password.length() >= LENGTH) {
            return;
        }
        password.append(digit);
        // The new digit's box is the one at the new length minus one; for example, the third digit
        // marks boxes[2].
        boxes[password.length() - 1].setText("●");
        // This fires each time the length reaches six, so a delete followed by another digit
        // reports inputFinish again.
        if (password.length() == LENGTH && onFinishInput != null) {
            onFinishInput.inputFinish();
        }
    }

    private void delete() {
        // On empty input delete does nothing; otherwise the box at the new length, which held the
        // removed dot, is blanked.
        if (password.length() > 0) {
            password.deleteCharAt(password.length() - 1);
            boxes[password.length()].setText("");
        }
    }

    /**
     * The title line of the pad.
     */
    public TextView getName() {
        return name;
    }

    /**
     * The amount line of the pad; the caller fills it in.
     */
    public TextView getMoney() {
        return money;
    }

    public void setOnFinishInput(OnPasswordInputFinish onFinishInput) {
        this.onFinishInput = onFinishInput;
    }

    /**
     * The digits entered so far.
     */
    public String getStrPassword() {
        // Holds from zero to six characters, each one of the digits 0 to 9.
        return password.toString();
    }
}
