// Stand-in for ImmersionBar 2.x (com.gyf.barlibrary:barlibrary, served by no registry reached here; the served
// 3.x has another package), written from the older code's calls: for an activity (or a fragment's activity) it
// sets the status bar colour and its dark or light icons, whether the content fits below the system bars, and
// whether the window resizes for the soft keyboard, when init() is called; a title bar view can be pushed below
// the status bar by its height.
package com.gyf.barlibrary;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;

public class ImmersionBar {
    private final Activity activity;
    private Integer statusBarColor;
    private boolean darkFont;
    private float statusBarAlpha;
    private Boolean fitsSystemWindows;
    private Boolean keyboardEnable;

    private ImmersionBar(Activity activity) {
        this.activity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    public static ImmersionBar with(Fragment fragment) {
        return new ImmersionBar(fragment.requireActivity());
    }

    /** The colour resource of the status bar. */
    public ImmersionBar statusBarColor(int colorRes) {
        statusBarColor = ContextCompat.getColor(activity, colorRes);
        return this;
    }

    /** Dark status bar icons (for a light bar); the bar colour is darkened by alpha where icons can't turn dark. */
    public ImmersionBar statusBarDarkFont(boolean isDarkFont, float statusAlpha) {
        darkFont = isDarkFont;
        statusBarAlpha = statusAlpha;
        return this;
    }

    public ImmersionBar fitsSystemWindows(boolean fits) {
        fitsSystemWindows = fits;
        return this;
    }

    public ImmersionBar keyboardEnable(boolean enable) {
        keyboardEnable = enable;
        return this;
    }

    public void init() {
        Window window = activity.getWindow();
        if (statusBarColor != null) {
            int color = statusBarColor;
            if (darkFont && statusBarAlpha > 0f && android.os.Build.VERSION.SDK_INT < 23) {
                color = ColorUtils.blendARGB(color, Color.BLACK, statusBarAlpha);
            }
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);
        }
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (android.os.Build.VERSION.SDK_INT >= 23) {
            flags = darkFont ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
        if (fitsSystemWindows != null) {
            ViewGroup content = activity.findViewById(android.R.id.content);
            if (content != null && content.getChildCount() > 0) {
                content.getChildAt(0).setFitsSystemWindows(fitsSystemWindows);
            }
        }
        if (keyboardEnable != null) {
            window.setSoftInputMode(keyboardEnable
                    ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                    : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_UNSPECIFIED);
        }
    }

    /** Nothing is held beyond the activity's own window, so there is nothing to release. */
    public void destroy() {
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id == 0 ? 0 : context.getResources().getDimensionPixelSize(id);
    }

    /** Grows each view by the status bar's height and pads its top by as much, so its content sits below the bar. */
    public static void setTitleBar(Context context, View... views) {
        int height = getStatusBarHeight(context);
        for (View view : views) {
            if (view == null) continue;
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params != null && params.height > 0) {
                params.height += height;
                view.setLayoutParams(params);
            }
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + height,
                    view.getPaddingRight(), view.getPaddingBottom());
        }
    }

    /** Moves each view down by the status bar's height through its top margin. */
    public static void setTitleBarMarginTop(Context context, View... views) {
        int height = getStatusBarHeight(context);
        for (View view : views) {
            if (view == null) continue;
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) params).topMargin += height;
                view.setLayoutParams(params);
            }
        }
    }
}
