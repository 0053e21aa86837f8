/*
 * Builds the home screen's top tab strip and its paged content from tab data fetched by a request
 * view model. initView starts loading observation, sets up the tab layout's selection callback and
 * then asks for the tab data. The observer in createObserver filters the returned items, inflates
 * one tab view per item, creates a matching child fragment and records where the course, vip and
 * live tabs sit. The selection callback restyles the new and previous tabs using those positions,
 * and the Otto event handlers move the pager to a tab by position or by id. The index fields and
 * homeTabItems are shared state: the observer writes them, and the callback and handlers read
 * them.
 */
package com.ralreza.health.ui

import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.get
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.angcyo.tablayout.DslTabLayout
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.squareup.otto.Subscribe
import com.ralreza.health.R
import com.ralreza.health.base.BaseFragmentLi
import com.ralreza.health.data.model.bean.HomeTabItem
import com.ralreza.health.databinding.FragmentHomeBinding
import com.ralreza.health.event.TabGoCourseEvent
import com.ralreza.health.event.TabGoVipEvent
import com.ralreza.health.event.TabJumpEvent
import com.ralreza.health.event.UpdateVersionEvent
import com.ralreza.health.event.VideoToVipEvent
import com.ralreza.health.ui.adapter.FragmentAdapter
import com.ralreza.health.ui.home.fragment.CourseFragment
import com.ralreza.health.ui.home.fragment.LiveFragment
import com.ralreza.health.ui.home.fragment.VipFragment
import com.ralreza.health.ui.home.subject.AllSubjectFragment
import com.ralreza.health.ui.home.subject.FindNormalSubjectFragment
import com.ralreza.health.ui.home.subject.HtmlSubjectFragment
import com.ralreza.health.ui.home.subject.TabSubjectFragment
import com.ralreza.health.viewmodel.request.RequestHomeViewModel
import com.ralreza.health.viewmodel.state.MainViewModel
import com.ralreza.health.widget.DataGenerator

class HomeFragment : BaseFragmentLi<MainViewModel, FragmentHomeBinding>() {

    private var param1: String? = null
    private var param2: String? = null

    /**
     * Assigned only inside the tab data observer, so data must have arrived before onTabJumpEvent
     * runs; reading an unassigned lateinit property throws UninitializedPropertyAccessException.
     */
    private lateinit var homeTabItems: ArrayList<HomeTabItem>

    /**
     * Holds one fragment per inflated tab, in the same order as the tab views, so position n in
     * the pager matches child n of the tab layout.
     */
    var fragments: ArrayList<Fragment?>? = ArrayList<Fragment?>()
    /**
     * The screen density, kept as a Float so that 2.75 stays 2.75.
     * If any step is null this is 0.
     */
    val dpi by lazy {
        Resources.getSystem()?.displayMetrics?.density ?: 0f
    }

    private val requestHomeViewModel: RequestHomeViewModel by viewModels()

    override fun createObserver() {
        // Runs on every emission and rebuilds the whole strip and fragment list from scratch each
        // time.
        requestHomeViewModel.tabDataState.observe(viewLifecycleOwner) { resultState ->
            val tabData = ArrayList(resultState.listData.filter {
                // Keeps only the page classes that the when block below handles, so every inflated
                // tab gets exactly one fragment at the same index. For example, an item with
                // page_class "topic" and topic_type 5 is dropped here, before any tab view exists
                // for it.
                it.page_class in listOf("course", "topics", "discovery", "vip", "live") ||
                    (it.page_class == "topic" && it.topic_type in 1..4)
            })
            homeTabItems = tabData

            // Both are cleared before rebuilding so that a second emission replaces the old tabs
            // instead of appending duplicates.
            fragments?.clear()
            mDatabind.tabLayout.removeAllViews()

            tabData.forEach {
                val tabLayout = mDatabind.tabLayout
                val inflate =
                    layoutInflater.inflate(R.layout.item_home_tab, null)
                if (it.page_class == "live") {
                    inflate.findViewById<ImageView>(R.id.iv_img).visibility = View.VISIBLE
                    // The live tab starts with the white GIF; the selection callback swaps in the
                    // green one while the live tab is selected.
                    Glide.with(inflate).asGif()
                        .load(R.mipmap.icon_play_green_gif_white)
                        .diskCacheStrategy(
                            DiskCacheStrategy.ALL
                        )
                        .into(
                            inflate.findViewById(R.id.iv_img)
                        )
                } else {
                    inflate.findViewById<ImageView>(R.id.iv_img).visibility = View.GONE
                }

                inflate.findViewById<TextView>(R.id.tv_title).text = it.name
                val layoutParams: DslTabLayout.LayoutParams =
                    DslTabLayout.LayoutParams(
                        0, 0
                    )
                // The margins are converted from dp to pixels and truncated. At density 2.75, 18
                // becomes 49.5, which becomes 49 px, and the top margin of 14 becomes 38.5, which
                // becomes 38 px.
                layoutParams.leftMargin = (dpi * 18).toInt()
                layoutParams.rightMargin = (dpi * 18).toInt()
                layoutParams.topMargin = (dpi * 14).toInt()
                inflate.layoutParams = layoutParams

                tabLayout.addView(inflate)
                when (it.page_class) {
                    "course" -> {
                        // The tab positions are recorded for the selection callback and the event
                        // handlers. Each one stays -1 when the data contains no tab of that kind.
                        courseIndex = tabData.indexOf(it)
                        fragments?.add(CourseFragment.newInstance(it.id))
                    }
                    "topics" -> {
                        fragments?.add(AllSubjectFragment.newInstance(it.id))
                    }
                    "topic" -> {
                        // Topic types 2 and 4 build the same HtmlSubjectFragment from news_url.
                        // Types 1 and 3 pass the tab's id with a "tab" marker.
                        when (it.topic_type) {
                            1 -> {
                                fragments?.add(
                                    TabSubjectFragment.newInstance(
                                        it.id,
                                        "tab",
                                        it.name
                                    )
                                )
                            }
                            2 -> {
                                fragments?.add(
                                    HtmlSubjectFragment.newInstance(
                                        0,
                                        it.news_url
                                    )
                                )
                            }
                            3 -> {
                                fragments?.add(
                                    FindNormalSubjectFragment.newInstance(
                                        it.id, param2 = "tab"
                                    )
                                )
                            }
                            4 -> {
                                fragments?.add(
                                    HtmlSubjectFragment.newInstance(
                                        0,
                                        it.news_url
                                    )
                                )
                            }
                            else -> {

                            }
                        }
                    }
                    "discovery" -> {
                        fragments?.add(
                            FindNormalSubjectFragment.newInstance(
                                it.id, param2 = "find"
                            )
                        )
                    }
                    "vip" -> {
                        fragments?.add(VipFragment.newInstance(it.id))
                        vipIndex = tabData.indexOf(it)
                    }
                    "live" -> {
                        fragments?.add(LiveFragment.newInstance(it.id))
                        liveIndex = tabData.indexOf(it)
                    }
                    else -> {

                    }
                }
            }
            // When no item survives the filter, a toast is shown and the pager gets no adapter.
            if (fragments!!.size == 0) {
                showToast("暂无TAB页")
            } else {
                mDatabind.viewPager2.adapter = FragmentAdapter(
                    requireActivity(), fragments, DataGenerator.getHomeTopTabTitle()
                )
                // Keeps one page on each side of the current page alive.
                mDatabind.viewPager2.offscreenPageLimit = 1
                // Links the pager with the tab layout. The selection callback later reaches this
                // link through _viewPagerDelegate.
                ViewPager2Delegate.install(
                    mDatabind.viewPager2,
                    mDatabind.tabLayout
                )
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // initTab runs before getTabData, so the selection listener is in place before any tab
        // view is added.
        addLoadingObserve(requestHomeViewModel)
        initTab()
        requestHomeViewModel.getTabData()
    }

    /**
     * Here -1 means the current data has no such tab. The event handlers check for it before
     * moving the pager.
     */
    var vipIndex = -1
    var liveIndex = -1
    private var courseIndex = -1

    private fun initTab() {

        val tabLayout = mDatabind.tabLayout
        tabLayout.getTabIndicator().setIndicatorStyle(9)

        tabLayout.configTabLayoutConfig {
            // fSelectedIndexList is the single previous index, which is -1 when nothing was
            // selected yet. Only the first entry of the new selection list is used.
            setOnSelectIndexChange { fSelectedIndexList, toSelectedIndexList, fromUser, now ->
                val toSelectIndex = toSelectedIndexList.first()
                // Reselecting the current tab changes nothing, so no restyling or page change
                // happens.
                if (toSelectIndex != fSelectedIndexList) {

                    // get(index) returns the child view at that position, so tab views must stay
                    // in the same order as the selection indices.
                    mDatabind.tabLayout.get(toSelectIndex)
                        .findViewById<TextView>(R.id.tv_title).typeface =
                        Typeface.defaultFromStyle(Typeface.BOLD)

                    // Skipped on the first selection, when there is no previous tab to reset.
                    if (fSelectedIndexList > -1) {
                        mDatabind.tabLayout.get(fSelectedIndexList)
                            .findViewById<TextView>(R.id.tv_title).typeface =
                            Typeface.defaultFromStyle(Typeface.NORMAL)
                    }

                    // The vip tab switches the strip to a dark scheme: black background, white
                    // title and a black top bar. Every other tab uses the green scheme.
                    if (toSelectIndex == vipIndex) {
                        mDatabind.tabLayout.getTabIndicator()
                            .setIndicatorDrawable(activity?.getDrawable(R.drawable.ic_icon_tab_main_bg))
                        mDatabind.tabLayout.setBackgroundColor(Color.parseColor("#000000"))
                        mDatabind.tabLayout.get(toSelectIndex)
                            .findViewById<TextView>(R.id.tv_title)
                            .setTextColor(Color.parseColor("#ffffff"))
                        mDatabind.top.setBackgroundResource(R.color.black)
                    } else {
                        mDatabind.tabLayout.setBackgroundColor(Color.parseColor("#01A661"))
                        mDatabind.tabLayout.get(toSelectIndex)
                            .findViewById<TextView>(R.id.tv_title)
                            .setTextColor(Color.parseColor("#01A661"))
                        // Position 0 gets its own indicator drawable, separate from the other
                        // non-vip tabs.
                        if (toSelectIndex == 0) {
                            mDatabind.tabLayout.getTabIndicator()
                                .setIndicatorDrawable(activity?.getDrawable(R.drawable.icon_tab_find_left))
                        } else {
                            mDatabind.tabLayout.getTabIndicator()
                                .setIndicatorDrawable(activity?.getDrawable(R.drawable.ic_icon_tab_main_white_bg))
                        }
                        mDatabind.top.setBackgroundResource(R.color.app_color)
                    }

                    mDatabind.tabLayout.get(toSelectIndex)
                        .findViewById<TextView>(R.id.tv_title).textSize = 18f

                    // The previous tab falls back to white 16sp text, while the selected tab was
                    // set to 18sp above.
                    if (fSelectedIndexList > -1) {
                        mDatabind.tabLayout.get(fSelectedIndexList)
                            .findViewById<TextView>(R.id.tv_title)
                            .setTextColor(Color.parseColor("#ffffff"))
                        mDatabind.tabLayout.get(fSelectedIndexList)
                            .findViewById<TextView>(R.id.tv_title).textSize = 16f
                    }

                    // Keeps the live icon in step with the selection. For example, with liveIndex
                    // 2, selecting tab 3 reloads the white GIF on tab 2, and selecting tab 2 loads
                    // the green one.
                    if (toSelectIndex == liveIndex) {
                        Glide.with(tabLayout.context).asGif()
                            .load(R.mipmap.icon_play_green_gif)
                            .diskCacheStrategy(
                                DiskCacheStrategy.ALL
                            )
                            .into(
                                mDatabind.tabLayout.get(toSelectIndex)
                                    .findViewById(R.id.iv_img)
                            )
                    } else if (liveIndex > -1) {
                        Glide.with(tabLayout.context).asGif()
                            .load(R.mipmap.icon_play_green_gif_white)
                            .diskCacheStrategy(
                                DiskCacheStrategy.ALL
                            )
                            .into(
                                mDatabind.tabLayout.get(liveIndex)
                                    .findViewById(R.id.iv_img)
                            )
                    }

                    // Re-applies the selector's styling after the manual changes, then passes the
                    // new index to the pager delegate, if one is installed, so the visible page
                    // follows the tab.
                    this.tabLayout.dslSelector.updateStyle()
                    this.tabLayout._viewPagerDelegate?.let {
                        it.onSetCurrentItem(
                            toSelectIndex,
                            toSelectIndex,
                            fromUser,
                            now
                        )
                    }
                }
            }
        }
    }

    /**
     * Jumps to the vip tab with animation. The event is ignored when no vip tab exists.
     */
    @Subscribe
    fun onVideoToVipEvent(videoToVipEvent: VideoToVipEvent) {
        if (vipIndex != -1) {
            mDatabind.viewPager2.setCurrentItem(vipIndex,true)
        }
    }

    @Subscribe
    fun onTabGoCourseEvent(tabGoCourseEvent: TabGoCourseEvent) {
        // Does the same as the vip handler, but for the course tab recorded in courseIndex.
        if (courseIndex != -1) mDatabind.viewPager2.setCurrentItem(courseIndex,true)
    }

    @Subscribe
    fun onTabGoVipEvent(tabGoVipEvent: TabGoVipEvent) {
        if (vipIndex != -1) mDatabind.viewPager2.setCurrentItem(vipIndex,true)
    }

    @Subscribe
    fun onTabJumpEvent(tabJumpEvent: TabJumpEvent) {
        // The loop does not stop at the first match. If several items share the id, the pager ends
        // on the last matching position. If none match, it stays where it is.
        for ((index, homeTabItem) in homeTabItems.withIndex()) {
            if (tabJumpEvent.tab_id == homeTabItem.id) {
                mDatabind.viewPager2.setCurrentItem(index,true)
            }
        }
    }

    @Subscribe
    fun onUpdateVersionEvent(updateVersionEvent: UpdateVersionEvent) {
        // Hands a fixed web address to whichever app handles ACTION_VIEW. startActivity throws
        // ActivityNotFoundException if no app can handle it.
        val uri = Uri.parse("https://sj.qq.com/appdetail/com.ralreza.health")
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    companion object {
        /**
         * JvmStatic lets Java callers use newInstance as a static method. The two strings go into
         * the fragment's arguments under the keys "param1" and "param2".
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            HomeFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }
}
