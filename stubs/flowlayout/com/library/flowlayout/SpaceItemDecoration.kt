// Stand-in for the flow layout's item spacing (com.library.flowlayout, not served here): half the space on each
// side of every item, so neighbouring items (and rows) are [space] pixels apart.
package com.library.flowlayout

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpaceItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val half = space / 2
        outRect.set(half, half, space - half, space - half)
    }
}
