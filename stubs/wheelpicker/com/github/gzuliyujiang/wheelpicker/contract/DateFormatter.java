// Stand-in for the AndroidPicker wheel pickers (com.github.gzuliyujiang.wheelpicker, not served here), written from the app's calls:
// how the date wheels label their values.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface DateFormatter {
    String formatYear(int year);
    String formatMonth(int month);
    String formatDay(int day);
}
