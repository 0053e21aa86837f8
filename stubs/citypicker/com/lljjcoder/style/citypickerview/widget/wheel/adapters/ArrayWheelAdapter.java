// Stand-in for the lljjcoder city picker's ArrayWheelAdapter (citypickerview, not served here): the items of a
// WheelView, each shown in the item layout set (itemResource) in its text view (itemTextResource).
package com.lljjcoder.style.citypickerview.widget.wheel.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class ArrayWheelAdapter<T> {
    private final Context context;
    private final T[] items;
    private int itemResource;
    private int itemTextResource;

    public ArrayWheelAdapter(Context context, T[] items) {
        this.context = context;
        this.items = items;
    }

    public int getItemResource() {
        return itemResource;
    }

    public void setItemResource(int itemResource) {
        this.itemResource = itemResource;
    }

    public int getItemTextResource() {
        return itemTextResource;
    }

    public void setItemTextResource(int itemTextResource) {
        this.itemTextResource = itemTextResource;
    }

    public int getItemsCount() {
        return items.length;
    }

    /** The view of item index: the item layout (a plain TextView when none is set) with the item's text. */
    public View getItem(int index, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = itemResource != 0 ? LayoutInflater.from(context).inflate(itemResource, parent, false)
                    : new TextView(context);
        }
        TextView text = itemTextResource != 0 ? view.findViewById(itemTextResource) : (TextView) view;
        text.setText(String.valueOf(items[index]));
        return view;
    }
}
