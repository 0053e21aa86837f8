// Stand-in for the AndroidPicker wheel pickers (com.github.gzuliyujiang.wheelpicker, not served here), written from the app's calls:
// a row of wheels (android NumberPickers) with the look setters the app calls. The wheels show three rows and
// one colour, so visible item count, selected text size/colour, atmosphere, curtain, curve and indicator colour
// are accepted and ignored.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import java.util.ArrayList;
import java.util.List;

public class BaseWheelLayout extends LinearLayout {
    protected final List<NumberPicker> wheels = new ArrayList<>();

    public BaseWheelLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    protected NumberPicker addWheel() {
        NumberPicker wheel = new NumberPicker(getContext());
        wheel.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        wheel.setWrapSelectorWheel(false);
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        wheels.add(wheel);
        return wheel;
    }

    public void setCyclicEnabled(boolean cyclic) { for (NumberPicker w : wheels) w.setWrapSelectorWheel(cyclic); }

    public void setTextColor(int color) { for (NumberPicker w : wheels) w.setTextColor(color); }

    public void setTextSize(float px) { for (NumberPicker w : wheels) w.setTextSize(px); }

    public void setIndicatorEnabled(boolean enabled) { if (!enabled) setIndicatorSize(0); }

    public void setIndicatorSize(int px) { for (NumberPicker w : wheels) w.setSelectionDividerHeight(px); }

    public void setVisibleItemCount(int count) { }

    public void setSelectedTextColor(int color) { }

    public void setSelectedTextSize(float px) { }

    public void setIndicatorColor(int color) { }

    public void setAtmosphericEnabled(boolean enabled) { }

    public void setCurtainEnabled(boolean enabled) { }

    public void setCurvedEnabled(boolean enabled) { }
}
