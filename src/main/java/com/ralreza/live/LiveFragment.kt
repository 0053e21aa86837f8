/*
 * Builds a tab page of live sessions: four LiveListFragment pages, each given a type string from
 * "0" to "3" in the same order as mTitles, shown in a ViewPager and linked to a SlidingTabLayout.
 * Swiping a page or tapping a tab both call resetTextSize and then enlarge the chosen title to 18,
 * so the current tab stands out. Every step looks views up through getView()!!, so initData only
 * works once the fragment's view exists.
 */
package com.ralreza.live

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import android.view.View
import com.velvaza.library.base.BaseImmersionFragment
import com.flyco.tablayout.SlidingTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener
import com.gyf.barlibrary.ImmersionBar
import com.ralreza.home.focus.InnerPagerAdapter

class LiveFragment : BaseImmersionFragment() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_live
    }

    /**
     * Pages in tab order; index i pairs with mTitles[i] once both go to InnerPagerAdapter.
     */
    private val mFragments = ArrayList<Fragment>()
    /**
     * Four titles; resetTextSize uses fixed title indexes 0 to 3, so a new title needs a matching
     * line there.
     */
    private val mTitles = arrayOf("直播间", "预告", "直播", "回看")

    override fun initData(view: View) {

        // Adds top margin to the tab strip so it clears the status bar area.
        ImmersionBar.setTitleBarMarginTop(mContext, getView()!!.findViewById<SlidingTabLayout>(R.id.mSlidingTabLayout))

        // Each type string goes on to the list request, so the page order here must match the
        // title order.
        mFragments.add(LiveListFragment("0"))
        mFragments.add(LiveListFragment("1"))
        mFragments.add(LiveListFragment("2"))
        mFragments.add(LiveListFragment("3"))

        // childFragmentManager makes the pages children of this fragment.
        getView()!!.findViewById<ViewPager>(R.id.mViewPager).adapter = InnerPagerAdapter(childFragmentManager, mFragments, mTitles)

        // Swipe path: onPageSelected applies the same resize as a tab tap, so both ways of
        // changing page look alike.
        getView()!!.findViewById<ViewPager>(R.id.mViewPager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                //选中后
                resetTextSize()
                // Example: swiping to page 2 sets all four titles to 15, then title 2 to 18.
                getView()!!.findViewById<SlidingTabLayout>(R.id.mSlidingTabLayout).getTitleView(
                    position
                ).textSize = 18F
            }
        })

        // The adapter is set before this call, and the tab strip builds its title views from
        // mTitles here; getTitleView below reads those views.
        getView()!!.findViewById<SlidingTabLayout>(R.id.mSlidingTabLayout).setViewPager(getView()!!.findViewById(R.id.mViewPager),mTitles)
        // Tap path, same resize as the pager handler; tapping the current tab again does nothing.
        getView()!!.findViewById<SlidingTabLayout>(R.id.mSlidingTabLayout).setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                //选中后
                resetTextSize()
                getView()!!.findViewById<SlidingTabLayout>(R.id.mSlidingTabLayout).getTitleView(
                    position
                ).textSize = 18F
            }

            override fun onTabReselect(position: Int) {

            }
        })

        //默认选中第一个
        getView()!!.findViewById<SlidingTabLayout>(R.id.mSlidingTabLayout).getTitleView(0).textSize = 18F
        // Only title 0 is ever made bold; the handlers change size, not weight, so the first title
        // stays bold on every page.
        getView()!!.findViewById<SlidingTabLayout>(R.id.mSlidingTabLayout).getTitleView(0).paint.isFakeBoldText = true

    }

    /**
     * Sets every title back to 15 before the caller enlarges one.
     */
    private fun resetTextSize() {
        getView()!!.findViewById<SlidingTabLayout>(R.id.mSlidingTabLayout).getTitleView(0).textSize = 15F
        getView()!!.findViewById<SlidingTabLayout>(R.id.mSlidingTabLayout).getTitleView(1).textSize = 15F
        getView()!!.findViewById<SlidingTabLayout>(R.id.mSlidingTabLayout).getTitleView(2).textSize = 15F
        getView()!!.findViewById<SlidingTabLayout>(R.id.mSlidingTabLayout).getTitleView(3).textSize = 15F
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this) //显示软键盘时，是否不把内容上移或压缩到软键盘上面，解决与软件盘冲突问题
            .keyboardEnable(true)
            .init()
    }
}
