// Stand-in for the lljjcoder city picker's WheelView (citypickerview, not served here): a list of the adapter's
// items in which a tap picks one (shown highlighted); currentItem is the picked index, the first at the start.
package com.lljjcoder.style.citypickerview.widget.wheel;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import com.lljjcoder.style.citypickerview.widget.wheel.adapters.ArrayWheelAdapter;

/**
 * In this stub, a plain list, tapping a row makes it the current item. The library's WheelView is
 * a scrolling wheel, and its current item is the one the wheel is turned to.
 */
public class WheelView extends ListView {
    private ArrayWheelAdapter<?> viewAdapter;
    private int currentItem;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnItemClickListener((parent, view, position, id) -> setCurrentItem(position));
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        currentItem = index;
        if (getAdapter() != null) ((BaseAdapter) getAdapter()).notifyDataSetChanged();
    }

    public ArrayWheelAdapter<?> getViewAdapter() {
        return viewAdapter;
    }

    public void setViewAdapter(final ArrayWheelAdapter<?> adapter) {
        viewAdapter = adapter;
        currentItem = 0;
        setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return adapter.getItemsCount();
            }

            @Override
            public Object getItem(int position) {
                return position;
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = adapter.getItem(position, convertView, parent);
                view.setBackgroundColor(position == currentItem ? Color.parseColor("#D6F5EA") : Color.TRANSPARENT);
                return view;
            }
        });
    }
}
