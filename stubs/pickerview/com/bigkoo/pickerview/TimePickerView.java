// Stand-in for Android-PickerView's TimePickerView (com.bigkoo:pickerview, not served here): a dialog with one
// number wheel for each field that setType turns on (year, month, day, hour, minute, second), starting at now;
// its confirm button hands the picked date to the OnTimeSelectListener.
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;
import java.util.Calendar;
import java.util.Date;

public class TimePickerView {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};

    private final Builder builder;

    private TimePickerView(Builder builder) {
        this.builder = builder;
    }

    public void show() {
        Context context = builder.context;
        final Calendar calendar = Calendar.getInstance();
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        final NumberPicker[] pickers = new NumberPicker[FIELDS.length];
        for (int i = 0; i < FIELDS.length; i++) {
            if (!builder.type[i]) continue;
            NumberPicker picker = new NumberPicker(context);
            boolean month = FIELDS[i] == Calendar.MONTH;
            picker.setMinValue(FIELDS[i] == Calendar.YEAR ? 1900 : calendar.getActualMinimum(FIELDS[i]) + (month ? 1 : 0));
            picker.setMaxValue(FIELDS[i] == Calendar.YEAR ? 2100 : calendar.getMaximum(FIELDS[i]) + (month ? 1 : 0));
            picker.setValue(calendar.get(FIELDS[i]) + (month ? 1 : 0));
            pickers[i] = picker;
            row.addView(picker);
            // Here a true centerLabel drops the unit labels altogether, and false puts one beside
            // each wheel. In Android-PickerView, true still shows the unit, but only beside the
            // selected item in the centre, and false repeats it on every item.
            if (!builder.centerLabel) {
                TextView label = new TextView(context);
                label.setText(LABELS[i]);
                row.addView(label);
            }
        }
        final View content = row;
        new AlertDialog.Builder(context)
                .setView(content)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    // the day is set last and kept within the picked month (31 in a 30-day month becomes 30)
                    int day = pickers[2] != null ? pickers[2].getValue() : calendar.get(Calendar.DAY_OF_MONTH);
                    calendar.set(Calendar.DAY_OF_MONTH, 1);
                    for (int i = 0; i < FIELDS.length; i++) {
                        if (pickers[i] == null || FIELDS[i] == Calendar.DAY_OF_MONTH) continue;
                        calendar.set(FIELDS[i], pickers[i].getValue() - (FIELDS[i] == Calendar.MONTH ? 1 : 0));
                    }
                    calendar.set(Calendar.DAY_OF_MONTH, Math.min(day, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
                    builder.listener.onTimeSelect(calendar.getTime(), content);
                })
                .show();
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private boolean[] type = {true, true, true, true, true, true};
        private boolean centerLabel = true;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        /** Which of year, month, day, hour, minute, second are shown. */
        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        /** True: no unit label beside each wheel. */
        public Builder isCenterLabel(boolean centerLabel) {
            this.centerLabel = centerLabel;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
