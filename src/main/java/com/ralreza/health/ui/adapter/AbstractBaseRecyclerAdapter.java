package com.ralreza.health.ui.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over a list the caller fills (clearDataList, addDataList, then
 * notifyDataSetChanged). Subclasses create and bind the rows.
 */
public abstract class AbstractBaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected Context context;
    private final List<T> dataList = new ArrayList<>();

    public AbstractBaseRecyclerAdapter(Context context) {
        this.context = context;
    }

    public List<T> getDataList() {
        return dataList;
    }

    public void addDataList(List<T> list) {
        if (list != null) {
            dataList.addAll(list);
        }
    }

    public void clearDataList() {
        dataList.clear();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
