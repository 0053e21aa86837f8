// Stand-in for angcyo's DslTabLayout (com.angcyo.tablayout, not served here), written from the app's calls: a row of
// tab views; a tap or setCurrentItem selects one, asks onSelectItemView (true vetoes), then reports the index change.
package com.angcyo.tablayout

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

open class DslTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    // The app reads it both as tabIndicator and as getTabIndicator().
    @get:JvmName("tabIndicatorProperty")
    val tabIndicator = DslTabIndicator()
    val dslSelector = DslSelector(this)
    var tabLayoutConfig = DslTabLayoutConfig(this)
    var _viewPagerDelegate: ViewPagerDelegate? = null
    var currentItemIndex = -1
        private set

    init {
        orientation = HORIZONTAL
        setWillNotDraw(false)
    }

    fun getTabIndicator() = tabIndicator

    fun configTabLayoutConfig(config: DslTabLayoutConfig.() -> Unit) {
        tabLayoutConfig.config()
    }

    /** Selects [index]; selecting the current one again reports a reselect only when it comes from the user. */
    @JvmOverloads
    fun setCurrentItem(index: Int, notify: Boolean = true, fromUser: Boolean = false) {
        if (index !in 0 until childCount || (index == currentItemIndex && !fromUser)) return
        val reselect = index == currentItemIndex
        if (tabLayoutConfig.onSelectItemView(getChildAt(index), index, true, fromUser)) return
        val from = currentItemIndex
        currentItemIndex = index
        dslSelector.updateStyle()
        if (notify) tabLayoutConfig.onSelectIndexChange(from, listOf(index), reselect, fromUser)
        invalidate()
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        child.setOnClickListener { setCurrentItem(indexOfChild(it), true, true) }
        // The first tab is selected once the caller has finished adding tabs and configuring listeners.
        if (currentItemIndex < 0) post { if (currentItemIndex < 0) setCurrentItem(0) }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // A tab given 0 x 0 (as the app's code does) sizes to its content.
        for (i in 0 until childCount) {
            val lp = getChildAt(i).layoutParams as LayoutParams
            if (lp.width == 0 && lp.weight == 0f) lp.width = ViewGroup.LayoutParams.WRAP_CONTENT
            if (lp.height == 0) lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun dispatchDraw(canvas: Canvas) {
        val tab = getChildAt(currentItemIndex)
        val drawable = tabIndicator.indicatorDrawable
        if (tab != null && drawable != null) {
            drawable.setBounds(tab.left, tab.top, tab.right, tab.bottom)
            drawable.draw(canvas)
        }
        super.dispatchDraw(canvas)
    }

    override fun generateLayoutParams(attrs: AttributeSet?) = LayoutParams(context, attrs)
    override fun generateDefaultLayoutParams() = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    override fun generateLayoutParams(p: ViewGroup.LayoutParams?) = LayoutParams(p)
    override fun checkLayoutParams(p: ViewGroup.LayoutParams?) = p is LayoutParams

    open class LayoutParams : LinearLayout.LayoutParams {
        constructor(c: Context, attrs: AttributeSet?) : super(c, attrs)
        constructor(width: Int, height: Int) : super(width, height)
        constructor(source: ViewGroup.LayoutParams?) : super(source ?: LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }
}

/** Applies the selected state to the tab views. */
class DslSelector(private val tabLayout: DslTabLayout) {
    fun updateStyle() {
        for (i in 0 until tabLayout.childCount) tabLayout.getChildAt(i).isSelected = i == tabLayout.currentItemIndex
    }
}

/** What a pager delegate does when the tab layout selects an index. */
interface ViewPagerDelegate {
    fun onSetCurrentItem(fromIndex: Int, toIndex: Int, reselect: Boolean, fromUser: Boolean)
}
