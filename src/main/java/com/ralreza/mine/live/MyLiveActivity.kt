/*
 * Hosts two LiveListFragment tabs in a ViewPager behind a sliding tab bar and enlarges the
 * selected tab's title. Swipes and tab taps both reset every title to 16 and set the selected one
 * to 16.01, so the two inputs stay in step.
 */
package com.ralreza.mine.live

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.velvaza.library.base.BaseActivity
import com.velvaza.library.common.setWindowBackground
import com.flyco.tablayout.listener.OnTabSelectListener
import com.ralreza.mine.R
import kotlinx.android.synthetic.main.activity_my_collection.*

/**
 * 我的直播
 */
class MyLiveActivity : BaseActivity() {

    private val mFragments = ArrayList<Fragment>()

    private val mTitles = arrayOf("预约", "回看")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setWindowBackground(this, R.color.white)
        setContentView(R.layout.activity_my_collection)
        // Tab 0 ("预约") lists type "0" and tab 1 ("回看") lists type "1"; this order must match
        // mTitles.
        mFragments.add(LiveListFragment("0"))
        mFragments.add(LiveListFragment("1"))
        mSlidingTabLayout.setViewPager(mViewPager, mTitles, this, mFragments)
        mViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                resetTextSize()
                mSlidingTabLayout.getTitleView(position).textSize = 16.01f
            }

        })
        mSlidingTabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                resetTextSize()
                mSlidingTabLayout.getTitleView(position).textSize = 16.01f
            }

            override fun onTabReselect(position: Int) {}
        })

        // Starts with tab 0 styled as selected; bold is set only here, on tab 0, and no listener
        // changes it.
        mSlidingTabLayout.getTitleView(0).textSize = 16.01f
        mSlidingTabLayout.getTitleView(0).paint.isFakeBoldText = true
    }

    // Resets only indices 0 and 1, matching the two titles; adding a tab needs another line here.
    private fun resetTextSize() {
        mSlidingTabLayout.getTitleView(0).textSize = 16f
        mSlidingTabLayout.getTitleView(1).textSize = 16f
    }
}
