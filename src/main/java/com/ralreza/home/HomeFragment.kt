/*
 * Builds the home screen's tab bar: a search entry moved below the status bar, plus three child
 * fragments in a ViewPager driven by a SlidingTabLayout. mFragments and mTitles are matched by
 * index. The tab listener enlarges the selected title to 18 after resetTextSize sets all three
 * back to 15.
 */
package com.ralreza.home

import androidx.fragment.app.Fragment
import android.view.View
import com.velvaza.library.base.BaseImmersionFragment
import com.velvaza.library.common.onClickWithoutShake
import com.flyco.tablayout.listener.OnTabSelectListener
import com.gyf.barlibrary.ImmersionBar
import com.ralreza.home.expert.ExpertFragment
import com.ralreza.home.focus.FocusFragment
import com.ralreza.home.search.SearchActivity
import kotlinx.android.synthetic.main.fragment_home.*
import org.jetbrains.anko.support.v4.startActivity

class HomeFragment : BaseImmersionFragment() {

    private val mFragments: ArrayList<Fragment> = ArrayList()
    private val mTitles = arrayOf("首页", "关注", "专家说")

    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    override fun initData(view: View) {
        ImmersionBar.setTitleBarMarginTop(mContext, mSearchTv)
        mSearchTv.onClickWithoutShake {
            startActivity<SearchActivity>()
        }
        // Fully qualified because this class shares the simple name HomeFragment with the first
        // tab's fragment.
        mFragments.add(com.ralreza.home.home.HomeFragment())
        mFragments.add(FocusFragment())
        mFragments.add(ExpertFragment())
        // A limit of 3 is at least the number of other pages, so none of the three fragments is
        // torn down while swiping.
        mViewPager.offscreenPageLimit = 3
        mSlidingTabLayout.setViewPager(mViewPager, mTitles, activity, mFragments)
        mSlidingTabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabReselect(position: Int) {
            }

            override fun onTabSelect(position: Int) {
                resetTextSize()
                mSlidingTabLayout.getTitleView(position).textSize = 18f
            }

        })
        // Tab 0 is styled directly because no selection callback runs for the initial page; only
        // this tab gets fake bold.
        mSlidingTabLayout.getTitleView(0).textSize = 18f
        mSlidingTabLayout.getTitleView(0).paint.isFakeBoldText = true
    }

    private fun resetTextSize() {
        // Indices 0 to 2 are fixed, so adding a tab means extending this list.
        mSlidingTabLayout.getTitleView(0).textSize = 15f
        mSlidingTabLayout.getTitleView(1).textSize = 15f
        mSlidingTabLayout.getTitleView(2).textSize = 15f
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .keyboardEnable(true)
            .init()
    }
}
