// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served): the classic header, a line of text
// that tells the pull's state, on the primary colour (background) in the accent colour (text).
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.scwang.smartrefresh.layout.api.RefreshHeader;

public class ClassicsHeader extends LinearLayout implements RefreshHeader {
    private final TextView titleText;

    public ClassicsHeader(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setMinimumHeight(Math.round(60 * context.getResources().getDisplayMetrics().density));
        // Only this title line is built, unlike the library's ClassicsHeader, which also shows an
        // arrow, a progress mark and the last update time beside the title.
        titleText = new TextView(context);
        titleText.setTextColor(Color.DKGRAY);
        titleText.setText("下拉可以刷新");
        addView(titleText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public ClassicsHeader setPrimaryColor(int color) {
        setBackgroundColor(color);
        return this;
    }

    public ClassicsHeader setAccentColor(int color) {
        titleText.setTextColor(color);
        return this;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPulling(float percent) {
        titleText.setText(percent >= 1f ? "释放立即刷新" : "下拉可以刷新");
    }

    @Override
    public void onRefreshing() {
        titleText.setText("正在刷新...");
    }

    @Override
    public void onFinish(boolean success) {
        titleText.setText(success ? "刷新完成" : "刷新失败");
    }
}
