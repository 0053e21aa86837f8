package com.ralreza.health.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * ViewPager2 pages from a ready list of fragments. The tab labels are drawn by the caller's own
 * tab views, so titles is not read here.
 */
class FragmentAdapter(
    activity: FragmentActivity,
    private val fragments: List<Fragment?>?,
    titles: List<Any?>?
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = fragments?.size ?: 0

    override fun createFragment(position: Int): Fragment = fragments!![position]!!
}
