// Stand-in for the AndroidPicker wheel pickers (com.github.gzuliyujiang.wheelpicker, not served here), written from the app's calls:
// the picker dialog at the bottom of the screen: a header (cancel, ok), a line, and the wheels. initData() runs
// when the dialog is first shown; ok reports the choice through onOk() and closes it, cancel closes it.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ModalDialog extends Dialog {
    protected final Activity activity;
    protected final LinearLayout rootView;
    protected final LinearLayout headerView;
    protected final TextView cancelView;
    protected final TextView okView;
    protected final View topLineView;
    protected final View contentView;

    public ModalDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        rootView = new LinearLayout(activity);
        rootView.setOrientation(LinearLayout.VERTICAL);
        headerView = new LinearLayout(activity);
        headerView.setGravity(Gravity.CENTER_VERTICAL);
        cancelView = header(android.R.string.cancel);
        headerView.addView(new View(activity), new LinearLayout.LayoutParams(0, 1, 1f));
        okView = header(android.R.string.ok);
        topLineView = new View(activity);
        contentView = createContentView();
        rootView.addView(headerView);
        rootView.addView(topLineView, ViewGroup.LayoutParams.MATCH_PARENT, 1);
        rootView.addView(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        cancelView.setOnClickListener(v -> dismiss());
        okView.setOnClickListener(v -> {
            onOk();
            dismiss();
        });
    }

    private TextView header(int text) {
        TextView view = new TextView(activity);
        view.setText(text);
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad / 2, pad, pad / 2);
        headerView.addView(view);
        return view;
    }

    protected abstract View createContentView();

    /** Reports the current choice to the listener. */
    protected abstract void onOk();

    /** Styles the views; subclasses add to it. */
    protected void initData() { }

    public void setBackgroundResource(int resId) { rootView.setBackgroundResource(resId); }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(rootView);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        initData();
    }
}
