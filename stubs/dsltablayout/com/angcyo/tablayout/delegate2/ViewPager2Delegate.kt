// Stand-in for DslTabLayout's ViewPager2 delegate (com.angcyo.tablayout.delegate2, not served here): keeps a
// ViewPager2 and a DslTabLayout on the same index both ways.
package com.angcyo.tablayout.delegate2

import androidx.viewpager2.widget.ViewPager2
import com.angcyo.tablayout.DslTabLayout
import com.angcyo.tablayout.ViewPagerDelegate

class ViewPager2Delegate(val viewPager: ViewPager2, val dslTabLayout: DslTabLayout?) : ViewPagerDelegate {
    init {
        dslTabLayout?._viewPagerDelegate = this
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                dslTabLayout?.setCurrentItem(position, true, false)
            }
        })
    }

    override fun onSetCurrentItem(fromIndex: Int, toIndex: Int, reselect: Boolean, fromUser: Boolean) {
        if (viewPager.currentItem != toIndex) viewPager.setCurrentItem(toIndex, Math.abs(toIndex - fromIndex) <= 1)
    }

    companion object {
        @JvmStatic
        fun install(viewPager: ViewPager2, dslTabLayout: DslTabLayout?) = ViewPager2Delegate(viewPager, dslTabLayout)
    }
}
