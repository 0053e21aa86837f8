package com.ralreza.health.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * ViewPager2 pages from a ready list of fragments. The tab labels are drawn by the caller's own
 * tab views, so titles is not read here.
 */
class FragmentAdapter : FragmentStateAdapter {
    private val fragments: List<Fragment?>?

    constructor(activity: FragmentActivity, fragments: List<Fragment?>?, titles: List<Any?>?) : super(activity) {
        this.fragments = fragments
    }

    /** Pages in a fragment's pager are kept by its child fragment manager, which can swap them while the screen starts. */
    constructor(fragment: Fragment, fragments: List<Fragment?>?, titles: List<Any?>?) : super(fragment) {
        this.fragments = fragments
    }

    override fun getItemCount(): Int = fragments?.size ?: 0

    override fun createFragment(position: Int): Fragment = fragments!![position]!!
}
