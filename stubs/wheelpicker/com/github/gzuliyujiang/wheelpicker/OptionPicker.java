// Stand-in for the AndroidPicker wheel pickers (com.github.gzuliyujiang.wheelpicker, not served here), written from the app's calls:
// a dialog with one wheel of options; ok reports the position and the option.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.view.View;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import java.util.Arrays;

public class OptionPicker extends ModalDialog {
    protected OptionWheelLayout wheelLayout;
    private OnOptionPickedListener onOptionPickedListener;

    public OptionPicker(Activity activity) {
        super(activity);
    }

    @Override
    protected View createContentView() {
        wheelLayout = new OptionWheelLayout(activity);
        return wheelLayout;
    }

    public void setData(Object... data) { wheelLayout.setData(Arrays.asList(data)); }

    public void setDefaultValue(Object item) { wheelLayout.setDefaultValue(item); }

    public void setOnOptionPickedListener(OnOptionPickedListener listener) { onOptionPickedListener = listener; }

    public OptionWheelLayout getWheelLayout() { return wheelLayout; }

    @Override
    protected void onOk() {
        if (onOptionPickedListener != null && wheelLayout.getSelectedPosition() >= 0) {
            onOptionPickedListener.onOptionPicked(wheelLayout.getSelectedPosition(), wheelLayout.getSelectedItem());
        }
    }
}
