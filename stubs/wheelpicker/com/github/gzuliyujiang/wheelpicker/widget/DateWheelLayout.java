// Stand-in for the AndroidPicker wheel pickers (com.github.gzuliyujiang.wheelpicker, not served here), written from the app's calls:
// year, month and day wheels kept inside a range; the days follow the month's length.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.widget.NumberPicker;
import com.github.gzuliyujiang.wheelpicker.contract.DateFormatter;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Keeps year, month and day wheels inside the range: setRange, setDefaultValue and each turn of
 * the year or month wheel go through select, which clamps the date as a yyyymmdd number, then
 * narrows the month and day bounds. setDateMode ignores its mode, so all three wheels show, unlike
 * AndroidPicker, where year-month or month-day mode hides one.
 */
public class DateWheelLayout extends BaseWheelLayout {
    private final NumberPicker yearWheel;
    private final NumberPicker monthWheel;
    private final NumberPicker dayWheel;
    private DateEntity start = DateEntity.target(1900, 1, 1);
    private DateEntity end = DateEntity.target(2100, 12, 31);
    private boolean resetWhenLinkage = true;

    public DateWheelLayout(Context context) {
        super(context);
        yearWheel = addWheel();
        monthWheel = addWheel();
        dayWheel = addWheel();
        NumberPicker.OnValueChangeListener linkage = (picker, oldVal, newVal) -> {
            if (resetWhenLinkage && picker == yearWheel) monthWheel.setValue(monthWheel.getMinValue());
            if (resetWhenLinkage && picker != dayWheel) dayWheel.setValue(dayWheel.getMinValue());
            select(getSelectedYear(), getSelectedMonth(), getSelectedDay());
        };
        yearWheel.setOnValueChangedListener(linkage);
        monthWheel.setOnValueChangedListener(linkage);
        setRange(start, end, DateEntity.target(2000, 1, 1));
    }

    public void setRange(DateEntity startValue, DateEntity endValue, DateEntity defaultValue) {
        start = startValue;
        end = endValue;
        yearWheel.setMinValue(start.getYear());
        yearWheel.setMaxValue(end.getYear());
        setDefaultValue(defaultValue);
    }

    public void setDefaultValue(DateEntity value) {
        select(value.getYear(), value.getMonth(), value.getDay());
    }

    /** Shows the date nearest to y-m-d within the range. */
    private void select(int year, int month, int day) {
        int value = Math.max(start.toValue(), Math.min(end.toValue(), DateEntity.target(year, month, day).toValue()));
        year = value / 10000;
        month = value / 100 % 100;
        day = value % 100;
        yearWheel.setValue(year);
        monthWheel.setMinValue(year == start.getYear() ? start.getMonth() : 1);
        monthWheel.setMaxValue(year == end.getYear() ? end.getMonth() : 12);
        monthWheel.setValue(month);
        month = monthWheel.getValue();
        int days = new GregorianCalendar(year, month - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
        dayWheel.setMinValue(year == start.getYear() && month == start.getMonth() ? start.getDay() : 1);
        dayWheel.setMaxValue(year == end.getYear() && month == end.getMonth() ? Math.min(end.getDay(), days) : days);
        dayWheel.setValue(Math.max(dayWheel.getMinValue(), Math.min(dayWheel.getMaxValue(), day)));
    }

    /** Only the year-month-day mode is modelled. */
    public void setDateMode(int dateMode) { }

    public void setDateFormatter(DateFormatter formatter) {
        yearWheel.setFormatter(formatter::formatYear);
        monthWheel.setFormatter(formatter::formatMonth);
        dayWheel.setFormatter(formatter::formatDay);
    }

    /** Whether turning the year (or month) moves the wheels after it back to their first value. */
    public boolean isResetWhenLinkage() { return resetWhenLinkage; }
    public void setResetWhenLinkage(boolean reset) { resetWhenLinkage = reset; }

    public int getSelectedYear() { return yearWheel.getValue(); }

    public int getSelectedMonth() { return monthWheel.getValue(); }

    public int getSelectedDay() { return dayWheel.getValue(); }
}
