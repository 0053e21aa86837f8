/*
 * Shows the result page for one search keyword: topic tabs, a video grid, banners for recent live
 * sessions and for courses, and a paged grid of live replays. Nothing loads in initView. A
 * SearchEvent with select set records the keyword, hides every section, and fires two search
 * requests plus page 1 of the replay list. Each of the three observers in createObserver reveals
 * its own sections as answers arrive, and hides llEmptyView once it has content. Pull-down repeats
 * all three requests for the keyword shown in tvTitle, while pull-up asks only for the next page
 * of replays.
 */
package com.ralreza.health.ui.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.squareup.otto.Subscribe
import com.youth.banner.indicator.CircleIndicator
import com.ralreza.health.R
import com.ralreza.health.base.BaseFragmentLi
import com.ralreza.health.data.model.bean.LiveBackResponse
import com.ralreza.health.data.model.bean.LiveListResponse
import com.ralreza.health.data.model.bean.Prop
import com.ralreza.health.data.model.bean.TabContentPlanData
import com.ralreza.health.databinding.ActivitySearchResultBinding
import com.ralreza.health.event.SearchEvent
import com.ralreza.health.ui.adapter.FragmentAdapter
import com.ralreza.health.ui.adapter.find.LayoutCourseBannerAdapter
import com.ralreza.health.ui.adapter.find.LayoutVideoFlowAdapter
import com.ralreza.health.ui.adapter.live.LiveBackListAdapter
import com.ralreza.health.ui.adapter.live.LiveBannerLatelyAdapter
import com.ralreza.health.ui.home.course.CourseDetailActivity
import com.ralreza.health.ui.home.course.CourseListActivity
import com.ralreza.health.ui.home.live.LiveLatelyListActivity
import com.ralreza.health.ui.home.play.VideoDetailActivity
import com.ralreza.health.ui.home.play.VideoListActivity
import com.ralreza.health.ui.mine.WebActivity
import com.ralreza.health.ui.search.SearchActivity
import com.ralreza.health.ui.search.SearchTabFragment
import com.ralreza.health.utils.SanYanConfigUtils
import com.ralreza.health.utils.VibratorUtils
import com.ralreza.health.viewmodel.request.RequestLiveViewModel
import com.ralreza.health.viewmodel.request.RequestSearchViewModel
import com.ralreza.health.viewmodel.state.SearchResultViewModel
import com.ralreza.health.widget.DataGenerator
import com.ralreza.health.widget.NewNestedScrollView

/**
 *描述　: 搜索结果界面
 */
class SearchFragment : BaseFragmentLi<SearchResultViewModel, ActivitySearchResultBinding>(),
    View.OnClickListener {
    /**
     * True while the keyword strip llUpDown is expanded. updateViewUpDown flips it together with
     * the arrow icon and the label.
     */
    private var isShow = true // 搜索词条view显示状态记录
    private lateinit var videoAdapter: LayoutVideoFlowAdapter
    private lateinit var liveBackListAdapter: LiveBackListAdapter
    /**
     * Tab pages, rebuilt on every initTab call. The same list object is handed to the pager
     * adapter.
     */
    var fragments: ArrayList<Fragment>? = ArrayList()

    //未选中
    private val tabImageUnselect = arrayListOf<Int>()
    //选中
    private val tabImageSelect = arrayListOf<Int>()

    //未选中
    val searchImgTabTitle = arrayListOf(
        R.drawable.ic_icon_intro_unselect,
        R.drawable.ic_icon_cause_unselect,
        R.drawable.ic_icon_prevention_unselect,
        R.drawable.ic_icon_check_unselect
    )

    //选中
    val searchImgTabTitleS = arrayListOf(
        R.drawable.ic_icon_intro_selected,
        R.drawable.ic_icon_cause_selected,
        R.drawable.ic_icon_prevention_selected,
        R.drawable.ic_icon_check_selected
    )

    /**
     * Query for the replay list. It is cleared and refilled with page, per_page and keyword before
     * every getBackLiveData call.
     */
    private var map: MutableMap<String, Any> = hashMapOf()
    /**
     * Last replay page requested. It is reset to 1 by a new search or a refresh, raised by
     * load-more, and stepped back when a load-more fails.
     */
    private var page = 1
    private var pageNum = 100

    private var title = ""

    /**
     * Kept so initTab can detach the previous mediator before binding the tab layout to a new
     * pager adapter.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    private val requestLiveViewModel: RequestLiveViewModel by viewModels()
    private val requestSearchViewModel: RequestSearchViewModel by viewModels()

    /**
     * Restyles every tab whenever a page is selected. The chosen tab gets a 16sp title, a visible
     * line, the default colour and its selected icon. The rest get 14sp, an invisible line that
     * still takes space, and their unselected icon. The casts expect each tab's custom view to
     * contain tv_title, line and iv_img, and throw if one is missing. Both icon lists are indexed
     * by tab position, so they must hold one entry per tab.
     */
    private val pageChangeCallback: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            val tabCount = mDatabind.tabLayout.tabCount
            //Item总数，根据业务判断
            for (j in 0 until tabCount) {
                val mTab = mDatabind.tabLayout.getTabAt(j)
                val titleTv = mTab?.view?.findViewById<View>(R.id.tv_title) as TextView
                val line = mTab?.view?.findViewById<View>(R.id.line) as TextView
                val imageView = mTab?.view?.findViewById<View>(R.id.iv_img) as ImageView
                if (mTab?.position == position) {
                    titleTv.textSize = 16f
                    line.visibility = View.VISIBLE
                    titleTv.setTextColor(
                        resources.getColor(R.color.tab_text_default_color)
                    )
                    val resource = tabImageSelect[position]
                    imageView.setImageResource(resource)
                } else {
                    titleTv.textSize = 14f
                    titleTv.setTextColor(
                        resources.getColor(R.color.tab_unselect_color)
                    )
                    line.visibility = View.INVISIBLE
                    val resource = tabImageUnselect[j]
                    imageView.setImageResource(resource)
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            SearchFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }

    /**
     * Only clicks and the refresh listeners are wired here. The adapters are built later, in
     * onSearchEvent.
     */
    override fun initView(savedInstanceState: Bundle?) {
        Log.i("", "----initView----")
        addLoadingObserve(requestSearchViewModel)

        mDatabind.tvWord.setOnClickListener(this)
        mDatabind.ivWord.setOnClickListener(this)
        mDatabind.tvAgain.setOnClickListener(this)
        mDatabind.llLiveLately.setOnClickListener(this)
        mDatabind.llCourseFree.setOnClickListener(this)
        mDatabind.llVideo.setOnClickListener(this)

        mDatabind.toolbar.ivLeft.setOnClickListener {
            // The toolbar's left icon opens SearchActivity rather than finishing this screen.
            startActivity(Intent(requireActivity(), SearchActivity::class.java))
        }
        initRefresh()
    }


    //展开/收回搜索词条
    private fun updateViewUpDown() {
        Log.i("", "----updateViewUpDown----")
        // From the expanded state it collapses the strip and shows the down arrow and the expand
        // label. From the collapsed state it does the reverse.
        if (isShow) {
            mDatabind.ivWord.setImageResource(R.drawable.icon_search_word_down)
            mDatabind.tvWord.text = "展开词条"
            mDatabind.llUpDown.visibility = View.GONE
            isShow = false
        } else {
            mDatabind.ivWord.setImageResource(R.drawable.icon_search_word_up)
            mDatabind.tvWord.text = "收回词条"
            mDatabind.llUpDown.visibility = View.VISIBLE
            isShow = true
        }
    }

    //配置tab
    private fun initTab(props: ArrayList<Prop>) {
        // Rebuilds the tabs from props. Each prop adds one SearchTabFragment, created with
        // prop.value, plus a selected and an unselected icon chosen by name_v, so index i in every
        // list belongs to tab i.
        fragments?.clear()
        tabImageSelect.clear()
        tabImageUnselect.clear()
        for (prop in props) {
            //设置Fragment
            fragments!!.add(SearchTabFragment.newInstance(prop.value, "tile"))
            when (prop.name_v) {
                "gaishu" -> {
                    tabImageSelect.add(R.drawable.ic_icon_search_intro_select)
                    tabImageUnselect.add(R.drawable.ic_icon_search_intro_unselect)
                }
                "yinshi" -> {
                    tabImageSelect.add(R.drawable.ic_icon_search_food_select)
                    tabImageUnselect.add(R.drawable.ic_icon_search_food_unselect)
                }
                "yufang" -> {
                    tabImageSelect.add(R.drawable.ic_icon_search_prevent_select)
                    tabImageUnselect.add(R.drawable.ic_icon_search_prevent_unselect)
                }
                "zhiliao" -> {
                    tabImageSelect.add(R.drawable.ic_icon_search_cure_select)
                    tabImageUnselect.add(R.drawable.ic_icon_search_cure_unselect)
                }
                "bingyin" -> {
                    tabImageSelect.add(R.drawable.ic_icon_search_reason_select)
                    tabImageUnselect.add(R.drawable.ic_icon_search_reason_unselect)
                }
                "jiuyi" -> {
                    tabImageSelect.add(R.drawable.ic_icon_search_doctor_select)
                    tabImageUnselect.add(R.drawable.ic_icon_search_doctor_unselect)
                }
                "richang" -> {
                    tabImageSelect.add(R.drawable.ic_icon_search_rc_select)
                    tabImageUnselect.add(R.drawable.ic_icon_search_rc_unselect)
                }
                "zhengzhuang" -> {
                    tabImageSelect.add(R.drawable.ic_icon_search_symptom_select)
                    tabImageUnselect.add(R.drawable.ic_icon_search_symptom_unselect)
                }
                else -> {
                    // An unknown name_v still adds an entry, which keeps both icon lists the same
                    // length as the tab list.
                    tabImageSelect.add(0)
                    tabImageUnselect.add(0)
                }
            }
        }
//        设置适配器
        mDatabind.viewPager2.adapter = FragmentAdapter(
            this,
            fragments,
            ArrayList<Any>()
        )
//一次性最大加载viewpager的个数
        mDatabind.viewPager2.offscreenPageLimit = fragments!!.size
        // offscreenPageLimit was set to the tab count so every page stays created. ViewPager2
        // rejects 0, but the only caller passes a non-empty list. The old mediator is detached
        // before the new one attaches, and the page callback is removed before being added, so
        // repeated searches do not stack listeners.
        tabLayoutMediator?.detach()
        tabLayoutMediator = TabLayoutMediator(
            mDatabind.tabLayout, mDatabind.viewPager2
        ) { tab: TabLayout.Tab, position: Int ->
            tab.customView =
                DataGenerator.getSearchTabView(requireActivity(), position, props)
        }
        tabLayoutMediator?.attach()
//        设置监听
        mDatabind.viewPager2.unregisterOnPageChangeCallback(pageChangeCallback)
        mDatabind.viewPager2.registerOnPageChangeCallback(pageChangeCallback)
    }
    private fun initList() {
        // Called on every SearchEvent, so each search starts with fresh, empty adapters and the
        // previous videos and replays are dropped.
        videoAdapter = LayoutVideoFlowAdapter(arrayListOf())
        videoAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(activity, VideoDetailActivity::class.java)
            // Video rows open VideoDetailActivity with the row's id.
            intent.putExtra("id", (videoAdapter.data[position] as TabContentPlanData).id)
            startActivity(intent)

        }
        mDatabind.rvFreeTime.apply {
            context?.let {
                // Two-column staggered grid, set up only when the view has a context.
                val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                this.layoutManager = layoutManager
                this.setHasFixedSize(true)
                this.adapter = videoAdapter
            }
        }
        liveBackListAdapter = LiveBackListAdapter(arrayListOf())
        liveBackListAdapter.setOnItemClickListener { adapter, view, position ->
            val roomUrl = (liveBackListAdapter.data[position] as LiveBackResponse).room_url
            jumpToH(
                roomUrl,
                (liveBackListAdapter.data[position] as LiveBackResponse).name
            )
        }
        mDatabind.rvLiveBack.apply {
            context?.let {
                val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                this.layoutManager = layoutManager
                this.setHasFixedSize(true)
                this.adapter = liveBackListAdapter
            }
        }
    }

    //打开直播回放
    private fun jumpToH(url: String?, title: String?) {
        val intent = Intent(requireActivity(), WebActivity::class.java).apply {
            putExtra("title", title)
            putExtra("url", url)
        }
        // Started through SanYanConfigUtils.openActivity, as the course list below is, rather than
        // through startActivity directly.
        SanYanConfigUtils.openActivity(requireActivity(), intent)
    }

    //直播banner,课程banner
    fun initBanner(datasLive: List<LiveListResponse>?, datasCourse: List<TabContentPlanData>?) {
        //直播latley
        if (datasLive?.size == 0) {
            mDatabind.llLiveLately.visibility = View.GONE
            mDatabind.bannerLiveLately.visibility = View.GONE
        } else {
            // Also reached when datasLive is null, because null?.size == 0 is false. The section
            // is then shown with an adapter built from null.
            mDatabind.llLiveLately.visibility = View.VISIBLE
            mDatabind.bannerLiveLately.visibility = View.VISIBLE
            mDatabind.llEmptyView.visibility = View.GONE

            mDatabind.bannerLiveLately.addBannerLifecycleObserver(this).setAdapter(
                LiveBannerLatelyAdapter(requireActivity(), datasLive)
            )
                .setIndicator(CircleIndicator(requireActivity()))
                .setIndicatorSelectedColor(Color.WHITE)
                .setBannerGalleryEffect(14, 14, 10, 1f)
                .setOnBannerListener { data, position ->
                    val url = datasLive?.get(position)?.viewUrl ?: ""
                    //传入banner链接
                    val uri = Uri.parse(url)
                    //根据uri 打开浏览器
                    try {
                        // The banner's viewUrl opens in any app that handles ACTION_VIEW. A
                        // missing url becomes an empty Uri, and when no app handles it the
                        // ActivityNotFoundException is ignored.
                        startActivity(Intent(Intent.ACTION_VIEW, uri))
                    } catch (e: ActivityNotFoundException) {
                    }
                }
        }
        // Same null rule as the live banner: a null course list takes the else branch.
        if (datasCourse?.size == 0) {
            mDatabind.llCourseFree.visibility = View.GONE
            mDatabind.bannerCourseFree.visibility = View.GONE
        } else {
            mDatabind.llCourseFree.visibility = View.VISIBLE
            mDatabind.bannerCourseFree.visibility = View.VISIBLE
            mDatabind.llEmptyView.visibility = View.GONE
            mDatabind.bannerCourseFree.addBannerLifecycleObserver(this)
                .setAdapter(LayoutCourseBannerAdapter(requireActivity(), datasCourse))
                .setIndicator(CircleIndicator(requireActivity()))
                .setIndicatorSelectedColor(Color.WHITE)
                .setBannerGalleryEffect(14, 14, 10, 1f)
                .setOnBannerListener { data, position ->
                    val intent =
                        Intent(requireActivity(), CourseDetailActivity::class.java).apply {
                            // The course id is added only when a row exists at that position.
                            datasCourse?.get(position)?.let { putExtra("id", it.id) }
                        }
                    startActivity(intent)
                }
        }
    }

    override fun onClick(v: View?) {
        Log.i("", "----onClick----")
        when (v?.id) {
            R.id.tv_word, R.id.iv_word -> {
                updateViewUpDown()
            }
            R.id.tv_again -> {
                VibratorUtils.getVibrator(requireActivity())
                startActivity(Intent(requireActivity(), SearchActivity::class.java))
            }
            R.id.ll_live_lately -> {
                startActivity(Intent(requireActivity(), LiveLatelyListActivity::class.java))
            }
            R.id.ll_video -> {
                // The video and course lists both get plan_id 0 and the toolbar's keyword, used as
                // both keyword and title. CourseListActivity requests its first page only when a
                // keyword extra is present.
                val intent = Intent(requireActivity(), VideoListActivity::class.java).apply {
                    putExtra("plan_id", 0)
                    putExtra("keyword", mDatabind.toolbar.tvTitle.text)
                    putExtra("title", mDatabind.toolbar.tvTitle.text)
                }
                startActivity(intent)
            }
            R.id.ll_course_free -> {
                val intent = Intent(requireActivity(), CourseListActivity::class.java).apply {
                    putExtra("plan_id", 0)
                    putExtra("keyword", mDatabind.toolbar.tvTitle.text)
                    putExtra("title", mDatabind.toolbar.tvTitle.text)
                }
                SanYanConfigUtils.openActivity(requireActivity(), intent)
            }
        }
    }

    fun scrollNet() {
        // When registered, any downward move of more than 10 between two callbacks sets isShow to
        // true and then toggles it, so the strip always ends collapsed. Going from scrollY 100 to
        // 120 collapses it, while a 5-pixel move leaves it as it is.
        mDatabind.scrollview.addScrollChangeListener(object :
            NewNestedScrollView.AddScrollChangeListener {
            override fun onScrollChange(scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                Log.i("", "scrollY" + scrollY + "oldScrollY" + oldScrollY)
                // 向下滚动超过10时收起搜索词条
                if (scrollY - oldScrollY > 10) {
                    isShow = true
                    updateViewUpDown()
                }
            }
            override fun onScrollState(state: NewNestedScrollView.ScrollState?) {
                when (state) {
                    NewNestedScrollView.ScrollState.SCROLLING -> {
                    }
                    NewNestedScrollView.ScrollState.DRAG -> {
                    }
                    NewNestedScrollView.ScrollState.IDLE -> {
                    }
                    else -> {
                    }
                }
            }
        })
    }

    @Subscribe
    fun onSearchEvent(event: SearchEvent) {
        Log.i("", "----onSearchEvent----")
        // Ignored unless select is true. initList must run before the observers touch videoAdapter
        // and liveBackListAdapter. tvTitle must be set before the map reads it as the keyword.
        if (event.select) {
            initList()
            title = event.title
            //以遍后面获取使用
            mDatabind.llEmptyView.visibility = View.VISIBLE
            mDatabind.llLiveBack.visibility = View.GONE
            mDatabind.llCourseFree.visibility = View.GONE
            mDatabind.llLiveLately.visibility = View.GONE
            mDatabind.llVideo.visibility = View.GONE
            //搜索名字
            mDatabind.toolbar.tvTitle.text = event.title
            mDatabind.tvTitle.text = event.title
            //获取参数
            requestSearchViewModel.getSearchResultOneData(event.title)
            requestSearchViewModel.getSearchResultTwoData(event.title)
            map.clear()
            // A new keyword restarts the replay paging at page 1, with the refresh flag set so the
            // old rows are cleared.
            page = 1
            map["page"] = page.toString()
            map["per_page"] = pageNum.toString()
            map["keyword"] = mDatabind.tvTitle.text.toString()
            requestLiveViewModel.getBackLiveData(map, true)
        }
    }

    override fun createObserver() {
        // The two search observers use the fragment itself as lifecycle owner, while the replay
        // observer below uses viewLifecycleOwner.
        requestSearchViewModel.searchResultTwoDataStatus.observe(this, Observer { resultState ->
            mDatabind.refreshLayout.finishRefresh()
            mDatabind.refreshLayout.finishLoadMore()
            if (resultState.isSuccess) {
//                视频
                if (resultState.data?.medias!!.size == 0) {
                    // A successful answer must carry medias. If data or medias is null, the !!
                    // above throws.
                    mDatabind.llVideo.visibility = View.GONE
                    mDatabind.rvFreeTime.visibility = View.GONE
                    mDatabind.llEmpty.visibility = View.GONE
                } else {
                    mDatabind.llVideo.visibility = View.VISIBLE
                    mDatabind.rvFreeTime.visibility = View.VISIBLE
                    // llEmpty is shown when videos exist. The replay observer also changes it, so
                    // when only one of the two has rows, the answer that arrives last decides
                    // whether llEmpty shows.
                    mDatabind.llEmpty.visibility = View.VISIBLE
                    mDatabind.tvVideoName.text = mDatabind.tvTitle.text.toString() + "视频"
                    mDatabind.llEmptyView.visibility = View.GONE
                    resultState.data?.medias?.let {
                        // The answer replaces the media shown, on a new search as on a refresh.
                        videoAdapter.data.clear()
                        videoAdapter.data.addAll(it)
                        videoAdapter.notifyDataSetChanged()
                    }
                }
//                直播/课程
                initBanner(resultState.data?.recent_live,resultState.data?.courses)

            } else {
                // Whatever the video result, initBanner has already run by this point on success.
                // On failure only the toast is shown.
                showToast(resultState.errorMsg)
            }
        })
        requestSearchViewModel.searchResultOneDataStatus.observe(
            this,
            Observer { resultState ->
                mDatabind.refreshLayout.finishRefresh()
                mDatabind.refreshLayout.finishLoadMore()
                if (resultState.isSuccess) {
                    // The department line is shown only when ksName is non-empty.
                    if (resultState.data?.ksName.isNullOrEmpty()) {
                        mDatabind.tvKs.visibility = View.GONE
                    } else {
                        mDatabind.tvKs.visibility = View.VISIBLE
                        mDatabind.tvKs.text = "就诊科室:${resultState.data?.ksName}"
                    }
                    // An empty props list hides the tab card. A null props list takes the else
                    // branch but skips initTab.
                    if (resultState.data?.props?.size == 0) {
                        mDatabind.cv.visibility = View.GONE
                    } else {
                        mDatabind.llEmptyView.visibility = View.GONE
                        //初始化TAB
                        mDatabind.cv.visibility = View.VISIBLE

                        // graphColor must be a format Color.parseColor accepts, or it throws
                        // IllegalArgumentException.
                        resultState.data?.graphColor?.takeIf { it.isNotEmpty() }?.let {
                            mDatabind.tvTitle.setTextColor(Color.parseColor(it))
                        }
                        var gradientDrawable = GradientDrawable()
                        gradientDrawable.gradientType = GradientDrawable.LINEAR_GRADIENT
                        // Only the two top corners are rounded, by 6dp each.
                        gradientDrawable.cornerRadii = getCornerRadii(6f, 6f, 0f, 0f)
                        // A graphColor of "#1a2b3c" becomes "#4c1a2b3c", the same colour with
                        // alpha 0x4c out of 0xff. The gradient fades to white in
                        // GradientDrawable's default top-to-bottom direction. A missing colour
                        // starts from plain white.
                        gradientDrawable.colors =
                            intArrayOf(Color.parseColor(if(resultState.data?.graphColor.isNullOrEmpty())"#ffffff" else resultState.data?.graphColor?.replace("#", "#" + "4c")), resources.getColor(R.color.white))
                        mDatabind.llTop.background = gradientDrawable
                        resultState.data?.props?.let { initTab(it) }
                    }
                } else {
                    showToast(resultState.errorMsg)
                }
            })

        requestLiveViewModel.liveBackListState.observe(viewLifecycleOwner) { resultState ->
            mDatabind.refreshLayout.finishRefresh()
            mDatabind.refreshLayout.finishLoadMore()
            if (resultState.isSuccess) {
                // A refresh clears the old replays before the new ones are added.
                resultState.isRefresh.let {
                    if (it) {
                        liveBackListAdapter.data.clear()
                    }
                }
                if (resultState.listData.size == 0) {
                    // An empty first page hides the replay section, and hides llEmpty too if there
                    // are no videos. An empty later page changes no views and leaves page where
                    // load-more set it.
                    if (page == 1) {
                        mDatabind.llLiveBack.visibility = View.GONE
                        if (videoAdapter.data.isEmpty()) mDatabind.llEmpty.visibility = View.GONE
                    }
                } else {
                    mDatabind.llLiveBack.visibility = View.VISIBLE
                    mDatabind.rvLiveBack.visibility = View.VISIBLE
                    mDatabind.llEmpty.visibility = View.VISIBLE
                    mDatabind.llEmptyView.visibility = View.GONE
                    liveBackListAdapter.data.addAll(resultState.listData)
                    // The count shows the server's total, not the number of rows loaded so far.
                    mDatabind.tvAllNum.text = "直播回放 (" + resultState.total + ")"
                }
                liveBackListAdapter.notifyDataSetChanged()
            } else {
                // A failed load-more steps page back so the same page is asked for again.
                if (!resultState.isRefresh && page > 1) page--
                showToast(resultState.errMessage)
            }
        }
    }

    /**
     * @param leftTop 左上角
     * @param rightTop 右上角
     * @param leftBottom 左下角
     * @param rightBottom 右下角
     */
    private fun getCornerRadii(
        leftTop: Float,
        rightTop: Float,
        leftBottom: Float,
        rightBottom: Float
    ): FloatArray? {
        // GradientDrawable takes eight values: an x and a y radius for each corner, in the order
        // top-left, top-right, bottom-right, bottom-left. The parameter order differs from this
        // array order.
        return floatArrayOf(
            dp2px(leftTop),
            dp2px(leftTop),
            dp2px(rightTop),
            dp2px(rightTop),
            dp2px(rightBottom),
            dp2px(rightBottom),
            dp2px(leftBottom),
            dp2px(leftBottom),
        )
    }

    /**
     * Converts using the display density: 6dp on a screen with density 3 gives 18px.
     */
    private fun dp2px(dpVal: Float): Float {
        val r: Resources = resources
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dpVal.toFloat(),
            r.displayMetrics
        )
    }


    //通用初始化
    private fun initRefresh() {
        mDatabind.refreshLayout.setRefreshFooter(ClassicsFooter(context))
        // Pull-up fetches only the next page of replays. The video, tab and banner requests are
        // not repeated.
        mDatabind.refreshLayout.setOnLoadMoreListener {
            page += 1
            map.clear()
            map["page"] = page.toString()
            map["per_page"] = pageNum.toString()
            map["keyword"] = mDatabind.tvTitle.text.toString()
            requestLiveViewModel.getBackLiveData(map, false)
        }
        // Pull-down re-runs all three requests for the keyword in tvTitle. That keyword comes from
        // the last SearchEvent.
        mDatabind.refreshLayout.setOnRefreshListener {
            page = 1
            requestSearchViewModel.getSearchResultOneData(mDatabind.tvTitle.text.toString())
            requestSearchViewModel.getSearchResultTwoData(mDatabind.tvTitle.text.toString())

            map.clear()
            map["page"] = page.toString()
            map["per_page"] = pageNum.toString()
            map["keyword"] = mDatabind.tvTitle.text.toString()
            requestLiveViewModel.getBackLiveData(map, true)
        }
    }



}

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
