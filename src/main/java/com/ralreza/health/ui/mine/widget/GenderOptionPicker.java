/*
 * Gives the library's option wheel picker the app's look; initData runs the base setup, then sets
 * the header's cancel and confirm text and colours and the wheel's style, matching the date picker
 * but with four visible rows and no range or formatter.
 */
package com.ralreza.health.ui.mine.widget;

import android.app.Activity;

import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.ralreza.health.R;
import com.ralreza.health.utils.UIUtils;

/**
 * description：
 * </br> customize style OptionPicker
 */
public class GenderOptionPicker extends OptionPicker {
    public GenderOptionPicker(Activity activity) {
        super(activity);
    }

    @Override
    protected void initData() {
        // The base setup must run before the overrides below, or it would undo them.
        super.initData();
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
        wheelLayout.setAtmosphericEnabled(false);
        // Four rows are shown here, one fewer than on the date picker.
        wheelLayout.setVisibleItemCount(4);
        wheelLayout.setCyclicEnabled(false);
        wheelLayout.setIndicatorEnabled(true);
        wheelLayout.setIndicatorColor(0xFFF6F6F6);
        // The density scaling gives a one dp line, for example 2 px at a density of 2.0.
        wheelLayout.setIndicatorSize((int) (contentView.getResources().getDisplayMetrics().density * 1.0F));
        wheelLayout.setTextColor(0xFF999999); //滚轮文字颜色
        wheelLayout.setTextSize(UIUtils.INSTANCE.sp2px(activity, 14.0F));
        wheelLayout.setSelectedTextSize(UIUtils.INSTANCE.sp2px(activity, 14.0F));
        wheelLayout.setSelectedTextColor(0xFF01A661); //滚轮选中文字颜色
        wheelLayout.setCurtainEnabled(false);
        wheelLayout.setCurvedEnabled(false);
    }
}
