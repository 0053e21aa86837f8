// Stand-in for the AndroidPicker wheel pickers (com.github.gzuliyujiang.wheelpicker, not served here), written from the app's calls:
// labels the date wheels as the app shows a birthday: 1990年, 3月, 7日.
package com.github.gzuliyujiang.wheelpicker.impl;

import com.github.gzuliyujiang.wheelpicker.contract.DateFormatter;

public class BirthdayFormatter implements DateFormatter {
    @Override
    public String formatYear(int year) { return year + "年"; }

    @Override
    public String formatMonth(int month) { return month + "月"; }

    @Override
    public String formatDay(int day) { return day + "日"; }
}
