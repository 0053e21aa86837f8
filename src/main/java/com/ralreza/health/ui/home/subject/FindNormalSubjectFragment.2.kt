/*
 * Builds a scrollable page out of server-defined modules, choosing each module's layout by
 * model_id and wiring its banners, lists, video players and calendar card. onCreate reads the id
 * and mode arguments, initView and the refresh listener issue the mode's requests, and the
 * LiveData observers in createObserver clear the container and feed each result item to
 * addViewByType, which inflates a layout and hands it to one of the init methods. idT and param2
 * are read by almost every method. normalVideo is set by VideoCallBack and paused or released in
 * the lifecycle callbacks. In find mode a scroll listener snaps the page near the bottom and opens
 * BasementActivity through checkJump.
 */
package com.ralreza.health.ui.home.subject

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.joooonho.SelectableRoundedImageView
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.util.BannerUtils
import com.ralreza.health.R
import com.ralreza.health.base.BaseFragmentLi
import com.ralreza.health.data.model.bean.TabContentItem
import com.ralreza.health.data.model.bean.TabContentPlanData
import com.ralreza.health.databinding.FragmentFindNormalSubjectBinding
import com.ralreza.health.event.RefreshDownEvent
import com.ralreza.health.event.TabGoCourseEvent
import com.ralreza.health.event.TabGoVipEvent
import com.ralreza.health.ui.MainActivity
import com.ralreza.health.ui.adapter.course.LyaoutCourseBannerRankAdapter
import com.ralreza.health.ui.adapter.find.LayoutCourseBannerAdapter
import com.ralreza.health.ui.adapter.find.LayoutCourseListAdapter
import com.ralreza.health.ui.adapter.find.LayoutVideoFlowAdapter
import com.ralreza.health.ui.adapter.find.LayoutVideoHorAdapter
import com.ralreza.health.ui.adapter.find.LayoutVideoListAdapter
import com.ralreza.health.ui.home.course.CourseDetailActivity
import com.ralreza.health.ui.home.course.CourseListActivity
import com.ralreza.health.ui.home.course.CourseRankListActivity
import com.ralreza.health.ui.home.find.BasementActivity
import com.ralreza.health.ui.home.find.CalendarActivity
import com.ralreza.health.ui.home.find.CalenderShareActivity
import com.ralreza.health.ui.home.play.VideoDetailActivity
import com.ralreza.health.ui.home.play.VideoListActivity
import com.ralreza.health.utils.GlideEngine
import com.ralreza.health.utils.GlideUtils
import com.ralreza.health.utils.JumpToUtils
import com.ralreza.health.utils.SanYanConfigUtils
import com.ralreza.health.utils.UIUtils
import com.ralreza.health.viewmodel.request.RequestFindSubjectViewModel
import com.ralreza.health.widget.NewNestedScrollView
import com.ralreza.health.widget.video.NormalVideo
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 根据 model_id 动态添加各类模块布局的专题页
 */
class FindNormalSubjectFragment : BaseFragmentLi<BaseViewModel, FragmentFindNormalSubjectBinding>() {
    /**
     * Scoped to this fragment through viewModels(), so each page instance keeps its own requests
     * and LiveData.
     */
    val requestFindSubjecViewModel:RequestFindSubjectViewModel by viewModels()
    /**
     * True only while the scroll view reports DRAG. checkJump does nothing while it is set, so
     * snapping waits until the finger lifts and the view is flinging or idle.
     */
    private var isDrage = false
    /**
     * Set when BasementActivity is opened; cleared once the scroll is back above the bottom band.
     */
    private var isJumped = false
    /**
     * Player most recently reported as prepared by VideoCallBack. Only this one is paused in
     * onPause and released in onDestroy, and it stays null until some video has been prepared.
     */
    var normalVideo: NormalVideo?=null
    /**
     * Taken from the "id" argument. In tab, topic and find modes it is the tab id sent to
     * getTabContent; in preview mode it is sent as the plan id. It is also passed to every
     * JumpToUtils.jumpTo call and used as tab_id for course entries. It stays -1 when no arguments
     * were given.
     */
    var idT:Int = -1
    /**
     * Mode read from the "param2" argument in onCreate. initView and the refresh listener branch
     * on it, and checkJump acts only for "find". A null or unknown value matches no branch, so
     * nothing is requested.
     */
    private var param2:String? = "tab"//tab,find,topic,preview
    /**
     * Last y offset seen by onScrollChange, and -1 until the first scroll. checkJump compares it
     * against bands measured up from the scroll view's endScroll.
     */
    private var scroll:Int = -1
    /**
     * Runs the first load for the current mode. The scroll listener is installed only in "tab" and
     * "find" modes, so "topic" and "preview" pages never hide the main tab bar and never snap.
     */
    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(requestFindSubjecViewModel)
        when (param2) {
            "tab" -> {
                requestFindSubjecViewModel.getTabContent(idT,"tab")
                mDatabind.llImage.visibility = View.GONE
                initClick()
            }
            "topic" -> {
                requestFindSubjecViewModel.getTabContent(idT,"topic")
                mDatabind.llImage.visibility = View.GONE
            }
            "find" -> {
                // Find mode reuses the "tab" request type and adds the sleep entrance image
                // request. Its result fills iv inside llImage, and this is the only mode that
                // shows llImage.
                requestFindSubjecViewModel.getTabContent(idT,"tab")
                //图片
                requestFindSubjecViewModel.getSleepImage("sleep_entrance")
                mDatabind.llImage.visibility = View.VISIBLE
                initClick()
            }
            "preview" -> {
                //plan_id
                requestFindSubjecViewModel.getPlanPreview(idT.toString())
                mDatabind.llImage.visibility = View.GONE
            }
        }
        //初始化刷新
        initRefresh()
    }

    /**
     * A refresh repeats the initView branch's loads for the same mode; the scroll handler that
     * initView added stays the only one. Load-more is off because the page is a fixed set of modules.
     */
    fun initRefresh() {
        mDatabind.refreshLayout.setEnableLoadMore(false)
        // Each refresh reissues the same requests as initView. finishRefresh is called only from
        // the tab and plan observers in createObserver, on success and on failure, so the refresh
        // animation ends when one of those results arrives.
        mDatabind.refreshLayout.setOnRefreshListener {
            when (param2) {
                "tab" -> {
                    requestFindSubjecViewModel.getTabContent(idT,"tab")
                    mDatabind.llImage.visibility = View.GONE
                }
                "topic" -> {
                    requestFindSubjecViewModel.getTabContent(idT,"topic")
                    mDatabind.llImage.visibility = View.GONE
                }
                "find" -> {
                    requestFindSubjecViewModel.getTabContent(idT,"tab")
                    //图片
                    requestFindSubjecViewModel.getSleepImage("sleep_entrance")
                    mDatabind.llImage.visibility = View.VISIBLE
                }
                "preview" -> {
                    requestFindSubjecViewModel.getPlanPreview(idT.toString())
                    mDatabind.llImage.visibility = View.GONE
                }
            }
        }
    }
    fun initClick() {
        // On each scroll change the listener records y and clears isJumped once the view is back
        // at or above endScroll minus 300 dp. It then runs checkJump, and reaching the bottom
        // calls jumpToBaseActivity.
        mDatabind.scrollview.addScrollChangeListener(object :NewNestedScrollView.AddScrollChangeListener{
            override fun onScrollChange(
                x: Int,
                y: Int,
                oldX: Int,
                oldY: Int
            ) {
                scroll = y
                // Example with density 2 and endScroll 5000 px: the reset line is 5000 - 600 =
                // 4400, so isJumped clears at y ≤ 4400. The resting point used by checkJump (5000
                // - 1200 + 160 = 3960) lies under that line, so returning there re-arms the jump.
                if (scroll <= mDatabind.scrollview.endScroll - UIUtils.dp2px(requireActivity(), 300f)) {
                    isJumped = false
                }
                checkJump()
                if (mDatabind.scrollview.isBottom) {
                    //滑动到底部
                    jumpToBaseActivity()
                }
            }

            override fun onScrollState(scrollState: NewNestedScrollView.ScrollState?) {
                // Casts the host to MainActivity, so this fragment must be attached to
                // MainActivity whenever the scroll view reports a state; with any other host the
                // cast throws.
                val activity = activity as MainActivity
                // SCROLLING and DRAG both hide the tab bar and differ only in isDrage, which
                // decides whether checkJump may act during the following scroll changes.
                when (scrollState) {
                    NewNestedScrollView.ScrollState.SCROLLING -> {
                        isDrage = false
                        activity.hideTab()
                    }
                    NewNestedScrollView.ScrollState.DRAG -> {
                        isDrage = true
                        activity.hideTab()
                    }
                    // On IDLE the jump check runs once more with isDrage cleared, so a drag that
                    // stops inside a band is handled here, and the tab bar is shown again.
                    NewNestedScrollView.ScrollState.IDLE -> {
                        isDrage = false
                        checkJump()
                        activity.showTab()
                    }
                    else -> {
                    }
                }
            }

        })
    }

    /**
     * Acts only in find mode and never while dragging. Two bands are measured up from endScroll.
     * Between 500 dp and 300 dp above it, the view is pulled back to endScroll minus 600 dp plus
     * 160 px. Beyond 300 dp above it, BasementActivity is opened once per arming.
     */
    private fun checkJump() {
        if (!isDrage) {
            // Worked example with density 2 and endScroll 5000: the first band is 4000..4400 px,
            // and a stop at 4200 scrolls to 5000 - 1200 + 160 = 3960. A stop at 4500 with isJumped
            // false takes the second branch instead. The +160 is in raw pixels, not dp.
            when (param2) {
                "find" -> {
                    //范围为 500-300
                    if (mDatabind.scrollview.endScroll - UIUtils.dp2px(
                            requireActivity(),
                            500f
                        ) <= scroll && scroll <= mDatabind.scrollview.endScroll - UIUtils.dp2px(
                            requireActivity(),
                            300f
                        )
                    ) {
                        //回弹到底部区域上方
                        mDatabind.scrollview.smoothScrollTo(
                            0,
                            mDatabind.scrollview.endScroll - UIUtils.dp2px(requireActivity(), 600f)+160
                        )
                    } else if (!isJumped && scroll > mDatabind.scrollview.endScroll - UIUtils.dp2px(
                            requireActivity(),
                            300f
                        )
                    ) {
                        //滑到底部后打开底部页面，再回弹
                        mDatabind.scrollview.smoothScrollTo(
                            0,
                            mDatabind.scrollview.totalHeight - mDatabind.scrollview.viewHeight
                        )

                        // Set before the activity starts so that further scroll changes past the
                        // 300 dp line do not open BasementActivity again. onScrollChange clears it
                        // only after the offset drops back to endScroll minus 300 dp or lower.
                        isJumped = true
                        startActivity(Intent(context,BasementActivity::class.java))

                        // After the activity is started, the page is sent back to the same resting
                        // position the first band uses. That position lies below the reset line,
                        // so the jump is armed again once the view settles there.
                        mDatabind.scrollview.smoothScrollTo(
                            0,
                            mDatabind.scrollview.endScroll - UIUtils.dp2px(requireActivity(), 600f)+160
                        )

                    }
                }
            }
        }
    }

    /**
     * Three observers, all tied to viewLifecycleOwner so they stop with the view. Tab and plan
     * results replace every module in ll; the image result only fills iv.
     */
    override fun createObserver() {
        with(requestFindSubjecViewModel) {
            tabContenDataState.observe(viewLifecycleOwner) { resultState ->
                if(resultState.isSuccess){
                    // Views are removed only on success, so a failed refresh keeps the previous
                    // modules on screen and just shows the error text.
                    mDatabind.ll.removeAllViews()
                    mDatabind.refreshLayout.finishRefresh()
                    // Modules are inflated in list order, so the server's order becomes the
                    // on-screen order. A RefreshDownEvent is posted once for each module added,
                    // and none when the list is empty.
                    resultState.listData.forEach {
                        addViewByType(it)
                        mBus.post(RefreshDownEvent())
                    }
                }else{
                    mDatabind.refreshLayout.finishRefresh()
                    showToast(resultState.errMessage)
                }
            }

            // Plan results carry at most one TabContentItem, which goes through the same
            // addViewByType switch. A successful result with null data leaves ll empty, because
            // the views were already removed.
            planContenDataState.observe(viewLifecycleOwner) {
                if(it.isSuccess){
                    mDatabind.refreshLayout.finishRefresh()
                    mDatabind.ll.removeAllViews()
                    it.data?.let { data ->
                        addViewByType(data)
                    }
                }else{
                    mDatabind.refreshLayout.finishRefresh()
                    showToast(it.errorMsg)
                }
            }
            // Only find mode requests this image. A missing data, entrance or path is skipped
            // without a message; only a failed result shows a toast, taking its text from
            // errorMsg.
            iamgeData.observe(viewLifecycleOwner){
                if(it.isSuccess){
                    it.data?.let { sleepResponse ->
                        sleepResponse.sleep_entrance?.path?.let { path ->
                            GlideEngine.createGlideEngine().loadImage(requireActivity(),path,mDatabind.iv)
                        }
                    }

                }else{
                    showToast(it.errorMsg)
                }
            }
        }
    }

    /**
     * Picks the layout by model_id and inflates it with ll as parent but not attached, so it
     * receives ll's layout params. addView then appends it at the end, and the new view goes to
     * the matching init method. Ids outside 1 through 10 add nothing.
     */
    fun addViewByType(tabContentItem: TabContentItem) {
        when (tabContentItem.model_id) {
            1 -> {
                // Model 1 is a banner when there are two or more entries and a single image for
                // exactly one. An empty plan_data adds no view at all.
                if(tabContentItem.plan_data.size>1){
                    val view = layoutInflater.inflate(R.layout.layout_image_banner, mDatabind.ll, false)
                    mDatabind.ll.addView(view)
                    initImageBannerData(view, tabContentItem)
                }else{
                    if(tabContentItem.plan_data.size==1){
                        val view = layoutInflater.inflate(R.layout.layout_image, mDatabind.ll, false)
                        mDatabind.ll.addView(view)
                        initImageOneData(view, tabContentItem)
                    }

                }
            }
            2 -> {
                val view = layoutInflater.inflate(R.layout.layout_img_video, mDatabind.ll, false)
                mDatabind.ll.addView(view)
                initImageVideoCenter(view, tabContentItem)
            }
            3 -> {
                val view = layoutInflater.inflate(R.layout.layout_img_bg_video, mDatabind.ll, false)
                mDatabind.ll.addView(view)
                initImageBgVideo(view, tabContentItem)
            }
            4 -> {
                val view = layoutInflater.inflate(R.layout.layout_course_banner, mDatabind.ll, false)
                mDatabind.ll.addView(view)
                initCourseBanner(view, tabContentItem)
            }
            5 -> {
                val view = layoutInflater.inflate(R.layout.layout_course_list, mDatabind.ll, false)
                mDatabind.ll.addView(view)
                initCourseList(view, tabContentItem)
            }
            6 -> {
                val view = layoutInflater.inflate(R.layout.layout_course_banner_rank, mDatabind.ll, false)
                mDatabind.ll.addView(view)
                // Model 6 passes the plan list, tab id and plan id separately instead of the whole
                // item, because the rank banner adapter takes them as constructor arguments.
                initCourseBannerRank(view, tabContentItem.plan_data,tabContentItem.tab_id,tabContentItem.plan_conf.plan_id)
            }
            7 -> {
                val view = layoutInflater.inflate(R.layout.layout_video_flow, mDatabind.ll, false)
                mDatabind.ll.addView(view)
                initVideoFlow(view, tabContentItem)
            }
            8 -> {
                val view = layoutInflater.inflate(R.layout.layout_video_hor, mDatabind.ll, false)
                mDatabind.ll.addView(view)
                initVideoHor(view, tabContentItem)
            }
            9 -> {
                val view = layoutInflater.inflate(R.layout.layout_video_list, mDatabind.ll, false)
                mDatabind.ll.addView(view)
                initVideoList(view, tabContentItem)
            }
            10 -> {
                val view = layoutInflater.inflate(R.layout.layout_calendar, mDatabind.ll, false)
                mDatabind.ll.addView(view)
                initCalendar(view, tabContentItem)
            }
        }
    }

    /**
     * Vertical video list (model 9). The title, the optional more link and the item click follow
     * the same pattern as models 7 and 8; only the layout manager and RecyclerView id differ.
     */
    private fun initVideoList(view: View, item: TabContentItem) {
//                初始化标题
        view.findViewById<TextView>(R.id.tv_title).text = item.plan_conf.title
        // Only the exact string "yes" shows the more link; any other value, including null, hides
        // it. With content_type "list" the link opens VideoListActivity with an empty keyword, and
        // with "category" it posts TabGoVipEvent with the parent and child category ids. Any other
        // type makes the link do nothing.
        if (item.plan_conf.show_more == "yes") {
            view.findViewById<LinearLayout>(R.id.ll_more).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.tv_more).text = item.plan_conf.show_more_title
            view.findViewById<LinearLayout>(R.id.ll_more).setOnClickListener {
                when (item.plan_conf.content_type) {
                    "list" -> {
                        val intent = Intent(requireActivity(),VideoListActivity::class.java)
                        intent.putExtra("plan_id",item.plan_conf.plan_id)
                        intent.putExtra("keyword","")
                        intent.putExtra("title",item.plan_conf.title)
                        startActivity(intent)
                    }
                    "category" -> {
                        //发送广播，切换到指定tab
                        mBus.post(TabGoVipEvent(item.plan_conf.category_parent,item.plan_conf.category_id))
                    }
                }
            }
        } else {
            view.findViewById<LinearLayout>(R.id.ll_more).visibility = View.GONE
        }
        val videoListAdapter = LayoutVideoListAdapter(item.plan_data)
        // The video id is read from the adapter's data at click time, while tab_id and plan_id
        // come from the module, so every video in the list shares the module's tab and plan.
        videoListAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(activity, VideoDetailActivity::class.java)
            intent.putExtra("id", videoListAdapter.data[position].id)
            intent.putExtra("tab_id",item.tab_id)
            intent.putExtra("plan_id",item.plan_conf.plan_id)
            startActivity(intent)
        }
        val rv = view.findViewById<RecyclerView>(R.id.rv_video)
        rv.context?.let {
            rv.layoutManager = LinearLayoutManager(rv.context)
            rv.setHasFixedSize(true)
            rv.adapter = videoListAdapter
        }
    }

    /**
     * Single-image module (model 1 with exactly one entry), so the loop runs once. The bitmap is
     * fetched through Glide first. UIUtils.loadImage is then posted to the image view's queue with
     * the bitmap and the entry, and the callback it receives jumps using the entry it reports
     * back.
     */
    private fun initImageOneData(
        view: View,
        item:TabContentItem
    ) {
        item.plan_data.forEach { planData ->
            val path = planData.content_to
            // A null content_to skips only the image load. The click listener below is still set,
            // so tapping the empty view still jumps.
            if (path != null) {
                // Glide is started with the application context, so this request follows the
                // application's lifecycle rather than this fragment's and is not cancelled when
                // the fragment stops.
                Glide.with(appContext).asBitmap().load(GlideUtils.getUrl(path)).into(object : CustomTarget<Bitmap>() {
                    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        // 压缩图片
                        view.findViewById<ImageView>(R.id.iv).post {
                            UIUtils.loadImage(
                                activity,
                                path,
                                resource,
                                view.findViewById(R.id.iv),
                                0,
                                planData
                            ){ srcData->
                                JumpToUtils.jumpTo(
                                    requireActivity(),
                                    srcData!!.target_type,
                                    srcData.inner_page_type,
                                    srcData.target_to,
                                    srcData.title,
                                    srcData.target_topic,
                                    idT
                                )
                            }

                        }
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
            }
            view.findViewById<ImageView>(R.id.iv).setOnClickListener {
                JumpToUtils.jumpTo(
                    requireActivity(),
                    planData.target_type,
                    planData.inner_page_type,
                    planData.target_to,
                    planData.title,
                    planData.target_topic,
                    idT
                )
            }
        }
    }

    /**
     * Horizontal video row (model 8). It uses the same title and more-link rules as the vertical
     * list, with a horizontal LinearLayoutManager.
     */
    private fun initVideoHor(view: View, item: TabContentItem
    ) {
//                初始化标题
        view.findViewById<TextView>(R.id.tv_title).text = item.plan_conf.title
        if (item.plan_conf.show_more == "yes") {
            view.findViewById<LinearLayout>(R.id.ll_more).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.tv_more).text = item.plan_conf.show_more_title
            view.findViewById<LinearLayout>(R.id.ll_more).setOnClickListener {
                when (item.plan_conf.content_type) {
                    "list" -> {
                        val intent = Intent(requireActivity(),VideoListActivity::class.java)
                        intent.putExtra("plan_id",item.plan_conf.plan_id)
                        intent.putExtra("keyword","")
                        intent.putExtra("title",item.plan_conf.title)
                        startActivity(intent)
                    }
                    "category" -> {
                        //发送广播，切换到指定tab
                        mBus.post(TabGoVipEvent(item.plan_conf.category_parent,item.plan_conf.category_id))
                    }
                }
            }
        } else {
            view.findViewById<LinearLayout>(R.id.ll_more).visibility = View.GONE
        }
        val videoHorAdapter = LayoutVideoHorAdapter(item.plan_data)
        videoHorAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(activity, VideoDetailActivity::class.java)
            intent.putExtra("id", videoHorAdapter.data[position].id)
            intent.putExtra("tab_id",item.tab_id)
            intent.putExtra("plan_id",item.plan_conf.plan_id)
            startActivity(intent)
        }
        val rv = view.findViewById<RecyclerView>(R.id.rv_video)
        rv.context?.let {
            // With reverseLayout false, the first entry sits at the left edge and the row scrolls
            // toward the right.
            rv.layoutManager = LinearLayoutManager(rv.context, LinearLayoutManager.HORIZONTAL, false)
            rv.setHasFixedSize(true)
            rv.adapter = videoHorAdapter
        }
    }

    /**
     * Two-column staggered video grid (model 7). It takes its RecyclerView from rv_course, while
     * the other two video modules use rv_video.
     */
    private fun initVideoFlow(view: View, item: TabContentItem
    ) {
//                初始化标题
        view.findViewById<TextView>(R.id.tv_title).text = item.plan_conf.title
        if (item.plan_conf.show_more == "yes") {
            view.findViewById<LinearLayout>(R.id.ll_more).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.tv_more).text = item.plan_conf.show_more_title
            view.findViewById<LinearLayout>(R.id.ll_more).setOnClickListener {
                when (item.plan_conf.content_type) {
                    "list" -> {
                        val intent = Intent(requireActivity(),VideoListActivity::class.java)
                        intent.putExtra("plan_id",item.plan_conf.plan_id)
                        intent.putExtra("keyword","")
                        intent.putExtra("title",item.plan_conf.title)
                        startActivity(intent)
                    }
                    "category" -> {
                        //发送广播，切换到指定tab
                        mBus.post(TabGoVipEvent(item.plan_conf.category_parent,item.plan_conf.category_id))
                    }
                }
            }
        } else {
            view.findViewById<LinearLayout>(R.id.ll_more).visibility = View.GONE
        }
        val videoFlowAdapter = LayoutVideoFlowAdapter(item.plan_data)
        videoFlowAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(activity, VideoDetailActivity::class.java)
            intent.putExtra("id", videoFlowAdapter.data[position].id)
            intent.putExtra("tab_id",item.tab_id)
            intent.putExtra("plan_id",item.plan_conf.plan_id)
            startActivity(intent)
        }
        val rv = view.findViewById<RecyclerView>(R.id.rv_course)
        rv.context?.let {
            // Two vertical spans: items fill the two columns side by side, and each column's
            // height follows its own items.
            rv.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            rv.setHasFixedSize(true)
            rv.adapter = videoFlowAdapter
        }
    }



    /**
     * Ranking banner (model 6). The banner observes the fragment itself, not viewLifecycleOwner as
     * the image banner does. A tap opens CourseRankListActivity with the title, top color, id and
     * leaderboard of the entry found in data at the banner's reported position.
     */
    private fun initCourseBannerRank(
        view: View,
        data: ArrayList<TabContentPlanData>,
        tabId: Int,
        planId: Int
    ) {
        val courseBannerRankAdapter = LyaoutCourseBannerRankAdapter(requireActivity(), data,tabId,planId)
        val banner_course = view.findViewById<Banner<TabContentPlanData, LyaoutCourseBannerRankAdapter>>(R.id.course_banner)
        banner_course.addBannerLifecycleObserver(this).setAdapter(courseBannerRankAdapter)
            .setBannerGalleryEffect(15, 15, 7, 1.0f)
            .setOnBannerListener(OnBannerListener<Any> { _, position ->
                val intent = Intent(activity, CourseRankListActivity::class.java)
                intent.putExtra("title",data[position].title)
                intent.putExtra("color",data[position].plan_conf.top_color)
                intent.putExtra("id",data[position].id)
                intent.putExtra("leaderboard",data[position].leaderboard)
                startActivity(intent)
            })
    }

    /**
     * Course list (model 5). Here the "list" more link opens CourseListActivity, and "category"
     * posts TabGoCourseEvent with only the category id, not the parent.
     */
    private fun initCourseList(view: View, item: TabContentItem
    ) {
        //初始化标题
        view.findViewById<TextView>(R.id.tv_title).text = item.plan_conf.title
        if (item.plan_conf.show_more == "yes") {
            view.findViewById<LinearLayout>(R.id.ll_more).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.tv_more).text = item.plan_conf.show_more_title
            view.findViewById<LinearLayout>(R.id.ll_more).setOnClickListener {
                when (item.plan_conf.content_type) {
                    "list" -> {
                        val intent = Intent(requireActivity(),CourseListActivity::class.java)
                        intent.putExtra("plan_id",item.plan_conf.plan_id)
                        intent.putExtra("keyword","")
                        intent.putExtra("title",item.plan_conf.title)
                        // Opened through SanYanConfigUtils.openActivity instead of startActivity;
                        // the course detail taps further down use plain startActivity.
                        SanYanConfigUtils.openActivity(requireActivity(), intent)
                    }
                    "category" -> {
                        //发送广播，切换到指定tab
                        mBus.post(TabGoCourseEvent(item.plan_conf.category_id))
                    }
                }
            }
        } else {
            view.findViewById<LinearLayout>(R.id.ll_more).visibility = View.GONE
        }
        val courseListAdapter = LayoutCourseListAdapter(item.plan_data)
        courseListAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(activity, CourseDetailActivity::class.java)
            intent.putExtra("id", courseListAdapter.data[position].id)
            intent.putExtra("tab_id",item.tab_id)
            intent.putExtra("plan_id",item.plan_conf.plan_id)
            startActivity(intent)
        }
        val rv = view.findViewById<RecyclerView>(R.id.rv_course)
        rv.context?.let {
            rv.layoutManager = LinearLayoutManager(rv.context)
            rv.setHasFixedSize(true)
            rv.adapter = courseListAdapter
        }
    }

    /**
     * Course banner (model 4). The title and more link follow the course list rules, followed by a
     * gallery-style banner. A tap opens CourseDetailActivity for the entry the adapter's getData
     * returns for the tapped position.
     */
    private fun initCourseBanner(view: View, item: TabContentItem) {
        //初始化标题
        view.findViewById<TextView>(R.id.tv_title).text = item.plan_conf.title
        if (item.plan_conf.show_more == "yes") {
            view.findViewById<LinearLayout>(R.id.ll_more).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.tv_more).text = item.plan_conf.show_more_title
            view.findViewById<LinearLayout>(R.id.ll_more).setOnClickListener {
                when (item.plan_conf.content_type) {
                    "list" -> {
                        val intent = Intent(requireActivity(),CourseListActivity::class.java)
                        intent.putExtra("plan_id",item.plan_conf.plan_id)
                        intent.putExtra("keyword","")
                        intent.putExtra("title",item.plan_conf.title)
                        SanYanConfigUtils.openActivity(requireActivity(), intent)
                    }
                    "category" -> {
                        //发送广播，切换到指定tab
                        mBus.post(TabGoCourseEvent(item.plan_conf.category_id))
                    }
                }
            }
        } else {
            view.findViewById<LinearLayout>(R.id.ll_more).visibility = View.GONE
        }
        val bannerAdapter = LayoutCourseBannerAdapter(requireActivity(),item.plan_data)
        val banner  = view.findViewById<Banner<TabContentPlanData, LayoutCourseBannerAdapter>>(R.id.banner_course)
        banner.addBannerLifecycleObserver(this).setAdapter(bannerAdapter)
            .setBannerGalleryEffect(14, 14, 10, 1f)
            .setOnBannerListener(OnBannerListener<Any> { _, position ->
                val intent = Intent(activity, CourseDetailActivity::class.java)
                intent.putExtra("id", bannerAdapter.getData(position).id)
                intent.putExtra("tab_id",item.tab_id)
                intent.putExtra("plan_id",item.plan_conf.plan_id)
                startActivity(intent)
            })
    }

    /**
     * Background-video module (model 3). Each entry is handled by content_type, and every branch
     * writes into the same iv, nv_video and iv_play views. When two entries of one kind appear,
     * each view ends up with whichever setup was applied last.
     */
    private fun initImageBgVideo(view: View, item: TabContentItem
    ) {
        item.plan_data.forEach { planData ->
            when (planData.content_type) {
                "image" -> {
                    val path = planData.content_to
                    Glide.with(appContext).asBitmap().load(GlideUtils.getUrl(path))
                        .into(object : CustomTarget<Bitmap>() {
                            @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {
                                // 压缩图片
                                view.findViewById<ImageView>(R.id.iv).post {
                                    // Passes plan_data[0] as the entry whichever entry this bitmap
                                    // came from, together with a callback that returns null.
                                    UIUtils.loadImage(
                                        activity,
                                        path,
                                        resource,
                                        view.findViewById(R.id.iv),
                                        0,
                                        item.plan_data[0]
                                    ){null }

                                }
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {
                            }
                        })
                }
                "media" -> {
                    // Remote video: the cover comes from cover.cover and the stream from the first
                    // element of media.format, so format needs at least one element or the index
                    // throws. Once the player is prepared, VideoCallBack hides iv_play and records
                    // this player.
                    val nv_video = view.findViewById<NormalVideo>(R.id.nv_video)
                    nv_video.loadCoverImage(planData.cover.cover, R.drawable.shape_bg_f6)
                    GSYVideoOptionBuilder()
                        .setUrl(planData.media.format[0].url)
                        .setCacheWithPlay(true)   //边播放边缓存
                        .setIsTouchWiget(true)    //是否可以滑动界面改变进度、声音等
                        .setRotateViewAuto(false)  //是否根据视频尺寸，自动选择竖屏全屏或者横屏全屏
                        .setLockLand(false)      //是否需要锁定屏幕的竖屏
                        .setShowFullAnimation(false) //是否使用全屏动画效果
                        .setNeedLockFull(true)      //是否需要全屏锁定屏幕功能
                        .setVideoAllCallBack(VideoCallBack(view,this))  //设置视频播放的回调接口
                        .build(nv_video)
                    // Playback starts only on a tap of iv_play; nothing here starts it
                    // automatically.
                    view.findViewById<ImageView>(R.id.iv_play).setOnClickListener {
                        view.findViewById<NormalVideo>(R.id.nv_video).startPlayLogic()
                    }
                }
                "local_media" -> {
                    // Local video: the default image fills both cover arguments, and content_to is
                    // passed in as the URL.
                    val nv_video = view.findViewById<NormalVideo>(R.id.nv_video)
                    nv_video.loadCoverImageBy(
                        R.mipmap.bg_default, R.mipmap
                            .bg_default
                    )
                    GSYVideoOptionBuilder()
                        .setUrl(planData.content_to) //加载本地视频的方式，大部分都通过直接url的方式加载本地uri
                        .setCacheWithPlay(true)
                        .setIsTouchWiget(true)
                        .setRotateViewAuto(false)
                        .setLockLand(false)
                        .setShowFullAnimation(false)
                        .setNeedLockFull(true)
                        .setVideoAllCallBack(VideoCallBack(view,this))
                        .build(nv_video)

                    view.findViewById<ImageView>(R.id.iv_play).setOnClickListener {
                        view.findViewById<NormalVideo>(R.id.nv_video).startPlayLogic()
                    }

                }
                "course" -> {
                    // Course entry: the player shows only a cover, and tapping play opens
                    // CourseDetailActivity instead. target_to must parse as an Int or toInt throws
                    // NumberFormatException. tab_id is this page's idT, not the module's tab_id.
                    val nv_video = view.findViewById<NormalVideo>(R.id.nv_video)
                    nv_video.loadCoverImage(planData.cover.cover, R.mipmap.bg_default)
                    view.findViewById<ImageView>(R.id.iv_play).setOnClickListener {
                        val intent = Intent(context,CourseDetailActivity::class.java)
                        intent.putExtra("id",planData.target_to.toInt())
                        intent.putExtra("tab_id",idT)
                        intent.putExtra("plan_id",planData.plan_id)
                        SanYanConfigUtils.openActivity(requireActivity(),intent)
                    }
                }
            }
        }
    }

    /**
     * Image-and-video module (model 2). Only sizes 2 and 3 are rendered; any other count leaves
     * the inflated layout unfilled. Size 2 shows iv_bottom_big and puts any image in iv_top. Size
     * 3 shows iv_top and iv_bottom and places images in order of appearance using index.
     */
    private fun initImageVideoCenter(view: View, item:TabContentItem) {
        val size = item.plan_data.size
        // Counts images in the three-entry case. The first image raises it from 0 to 1 and it
        // never goes higher, so every later image lands in iv_bottom.
        var index = 0
        if (size == 2) {
            view.findViewById<SelectableRoundedImageView>(R.id.iv_bottom_big).visibility = View.VISIBLE
            item.plan_data.forEach {
                when (it.content_type) {
                    "image" -> {
                        val path = it.content_to
                        if (path != null) {
                            Glide.with(appContext).asBitmap().load(GlideUtils.getUrl(path))
                                .into(object : CustomTarget<Bitmap>() {
                                    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
                                    override fun onResourceReady(
                                        resource: Bitmap,
                                        transition: Transition<in Bitmap>?
                                    ) {
                                        view.findViewById<SelectableRoundedImageView>(R.id.iv_top).post {
                                            UIUtils.loadImage(
                                                activity,
                                                path,
                                                resource,
                                                view.findViewById(R.id.iv_top),
                                                0,
                                                it
                                            ){null }
                                        }
                                    }

                                    override fun onLoadCleared(placeholder: Drawable?) {
                                    }
                                })
                        }

                        // Tapping iv_top jumps with this entry's target fields, even when
                        // content_to was null and no image was loaded.
                        view.findViewById<SelectableRoundedImageView>(R.id.iv_top).setOnClickListener { _ ->
                            JumpToUtils.jumpTo(
                                requireActivity(),
                                it.target_type,
                                it.inner_page_type,
                                it.target_to,
                                it.title,
                                it.target_topic,
                                idT
                            )
                        }
                    }
                    "media" -> {
                        val nvVideo = view.findViewById<NormalVideo>(R.id.nv_video)
                        // The two-entry case takes the cover from cover.url, while the three-entry
                        // case below uses cover.cover.
                        nvVideo.loadCoverImage(it.cover.url, R.mipmap.bg_default)
                        GSYVideoOptionBuilder()
                            .setUrl(it.media.format[0].url)
                            .setCacheWithPlay(true)   //边播放边缓存
                            .setIsTouchWiget(true)    //是否可以滑动界面改变进度、声音等
                            .setRotateViewAuto(false)  //是否根据视频尺寸，自动选择竖屏全屏或者横屏全屏
                            .setLockLand(false)      //是否需要锁定屏幕的竖屏
                            .setShowFullAnimation(false) //是否使用全屏动画效果
                            .setNeedLockFull(true)      //是否需要全屏锁定屏幕功能
                            .setVideoAllCallBack(VideoCallBack(view,this))  //设置视频播放的回调接口
                            .build(nvVideo)
                        view.findViewById<ImageView>(R.id.iv_play).setOnClickListener {
                            nvVideo.startPlayLogic()
                        }
                    }
                    "local_media" -> {
                        val nvVideo = view.findViewById<NormalVideo>(R.id.nv_video)
                        nvVideo.loadCoverImageBy(
                            R.mipmap.bg_default, R.mipmap
                                .bg_default
                        )
                        GSYVideoOptionBuilder()
                            .setUrl(it.content_to) //加载本地视频的方式，大部分都通过直接url的方式加载本地uri
                            .setCacheWithPlay(true)
                            .setIsTouchWiget(true)
                            .setRotateViewAuto(false)
                            .setLockLand(false)
                            .setShowFullAnimation(false)
                            .setNeedLockFull(true)
                            .setVideoAllCallBack(VideoCallBack(view,this))
                            .build(nvVideo)

                        view.findViewById<ImageView>(R.id.iv_play).setOnClickListener {
                            nvVideo.startPlayLogic()
                        }
                    }
                }
            }
        } else if (size == 3) {
            view.findViewById<SelectableRoundedImageView>(R.id.iv_top).visibility = View.VISIBLE
            view.findViewById<SelectableRoundedImageView>(R.id.iv_bottom).visibility = View.VISIBLE
            item.plan_data.forEach {
                when (it.content_type) {
                    "image" -> {
                        // Trace for [image A, media, image B]: A sees index 0, raises it to 1 and
                        // fills iv_top; the media entry sets up nv_video; B sees index 1 and fills
                        // iv_bottom. index is raised before the null check, so an A with null
                        // content_to still uses up the top slot and B goes to the bottom.
                        when (index) {
                            0 -> {
                                //顶部图片
                                index++
                                val pathTop = it.content_to
                                if (pathTop != null) {
                                    Glide.with(appContext).asBitmap().load(GlideUtils.getUrl(pathTop))
                                        .into(object : CustomTarget<Bitmap>() {
                                            @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
                                            override fun onResourceReady(
                                                resource: Bitmap,
                                                transition: Transition<in Bitmap>?
                                            ) {
                                                view.findViewById<SelectableRoundedImageView>(R.id.iv_top).post {
                                                    UIUtils.loadImage(
                                                        activity,
                                                        pathTop,
                                                        resource,
                                                        view.findViewById(R.id.iv_top),
                                                        0,
                                                        it
                                                    ){null }

                                                }
                                            }

                                            override fun onLoadCleared(placeholder: Drawable?) {
                                            }
                                        })
                                    // Unlike the two-entry case, the click listener here is set
                                    // only when the path is non-null, and the same holds for
                                    // iv_bottom.
                                    view.findViewById<SelectableRoundedImageView>(R.id.iv_top).setOnClickListener { _ ->
                                        JumpToUtils.jumpTo(
                                            requireActivity(),
                                            it.target_type,
                                            it.inner_page_type,
                                            it.target_to,
                                            it.title,
                                            it.target_topic,
                                            idT
                                        )
                                    }
                                }
                            }
                            1 -> {
                                //底部图片
                                val pathBottom = it.content_to
                                if (pathBottom != null) {
                                    Glide.with(appContext).asBitmap().load(GlideUtils.getUrl(pathBottom))
                                        .into(object : CustomTarget<Bitmap>() {
                                            @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
                                            override fun onResourceReady(
                                                resource: Bitmap,
                                                transition: Transition<in Bitmap>?
                                            ) {

                                                view.findViewById<SelectableRoundedImageView>(R.id.iv_bottom).post {
                                                    UIUtils.loadImage(
                                                        activity,
                                                        pathBottom,
                                                        resource,
                                                        view.findViewById(R.id.iv_bottom),
                                                        0,
                                                        it
                                                    ){null }

                                                }
                                            }

                                            override fun onLoadCleared(placeholder: Drawable?) {
                                            }
                                        })
                                    view.findViewById<SelectableRoundedImageView>(R.id.iv_bottom).setOnClickListener { _ ->
                                        JumpToUtils.jumpTo(
                                            requireActivity(),
                                            it.target_type,
                                            it.inner_page_type,
                                            it.target_to,
                                            it.title,
                                            it.target_topic,
                                            idT
                                        )
                                    }
                                }
                            }
                        }
                    }
                    "media" -> {
                        val nvVideo = view.findViewById<NormalVideo>(R.id.nv_video)
                        nvVideo.loadCoverImage(it.cover.cover, R.mipmap.bg_default)
                        GSYVideoOptionBuilder()
                            .setUrl(it.media.format[0].url)
                            .setCacheWithPlay(true)   //边播放边缓存
                            .setIsTouchWiget(true)    //是否可以滑动界面改变进度、声音等
                            .setRotateViewAuto(false)  //是否根据视频尺寸，自动选择竖屏全屏或者横屏全屏
                            .setLockLand(false)      //是否需要锁定屏幕的竖屏
                            .setShowFullAnimation(false) //是否使用全屏动画效果
                            .setNeedLockFull(true)      //是否需要全屏锁定屏幕功能
                            .setVideoAllCallBack(VideoCallBack(view,this))  //设置视频播放的回调接口
                            .build(nvVideo)
                        view.findViewById<ImageView>(R.id.iv_play).setOnClickListener {
                            nvVideo.startPlayLogic()
                        }
                    }
                    "local_media" -> {
                        val nvVideo = view.findViewById<NormalVideo>(R.id.nv_video)
                        nvVideo.loadCoverImageBy(
                            R.mipmap.bg_default, R.mipmap
                                .bg_default
                        )
                        GSYVideoOptionBuilder()
                            .setUrl(it.content_to) //加载本地视频的方式，大部分都通过直接url的方式加载本地uri
                            .setCacheWithPlay(true)
                            .setIsTouchWiget(true)
                            .setRotateViewAuto(false)
                            .setLockLand(false)
                            .setShowFullAnimation(false)
                            .setNeedLockFull(true)
                            .setVideoAllCallBack(VideoCallBack(view,this))
                            .build(nvVideo)

                        view.findViewById<ImageView>(R.id.iv_play).setOnClickListener {
                            nvVideo.startPlayLogic()
                        }
                    }
                    "course" -> {
                        val nv_video = view.findViewById<NormalVideo>(R.id.nv_video)
                        nv_video.loadCoverImage(it.cover.cover, R.mipmap.bg_default)
                        // The lambda parameter named view shadows the module view. The entry read
                        // inside is still it from the loop, so target_to must parse as an Int, and
                        // tab_id again comes from idT.
                        view.findViewById<ImageView>(R.id.iv_play).setOnClickListener {view->
                            val intent = Intent(context,CourseDetailActivity::class.java)
                            intent.putExtra("id",it.target_to.toInt())
                            intent.putExtra("tab_id",idT)
                            intent.putExtra("plan_id",it.plan_id)
                            SanYanConfigUtils.openActivity(requireActivity(),intent)
                        }

                    }
                }
            }
        }
    }

    /**
     * 动态添加布局轮播图
     */
    private fun initImageBannerData(view:View,item: TabContentItem){
        // The banner observes the fragment's view, so it is released with the view.
        val banner = view.findViewById<Banner<TabContentPlanData, BannerImageAdapter<TabContentPlanData>>>(R.id.banner)
        //设置轮播需要一个LifecycleOwner
        banner.addBannerLifecycleObserver(viewLifecycleOwner)
        //设置适配器
        banner.setAdapter(object : BannerImageAdapter<TabContentPlanData>(item.plan_data) {
            // Binds each banner page: Glide.with(banner) ties the load to the banner view, and a
            // tap jumps with that page's own entry and idT.
            override fun onBindView(
                holder: BannerImageHolder,
                data: TabContentPlanData,
                position: Int,
                size: Int
            ) {
                Glide.with(banner).load(GlideUtils.getUrl(data.content_to)).into(holder.imageView)
                holder.imageView.setOnClickListener {
                    JumpToUtils.jumpTo(
                        requireActivity(),
                        data.target_type,
                        data.inner_page_type,
                        data.target_to,
                        data.title,
                        data.target_topic,
                        idT
                    )
                }
            }
        })
        // The indicator is built from the banner's context and attached before its colours and
        // sizes are set. The spacing, height and widths below are converted from dp, while the
        // radius of 20 is passed without conversion.
        val bannerIndicator = RectangleIndicator(banner.context)
        banner.setIndicator(bannerIndicator)
        //设置指示器
        banner.setIndicatorNormalColor(banner.resources.getColor(R.color.indicator_normal, null))
        banner.setIndicatorSelectedColor(banner.resources.getColor(R.color.indicator_select, null))
        banner.setIndicatorSpace(BannerUtils.dp2px(8f).toInt())
        banner.setIndicatorHeight(BannerUtils.dp2px(5f).toInt())
        banner.setIndicatorWidth(BannerUtils.dp2px(10f).toInt(), BannerUtils.dp2px(10f).toInt())
        banner.setIndicatorRadius(20)
    }

    /**
     * Calendar card (model 10), built from plan_data[0] only, so an empty plan_data throws. day
     * must match yyyy-MM-dd or parse throws ParseException. The parsed date feeds tv_date in
     * dotted form, tv_day as the day of month without a leading zero, and tv_xing as the full
     * weekday name in the default locale.
     */
    private fun initCalendar(view:View,tabContentItem: TabContentItem){
        val format = SimpleDateFormat("yyyy-MM-dd")
        val date = format.parse(tabContentItem.plan_data[0].day)
        val instance = Calendar.getInstance()
        instance.time = date
        view.findViewById<TextView>(R.id.tv_date).text = SimpleDateFormat("yyyy.MM.dd").format(date)
        view.findViewById<TextView>(R.id.tv_day).text = instance.get(Calendar.DATE).toString()
        view.findViewById<TextView>(R.id.tv_xing).text =
            SimpleDateFormat("EEEE").format(date)
        // The lunar month and day are joined straight after the 农历 prefix, with no separator.
        view.findViewById<TextView>(R.id.tv_nn).text =
            "农历${tabContentItem.plan_data[0].calendar_data.lubarmonth}${tabContentItem.plan_data[0].calendar_data.lunarday}"
        // festival takes priority over lunar_festival. With neither, tv_jie becomes INVISIBLE
        // rather than GONE, so it keeps its space in the layout.
        if (tabContentItem.plan_data[0].calendar_data.festival.isNotEmpty()) {
            view.findViewById<TextView>(R.id.tv_jie).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.tv_jie).text =
                tabContentItem.plan_data[0].calendar_data.festival
        } else if (tabContentItem.plan_data[0].calendar_data.lunar_festival.isNotEmpty()) {
            view.findViewById<TextView>(R.id.tv_jie).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.tv_jie).text =
                tabContentItem.plan_data[0].calendar_data.lunar_festival
        } else {
            view.findViewById<TextView>(R.id.tv_jie).visibility = View.INVISIBLE
        }
        view.findViewById<TextView>(R.id.tv_year_n).text =
            "${tabContentItem.plan_data[0].calendar_data.tiangandizhiyear}年"
        view.findViewById<TextView>(R.id.tv_month_n).text =
            "${tabContentItem.plan_data[0].calendar_data.tiangandizhimonth}月"
        view.findViewById<TextView>(R.id.tv_day_n).text =
            "${tabContentItem.plan_data[0].calendar_data.tiangandizhiday}日"
        // With media present, fl_video and tv_title are shown and the player is built from the
        // first format's URL. Without media they keep their layout visibility, yet tv_title's text
        // is still set below.
        if (tabContentItem.plan_data[0].media != null) {
            view.findViewById<FrameLayout>(R.id.fl_video).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.tv_title).visibility = View.VISIBLE
            val nvVideo = view.findViewById<NormalVideo>(R.id.nv_video)
            nvVideo.loadCoverImage(tabContentItem.plan_data[0].cover.url, R.mipmap.bg_default)
            GSYVideoOptionBuilder()
                .setUrl(tabContentItem.plan_data[0].media.format[0].url)
                .setCacheWithPlay(true)   //边播放边缓存
                .setIsTouchWiget(true)    //是否可以滑动界面改变进度、声音等
                .setRotateViewAuto(false)  //是否根据视频尺寸，自动选择竖屏全屏或者横屏全屏
                .setLockLand(false)      //是否需要锁定屏幕的竖屏
                .setShowFullAnimation(false) //是否使用全屏动画效果
                .setNeedLockFull(true)//是否需要全屏锁定屏幕功能
                .setVideoAllCallBack(VideoCallBack(view,this))  //设置视频播放的回调接口
                .build(nvVideo)
        }
        view.findViewById<TextView>(R.id.tv_title).text = tabContentItem.plan_data[0].title
        val content = tabContentItem.plan_data[0].content
        if (content != null) {
            view.findViewById<WebView>(R.id.tv_content).visibility = View.VISIBLE
            // Adds an inline style to every img tag so images shrink to the WebView width and keep
            // their aspect ratio. The HTML is then loaded with a null base URL.
            val s = content.replace("<img", "<img style=max-width:100%;height:auto")
            view.findViewById<WebView>(R.id.tv_content).loadDataWithBaseURL(
                null, s, "text/html",
                "UTF-8", null
            )
            //去掉滚动条
            view.findViewById<WebView>(R.id.tv_content).setScrollContainer(false)
            view.findViewById<WebView>(R.id.tv_content).setVerticalScrollBarEnabled(false)
            view.findViewById<WebView>(R.id.tv_content).setHorizontalScrollBarEnabled(false)
        }

//        初始化播放
        view.findViewById<ImageView>(R.id.iv_play).setOnClickListener {
            // This listener is set whether or not media exists; without media, nv_video was never
            // given a URL.
            view.findViewById<NormalVideo>(R.id.nv_video).startPlayLogic()
        }

        // Opens CalendarActivity with the day string in its raw yyyy-MM-dd form, not the dotted
        // text shown in tv_date.
        view.findViewById<LinearLayout>(R.id.ll_detail).setOnClickListener {
            val intent = Intent(activity,CalendarActivity::class.java)
            intent.putExtra("day",tabContentItem.plan_data[0].day)
            activity?.startActivity(intent)
        }

        // The share screen receives calendar_data, the dotted date text from tv_date, and the
        // title. The media with its cover url, and the content, are added only when present.
        view.findViewById<Button>(R.id.share).setOnClickListener {
            val intent = Intent(context, CalenderShareActivity::class.java)
            intent.putExtra("calender",tabContentItem.plan_data[0].calendar_data)
            intent.putExtra("day",view.findViewById<TextView>(R.id.tv_date).text)
            if (tabContentItem.plan_data[0].media!=null) {
                intent.putExtra("media",tabContentItem.plan_data[0].media)
                intent.putExtra("url",tabContentItem.plan_data[0].cover.url)
            }
            intent.putExtra("title",tabContentItem.plan_data[0].title)
            if(tabContentItem.plan_data[0].content!=null){
                intent.putExtra("content",tabContentItem.plan_data[0].content)
            }

            startActivity(intent)
        }
    }

    /**
     * dp2px
     */
    internal fun dip2px(dpValue: Float): Int {
        // Scales by display density and adds 0.5 before truncating, which rounds to the nearest
        // pixel: 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px. The fragment must be attached,
        // since a null context reaches the !!.
        val scale = context?.resources?.displayMetrics!!.density
        return (dpValue * scale + 0.5f).toInt()
    }

    override fun onPause() {
        super.onPause()
        // Pauses only the player VideoCallBack recorded last; other players built on this page are
        // not touched here.
        normalVideo?.let {
            it.onVideoPause()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pauses the recorded player, then releases it. This runs in onDestroy, so the reference
        // is kept across view recreation until the fragment itself goes away.
        normalVideo?.let {
            it.onVideoPause()
            normalVideo?.release()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: Int, param2: String) =
            FindNormalSubjectFragment().apply {
                // The values are stored under "id" and "param2", the keys onCreate reads back
                // before initView runs.
                arguments = Bundle().apply {
                    putInt("id", param1)
                    putString("param2", param2)
                }
            }
    }

    /**
     * 滑动到底部时调用，暂无操作
     */
    private fun jumpToBaseActivity() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, idT stays -1 and param2 stays "tab". With arguments, a missing "id"
        // key gives 0, and a missing "param2" key gives null, which matches no mode branch.
        arguments?.let {
            idT = it.getInt("id")
            param2 = it.getString("param2")
        }
    }

    /**
     * 视频准备好后隐藏播放按钮，并记录当前播放器以便暂停和释放
     */
    private class VideoCallBack(
        private val view: View,
        private val fragment: FindNormalSubjectFragment?
    ) : GSYSampleCallBack() {
        /**
         * Runs when a player has prepared. It hides iv_play in the given module view and makes
         * that module's nv_video the fragment's normalVideo, replacing any earlier one. fragment
         * is nullable, so without it only the button is hidden.
         */
        override fun onPrepared(url: String?, vararg objects: Any?) {
            super.onPrepared(url, *objects)
            view.findViewById<ImageView>(R.id.iv_play).visibility = View.GONE
            fragment?.normalVideo = view.findViewById(R.id.nv_video)
        }
    }
}
