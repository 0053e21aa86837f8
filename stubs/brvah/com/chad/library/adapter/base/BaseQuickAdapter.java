// Stand-in for BaseRecyclerViewAdapterHelper (com.chad.library, not served here), written from the calls of both
// generations of the app, which name this one class: the current app's (3.x: one item layout, a data list bound
// through convert(), item clicks, its context and list) and the older code's (2.x: setNewData/addData, an empty
// view shown while the data is empty, a header view, item and child-view clicks, the protected mContext).
// The two need different holder classes (3.x viewholder.BaseViewHolder, 2.x base.BaseViewHolder), so the holder
// bound is RecyclerView.ViewHolder, and a holder is made of the class that the subclass names as its second type
// argument. The 2.x OnItemClickListener extends the 3.x one, so both generations' click listeners fit the one
// setter. It is Java so that overrides of convert() and onItemClick() may declare their parameters either
// nullable or not, as the two generations do.
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private static final int HEADER_VIEW = 0x10000111;
    private static final int EMPTY_VIEW = 0x10000555;

    private final int layoutResId;
    private List<T> data;
    private RecyclerView recyclerView;
    /** The list's context, known once the adapter is attached or makes its first holder (2.x name). */
    protected Context mContext;
    private com.chad.library.adapter.base.listener.OnItemClickListener onItemClickListener;
    private OnItemChildClickListener onItemChildClickListener;
    private LinearLayout headerLayout;
    private View emptyView;
    private boolean headerAndEmpty;
    private Class<?> holderClass;

    /** 2.x: an item of the adapter was tapped; position counts the data only, not the header. */
    public interface OnItemClickListener extends com.chad.library.adapter.base.listener.OnItemClickListener {
    }

    /** 2.x: a child view named by BaseViewHolder.addOnClickListener was tapped in the item at position. */
    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
    }

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<>() : data;
    }

    protected abstract void convert(VH holder, T item);

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }

    public Context getContext() {
        return mContext;
    }

    /** The list this adapter is attached to (the app's own code may point it elsewhere). */
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public int getItemPosition(T item) {
        return item == null ? -1 : data.indexOf(item);
    }

    public com.chad.library.adapter.base.listener.OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(com.chad.library.adapter.base.listener.OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        onItemChildClickListener = listener;
    }

    /** 2.x: shows this list (an empty one for null) in place of the data. */
    public void setNewData(List<T> newData) {
        data = newData == null ? new ArrayList<>() : newData;
        notifyDataSetChanged();
    }

    /** 2.x: appends the items to the data. */
    public void addData(Collection<? extends T> newData) {
        data.addAll(newData);
        notifyDataSetChanged();
    }

    /** 2.x: the layout, inflated for the list viewGroup, shows in place of the items while the data is empty. */
    public void setEmptyView(int layoutResId, ViewGroup viewGroup) {
        emptyView = LayoutInflater.from(viewGroup.getContext()).inflate(layoutResId, viewGroup, false);
        notifyDataSetChanged();
    }

    /** 2.x: whether the header still shows above the empty view. */
    public void setHeaderAndEmpty(boolean isHeaderAndEmpty) {
        headerAndEmpty = isHeaderAndEmpty;
        notifyDataSetChanged();
    }

    /** 2.x: adds the view at the end of the header, a vertical block shown above the items; returns its index. */
    public int addHeaderView(View header) {
        if (headerLayout == null) {
            headerLayout = new LinearLayout(header.getContext());
            headerLayout.setOrientation(LinearLayout.VERTICAL);
            headerLayout.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        headerLayout.addView(header);
        if (headerLayout.getChildCount() == 1) notifyDataSetChanged();
        return headerLayout.getChildCount() - 1;
    }

    public int getHeaderLayoutCount() {
        return headerLayout == null || headerLayout.getChildCount() == 0 ? 0 : 1;
    }

    private boolean showsEmptyView() {
        return emptyView != null && data.isEmpty();
    }

    @Override
    public int getItemCount() {
        if (showsEmptyView()) return 1 + (headerAndEmpty ? getHeaderLayoutCount() : 0);
        return getHeaderLayoutCount() + data.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (showsEmptyView()) {
            return headerAndEmpty && getHeaderLayoutCount() == 1 && position == 0 ? HEADER_VIEW : EMPTY_VIEW;
        }
        return position < getHeaderLayoutCount() ? HEADER_VIEW : 0;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        if (viewType == HEADER_VIEW) return createViewHolder(detached(headerLayout));
        if (viewType == EMPTY_VIEW) return createViewHolder(detached(emptyView));
        VH holder = createViewHolder(LayoutInflater.from(mContext).inflate(layoutResId, parent, false));
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (position != RecyclerView.NO_POSITION && onItemClickListener != null) {
                onItemClickListener.onItemClick(this, v, position - getHeaderLayoutCount());
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        int type = holder.getItemViewType();
        if (type == HEADER_VIEW || type == EMPTY_VIEW) return;
        convert(holder, data.get(position - getHeaderLayoutCount()));
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        mContext = recyclerView.getContext();
    }

    /** A tap on a child view that a 2.x holder registered, at the holder's adapter position. */
    void onItemChildClick(View view, int adapterPosition) {
        if (onItemChildClickListener != null && adapterPosition != RecyclerView.NO_POSITION) {
            onItemChildClickListener.onItemChildClick(this, view, adapterPosition - getHeaderLayoutCount());
        }
    }

    private static View detached(View view) {
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        return view;
    }

    @SuppressWarnings("unchecked")
    private VH createViewHolder(View view) {
        if (holderClass == null) holderClass = findHolderClass();
        try {
            Constructor<?> constructor = holderClass.getDeclaredConstructor(View.class);
            constructor.setAccessible(true);
            VH holder = (VH) constructor.newInstance(view);
            if (holder instanceof BaseViewHolder) ((BaseViewHolder) holder).setAdapter(this);
            return holder;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot make a " + holderClass.getName() + " for " + getClass().getName(), e);
        }
    }

    /** The holder class the subclass names as BaseQuickAdapter's second type argument (3.x's when it names none). */
    private Class<?> findHolderClass() {
        Class<?> type = getClass();
        while (type.getSuperclass() != null && type.getSuperclass() != BaseQuickAdapter.class) {
            type = type.getSuperclass();
        }
        Type superclass = type.getGenericSuperclass();
        if (superclass instanceof ParameterizedType) {
            Type argument = ((ParameterizedType) superclass).getActualTypeArguments()[1];
            if (argument instanceof ParameterizedType) argument = ((ParameterizedType) argument).getRawType();
            if (argument instanceof Class && RecyclerView.ViewHolder.class.isAssignableFrom((Class<?>) argument)) {
                return (Class<?>) argument;
            }
        }
        return com.chad.library.adapter.base.viewholder.BaseViewHolder.class;
    }
}
