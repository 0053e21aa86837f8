// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, served by no registry reached here; the served
// 2.x has another package), written from the older code's calls: what a refresh listener is handed.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public interface RefreshLayout {
    RefreshLayout setRefreshHeader(RefreshHeader header);

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    /** Ends a refresh that succeeded. */
    RefreshLayout finishRefresh();

    RefreshLayout finishRefresh(boolean success);
}
