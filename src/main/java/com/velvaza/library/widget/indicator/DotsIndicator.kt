/*
 * Draws a row of small round dots, one per adapter page, and recolours them when the pager reports
 * a newly selected page. setViewPager builds the dots and adds the page listener, and select
 * paints every dot by index.
 */
package com.velvaza.library.widget.indicator

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.velvaza.library.R
import org.jetbrains.anko.dip

/**
 * One dot per page of a ViewPager, the current page's dot in green.
 */
class DotsIndicator @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        orientation = HORIZONTAL
    }

    fun setViewPager(viewPager: ViewPager) {
        // Dots are rebuilt from the adapter's count at this moment. A pager with no adapter gets
        // no dots, and pages added later get no dot.
        removeAllViews()
        val count = viewPager.adapter?.count ?: 0
        for (i in 0 until count) {
            val dot = View(context)
            dot.layoutParams = LayoutParams(dip(6), dip(6)).also { it.setMargins(dip(3), 0, dip(3), 0) }
            addView(dot)
        }
        // Paints the starting page before any swipe. A position past the last dot leaves every dot
        // in the line colour.
        select(viewPager.currentItem)
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = select(position)
        })
    }

    private fun select(position: Int) {
        for (i in 0 until childCount) {
            getChildAt(i).background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(ContextCompat.getColor(context, if (i == position) R.color.textGreen else R.color.line))
            }
        }
    }
}
