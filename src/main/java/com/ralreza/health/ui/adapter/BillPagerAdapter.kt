/*
 * Feeds a ViewPager from one titles array: the page count, each page's fragment and each tab label
 * all come from it, so its length fixes the number of pages.
 */
package com.ralreza.health.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.ralreza.health.ui.mine.fragment.BillDetailsFragment

/**
 * The bill pages, one BillDetailsFragment per title: page 0 lists top-ups, page 1 spending.
 */
class BillPagerAdapter(
    fm: FragmentManager,
    private val titles: Array<String>
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = titles.size

    /**
     * Each fragment gets both its title and its index; FragmentPagerAdapter calls this only when
     * it holds no fragment for the position yet.
     */
    override fun getItem(position: Int): Fragment = BillDetailsFragment.newInstance(titles[position], position)

    override fun getPageTitle(position: Int): CharSequence = titles[position]
}
