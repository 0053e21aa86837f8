// Stand-in for angcyo's DslTabLayout (com.angcyo.tablayout, not served here): the indicator drawn behind the
// selected tab, as Java accessors because the app both assigns indicatorStyle and calls setIndicatorStyle(...).
package com.angcyo.tablayout;

import android.graphics.drawable.Drawable;

public class DslTabIndicator {
    private int indicatorStyle;
    private Drawable indicatorDrawable;

    public int getIndicatorStyle() { return indicatorStyle; }

    public void setIndicatorStyle(int style) { indicatorStyle = style; }

    public Drawable getIndicatorDrawable() { return indicatorDrawable; }

    public void setIndicatorDrawable(Drawable drawable) { indicatorDrawable = drawable; }
}
