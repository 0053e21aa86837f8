// Stand-in for the flow layout manager (com.library.flowlayout, not served here), written from the app's calls:
// lays the items left to right and starts a new row when the next one does not fit; scrolls vertically.
package com.library.flowlayout

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max

class FlowLayoutManager : RecyclerView.LayoutManager() {
    private var scrollOffset = 0
    private var contentHeight = 0

    override fun generateDefaultLayoutParams() =
        RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    override fun isAutoMeasureEnabled() = true

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        val right = width - paddingRight
        var x = paddingLeft
        var y = paddingTop
        var rowHeight = 0
        for (i in 0 until itemCount) {
            val view = recycler.getViewForPosition(i)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            val lp = view.layoutParams as RecyclerView.LayoutParams
            val w = getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin
            val h = getDecoratedMeasuredHeight(view) + lp.topMargin + lp.bottomMargin
            if (x + w > right && x > paddingLeft) {
                x = paddingLeft
                y += rowHeight
                rowHeight = 0
            }
            layoutDecoratedWithMargins(view, x, y - scrollOffset, x + w, y + h - scrollOffset)
            x += w
            rowHeight = max(rowHeight, h)
        }
        contentHeight = y + rowHeight + paddingBottom
        val maxOffset = max(0, contentHeight - height)
        if (scrollOffset > maxOffset) {
            offsetChildrenVertical(scrollOffset - maxOffset)
            scrollOffset = maxOffset
        }
    }

    override fun canScrollVertically() = true

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        val consumed = dy.coerceIn(-scrollOffset, max(0, contentHeight - height) - scrollOffset)
        scrollOffset += consumed
        offsetChildrenVertical(-consumed)
        return consumed
    }
}
