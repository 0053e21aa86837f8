// Stand-in for BaseRecyclerViewAdapterHelper 3.x (com.chad.library, not served here): the item click callback.
// Java, so that implementations may declare the parameters nullable or not (the 2.x
// BaseQuickAdapter.OnItemClickListener extends it).
package com.chad.library.adapter.base.listener;

import android.view.View;
import com.chad.library.adapter.base.BaseQuickAdapter;

public interface OnItemClickListener {
    void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
}
