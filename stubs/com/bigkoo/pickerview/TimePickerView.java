/*
 * Stand-in for com.bigkoo.pickerview.TimePickerView of Android-PickerView 3.x (not served). A
 * dialog with a wheel (NumberPicker) per shown column: the date (one entry per day of the range,
 * when year, month or day is shown), then hour, minute and second as setType asks. Columns not
 * shown keep the value of the range's start, where the wheels also start. Submit (button1) calls
 * onTimeSelect with the picked time, kept within the range, and closes; cancel (button2) closes.
 */
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TimePickerView {
    private final Builder builder;
    private final Dialog dialog;
    private final List<Calendar> days = new ArrayList<>();
    private NumberPicker dayWheel;
    private NumberPicker hourWheel;
    private NumberPicker minuteWheel;
    private NumberPicker secondWheel;

    private TimePickerView(Builder builder) {
        this.builder = builder;
        Context context = builder.context;
        dialog = new Dialog(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);

        LinearLayout bar = new LinearLayout(context);
        Button cancel = new Button(context);
        // Cancel and submit carry the platform ids button2 and button1 in this stub, while the
        // library's own dialog finds its buttons under ids from its layout.
        cancel.setId(android.R.id.button2);
        cancel.setText(builder.cancelText);
        cancel.setOnClickListener(v -> dialog.dismiss());
        Button submit = new Button(context);
        submit.setId(android.R.id.button1);
        submit.setText(builder.submitText);
        submit.setOnClickListener(v -> {
            builder.listener.onTimeSelect(picked(), v);
            dialog.dismiss();
        });
        bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(bar);

        LinearLayout wheels = new LinearLayout(context);
        Calendar start = builder.start;
        boolean[] type = builder.type;
        // Year, month and day share a single date wheel in this stub, with one entry per day of
        // the range, where the library gives each shown field its own wheel; asking for month
        // alone still lists every date.
        if (type[0] || type[1] || type[2]) {
            SimpleDateFormat format = new SimpleDateFormat(type[0] ? "yyyy年MM月dd日" : "MM月dd日", Locale.CHINA);
            Calendar day = (Calendar) start.clone();
            List<String> labels = new ArrayList<>();
            while (!afterDay(day, builder.end)) {
                days.add((Calendar) day.clone());
                labels.add(format.format(day.getTime()));
                day.add(Calendar.DAY_OF_MONTH, 1);
            }
            // Every wheel starts at the range's start in this stub, while the library starts on
            // the current time when no date has been set.
            dayWheel = wheel(wheels, labels.toArray(new String[0]), 0, null);
        }
        if (type[3]) {
            hourWheel = wheel(wheels, numbers(24), start.get(Calendar.HOUR_OF_DAY), "时");
        }
        if (type[4]) {
            minuteWheel = wheel(wheels, numbers(60), start.get(Calendar.MINUTE), "分");
        }
        if (type[5]) {
            secondWheel = wheel(wheels, numbers(60), start.get(Calendar.SECOND), "秒");
        }
        root.addView(wheels);
        dialog.setContentView(root);
    }

    public void show() {
        dialog.show();
    }

    private Date picked() {
        Calendar time = (Calendar) builder.start.clone();
        if (dayWheel != null) {
            Calendar day = days.get(dayWheel.getValue());
            time.set(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        }
        if (hourWheel != null) {
            time.set(Calendar.HOUR_OF_DAY, hourWheel.getValue());
        }
        if (minuteWheel != null) {
            time.set(Calendar.MINUTE, minuteWheel.getValue());
        }
        if (secondWheel != null) {
            time.set(Calendar.SECOND, secondWheel.getValue());
        }
        if (time.before(builder.start)) {
            return builder.start.getTime();
        }
        if (time.after(builder.end)) {
            return builder.end.getTime();
        }
        return time.getTime();
    }

    /** A wheel over values; unit goes after each value, or once beside the wheel with centre labels. */
    private NumberPicker wheel(LinearLayout wheels, String[] values, int value, String unit) {
        Context context = builder.context;
        NumberPicker wheel = new NumberPicker(context);
        if (unit != null && !builder.centerLabel) {
            for (int i = 0; i < values.length; i++) {
                values[i] += unit;
            }
        }
        wheel.setMinValue(0);
        wheel.setMaxValue(values.length - 1);
        wheel.setDisplayedValues(values);
        wheel.setValue(value);
        wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        if (unit != null && builder.centerLabel) {
            TextView label = new TextView(context);
            label.setText(unit);
            wheels.addView(label);
        }
        return wheel;
    }

    private static String[] numbers(int count) {
        String[] values = new String[count];
        for (int i = 0; i < count; i++) {
            values[i] = String.format(Locale.US, "%02d", i);
        }
        return values;
    }

    /** Whether day falls on a later date than last. */
    private static boolean afterDay(Calendar day, Calendar last) {
        if (day.get(Calendar.YEAR) != last.get(Calendar.YEAR)) {
            return day.get(Calendar.YEAR) > last.get(Calendar.YEAR);
        }
        return day.get(Calendar.DAY_OF_YEAR) > last.get(Calendar.DAY_OF_YEAR);
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        /** Year, month, day, hour, minute, second. */
        private boolean[] type = {true, true, true, false, false, false};
        private String cancelText;
        private String submitText;
        private Calendar start;
        private Calendar end;
        private boolean centerLabel = true;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setType(boolean[] type) {
            this.type = type.clone();
            return this;
        }

        public Builder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public Builder setSubmitText(String submitText) {
            this.submitText = submitText;
            return this;
        }

        /** The earliest and the latest time that can be picked. */
        public Builder setRangDate(Calendar start, Calendar end) {
            this.start = (Calendar) start.clone();
            this.end = (Calendar) end.clone();
            return this;
        }

        /** true: each wheel's unit is shown once beside it; false: after every value. */
        public Builder isCenterLabel(boolean centerLabel) {
            this.centerLabel = centerLabel;
            return this;
        }

        public TimePickerView build() {
            // This stub throws without setRangDate, whereas the library falls back to its default
            // range of years.
            if (start == null) {
                throw new IllegalStateException("setRangDate was not called");
            }
            return new TimePickerView(this);
        }
    }
}
