/*
 * Builds a date wheel picker on the library's birthday picker and restyles it for this app. All
 * setup happens in the initData override: the header's cancel and confirm views get their text,
 * size and colour, and then the wheel gets its date range, formatter and look. The range runs from
 * the first of January a hundred years back to today's month and day a hundred years ahead, with
 * today selected.
 */
package com.ralreza.health.ui.mine.widget;

import android.app.Activity;

import com.github.gzuliyujiang.wheelpicker.BirthdayPicker;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.impl.BirthdayFormatter;
import com.ralreza.health.R;
import com.ralreza.health.utils.UIUtils;

import java.util.Calendar;

/**
 * description：
 * </br> customize style DatePicker
 */
public class CustomDatePicker extends BirthdayPicker {
    /**
     * Years on each side of the current year; it sets both ends of the wheel range.
     */
    private static final int MAX_AGE = 100;
    private DateEntity defaultValue;
    private boolean initialized = false;

    public CustomDatePicker(Activity activity) {
        super(activity);
    }

    @Override
    protected void initData() {
        // The base setup runs first, and every style call below then overrides what it set.
        super.initData();

        // Marks that initData has completed.
        initialized = true;
        this.setBackgroundResource(R.drawable.shape_picker_bg);
        headerView.setMinimumHeight(48); //行高
        cancelView.setText("取消");
        cancelView.setTextSize(14); //取消文字大小
        cancelView.setTextColor(0xFF999999); //文字颜色
        okView.setTextColor(0xFF01A661);//确认颜色
        okView.setText("确认");
        okView.setTextSize(14); //确认文字大小
        topLineView.setBackgroundColor(0xFFF6F6F6); //头部分割线颜色


        //滚轮
        // 获取当前日期
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so one is added to get the 1 to 12 month the date entities
        // use.
        int currentMonth = calendar.get(Calendar.MONTH) + 1;
        int currentDay = calendar.get(Calendar.DAY_OF_MONTH);

        // 最小年份 = 当前年份 - MAX_AGE
        int minYear = currentYear - MAX_AGE;
        // For a current year Y the earliest date is Y-100, month 1, day 1.
        DateEntity minDate = DateEntity.target(minYear, 1, 1);

        // 最大年份 = 当前年份 + MAX_AGE
        int maxYear = currentYear + MAX_AGE;
        // The latest date keeps today's month and day, so for year Y and month 6, day 15 it is
        // Y+100, month 6, day 15.
        DateEntity maxDate = DateEntity.target(maxYear, currentMonth, currentDay);

        // 当前日期
        DateEntity currentDate = DateEntity.target(currentYear, currentMonth, currentDay);

        // 设置区间和默认值
        wheelLayout.setRange(minDate, maxDate, currentDate);
        wheelLayout.setDateMode(0);
        wheelLayout.setDateFormatter(new BirthdayFormatter());
        wheelLayout.setAtmosphericEnabled(false);
        wheelLayout.setVisibleItemCount(5);
        wheelLayout.setCyclicEnabled(false);
        wheelLayout.setIndicatorEnabled(true);
        wheelLayout.setIndicatorColor(0xFFF6F6F6);
        // Density times 1.0 turns one dp into pixels, so a density of 3.0 gives a 3 px indicator.
        wheelLayout.setIndicatorSize((int) (contentView.getResources().getDisplayMetrics().density * 1.0F));
        wheelLayout.setTextColor(0xFF999999); //滚轮文字颜色
        // The 14 sp size is turned into pixels for the current screen, and the same value is used
        // for selected items so the text keeps its size when it is picked.
        wheelLayout.setTextSize(UIUtils.INSTANCE.sp2px(activity, 14.0F));
        wheelLayout.setSelectedTextSize(UIUtils.INSTANCE.sp2px(activity, 14.0F));
        wheelLayout.setSelectedTextColor(0xFF01A661); //滚轮选中文字颜色
        wheelLayout.setCurtainEnabled(false);
        wheelLayout.setCurvedEnabled(false);
    }
}
