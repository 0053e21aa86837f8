// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, served by no registry reached here; the served
// 2.x, which the current app uses, has another package), written from the older code's calls and layouts: a
// layout around one content view. Pulled down while its content is scrolled to the top, it moves the content down
// by half the pull and shows the header above it; released past the header's height it keeps the header shown
// and calls the refresh listener, until finishRefresh() puts the content back.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private final int touchSlop;
    private RefreshHeader header;
    private OnRefreshListener refreshListener;
    private boolean refreshing;
    private boolean dragging;
    private float downY;
    private float offset;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public RefreshLayout setRefreshHeader(RefreshHeader newHeader) {
        if (header != null) removeView(header.getView());
        header = newHeader;
        View view = header.getView();
        view.setVisibility(INVISIBLE);
        addView(view, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        if (refreshing) {
            refreshing = false;
            if (header != null) header.onFinish(success);
            moveTo(0f);
        }
        return this;
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (header == null || child != header.getView()) return child;
        }
        return null;
    }

    private int headerHeight() {
        if (header == null) setRefreshHeader(new ClassicsHeader(getContext()));
        View view = header.getView();
        return Math.max(view.getHeight(), view.getMinimumHeight());
    }

    /**
     * The offset is set at once, with no animation, so the content and header jump back to 0 after
     * finishRefresh or a short release, unlike the library, which animates them back.
     */
    private void moveTo(float newOffset) {
        offset = newOffset;
        View content = content();
        if (content != null) content.setTranslationY(offset);
        if (header != null) {
            View view = header.getView();
            view.setTranslationY(offset - headerHeight());
            view.setVisibility(offset > 0f ? VISIBLE : INVISIBLE);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            dragging = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && !refreshing) {
            View content = content();
            if (event.getY() - downY > touchSlop && (content == null || !content.canScrollVertically(-1))) {
                dragging = true;
            }
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return !refreshing;
            case MotionEvent.ACTION_MOVE:
                if (refreshing) return false;
                dragging = true;
                int height = headerHeight();
                moveTo(Math.max(0f, (event.getY() - downY - touchSlop) / 2f));
                header.onPulling(offset / height);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) return false;
                dragging = false;
                if (offset >= headerHeight()) {
                    refreshing = true;
                    moveTo(headerHeight());
                    header.onRefreshing();
                    if (refreshListener != null) refreshListener.onRefresh(this);
                } else {
                    moveTo(0f);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
