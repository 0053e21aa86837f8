// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served): the header that a pull shows above
// the content, told how far it is pulled, when the refresh starts and how it ended.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshHeader {
    View getView();

    /** percent: the pull's distance over the header's height (1 and more: releasing refreshes). */
    void onPulling(float percent);

    void onRefreshing();

    void onFinish(boolean success);
}
