// Stand-in for the AndroidPicker wheel pickers (com.github.gzuliyujiang.wheelpicker, not served here), written from the app's calls:
// one wheel over a list of options.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.widget.NumberPicker;
import java.util.ArrayList;
import java.util.List;

public class OptionWheelLayout extends BaseWheelLayout {
    private final NumberPicker wheel;
    private final List<Object> data = new ArrayList<>();

    public OptionWheelLayout(Context context) {
        super(context);
        wheel = addWheel();
    }

    public void setData(List<?> options) {
        data.clear();
        data.addAll(options);
        String[] labels = new String[Math.max(data.size(), 1)];
        for (int i = 0; i < labels.length; i++) labels[i] = i < data.size() ? String.valueOf(data.get(i)) : "";
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(labels.length - 1);
        wheel.setDisplayedValues(labels);
    }

    /** Selects the option equal to [value] (compared as text); an unknown value leaves the selection. */
    public void setDefaultValue(Object value) {
        for (int i = 0; i < data.size(); i++) {
            if (String.valueOf(data.get(i)).equals(String.valueOf(value))) wheel.setValue(i);
        }
    }

    public int getSelectedPosition() { return data.isEmpty() ? -1 : wheel.getValue(); }

    public Object getSelectedItem() { return data.isEmpty() ? null : data.get(wheel.getValue()); }
}
