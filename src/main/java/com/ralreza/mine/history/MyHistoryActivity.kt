/*
 * Hosts two tabbed pages, videos first and courses second, in a pager. It fetches the user's
 * history once when the screen is created and splits the result between the two pages. The tab
 * strip is bound to the pager together with the fragment list. The page-change and tab-select
 * listeners both call resetTextSize before enlarging the chosen title, so only one title carries
 * the 16.01f size at a time. When the history arrives, updateUI hands the video part to the video
 * fragment and the course part to the course fragment.
 */
package com.ralreza.mine.history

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

class MyHistoryActivity : BaseActivity() {

    private val mFragments = ArrayList<Fragment>()
    // These titles pair by index with the entries in mFragments. Adding a page needs a title here,
    // a fragment added in onCreate and a matching line in resetTextSize, which hard-codes tabs 0
    // and 1.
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

            override fun onPageSelected(position: Int) {
                resetTextSize()
                val titleView = mSlidingTabLayout.getTitleView(position)
                titleView.textSize = 16.01f
            }

        })
        mSlidingTabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                resetTextSize()
                val titleView = mSlidingTabLayout.getTitleView(position)
                titleView.textSize = 16.01f
            }

            override fun onTabReselect(position: Int) {

            }
        })
        // Tab 0 is the first page shown, so its title gets the selected size and a bold paint
        // before any listener fires; the bold is set only here.
        val pxTitleView = mSlidingTabLayout.getTitleView(0)
        pxTitleView.textSize = 16.01f
        val title1 = mSlidingTabLayout.getTitleView(0)
        val paint = title1.paint
        paint.isFakeBoldText = true
        //获取数据
        HealthApi.instance.getMyHistory().execute(
                object : HttpObserver<Collection>() {
                    override fun onNext(data: Collection) {
                        updateUI(data)
                    }
                }, this
        )
    }

    private fun resetTextSize() {
        mSlidingTabLayout.getTitleView(0).textSize = 16.0f
        mSlidingTabLayout.getTitleView(1).textSize = 16.0f
    }

    private fun updateUI(data: Collection) {
        for (fragment in mFragments) {
            if (fragment is MyVideoFragment) {
                fragment.updateUI(data.video.toMutableList())
            }
            if (fragment is MyCourseFragment) {
                fragment.updateUI(data.course.toMutableList())
            }
        }
    }
}
