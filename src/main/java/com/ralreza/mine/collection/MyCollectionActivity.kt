/*
 * Shows the user's collection as two swipeable tabs, videos and courses, with a SlidingTabLayout
 * bound to a ViewPager of two fragments. onCreate builds the pages, then fetches the collection
 * once and hands each list to the matching fragment through updateUI. Swiping and tab taps both
 * run the same resize step: every title goes back to 16 and the current one becomes 16.01.
 */
package com.ralreza.mine.collection

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.velvaza.library.base.BaseActivity
import com.velvaza.library.common.execute
import com.velvaza.library.http.HttpObserver
import com.flyco.tablayout.listener.OnTabSelectListener
import com.ralreza.mine.R
import com.ralreza.mine.api.HealthApi
import com.ralreza.mine.entity.Collection

import kotlinx.android.synthetic.main.activity_my_collection.*

/**
 * 描述:   我的收藏
 */
class MyCollectionActivity : BaseActivity() {

    // Order must match mTitles, because setViewPager pairs titles and fragments by index: 0 is the
    // video page and 1 is the course page.
    private val mFragments = ArrayList<Fragment>()
    private val mTitles = arrayOf("视频", "课程")
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_collection)

        mFragments.add(MyVideoFragment())
        mFragments.add(MyCourseFragment())
        mSlidingTabLayout.setViewPager(mViewPager, mTitles, this, mFragments)

        mViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Swipes land here, so the enlarged title follows the page even when no tab was
            // tapped.
            override fun onPageSelected(position: Int) {
                resetTextSize()
                mSlidingTabLayout.getTitleView(position).textSize = 16.01F
            }
        })

        mSlidingTabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            // Resetting first leaves exactly one title at 16.01 after each tap.
            override fun onTabSelect(position: Int) {
                resetTextSize()
                mSlidingTabLayout.getTitleView(position).textSize = 16.01F
            }

            override fun onTabReselect(position: Int) {

            }
        })

        // The first page is shown without any selection callback, so its title is enlarged and
        // bolded by hand.
        mSlidingTabLayout.getTitleView(0).textSize = 16.01F
        mSlidingTabLayout.getTitleView(0).paint.isFakeBoldText = true

        HealthApi.getInstance().getMyCollection().execute(object : HttpObserver<Collection>() {
            override fun onNext(data: Collection) {
                updateUI(data)
            }
        }, this)
    }

    // Only indices 0 and 1 are reset, which matches the two titles; a third tab would need its own
    // line here.
    private fun resetTextSize() {
        mSlidingTabLayout.getTitleView(0).textSize = 16F
        mSlidingTabLayout.getTitleView(1).textSize = 16F
    }

    private fun updateUI(data: Collection) {
        // Fragments are matched by type, not index, so each one receives only its own list from
        // the response.
        mFragments.forEach { fragment ->
            if (fragment is MyVideoFragment) {
                fragment.updateUI(data.video)
            }

            if (fragment is MyCourseFragment) {
                fragment.updateUI(data.course)
            }
        }
    }
}
