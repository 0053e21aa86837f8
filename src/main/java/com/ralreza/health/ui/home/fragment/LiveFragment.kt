/*
 * Shows a live-stream tab with a promotional banner, a carousel of recent streams, a card for the
 * top stream, a row of filter tags and a paged two-column list of replays. initView sends the
 * first request for the tab's live data. When that request succeeds, the observer fills the
 * banners, tags and top card, then resets the filter and asks for the first replay page. Replay
 * results fill the list, replacing it on refresh and appending on load-more. page, map and tagB
 * are shared by the tag clicks, the load-more handler and that reset, and together decide which
 * replay page is asked for next.
 */
package com.ralreza.health.ui.home.fragment

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.library.flowlayout.FlowLayoutManager
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.util.BannerUtils
import com.ralreza.health.R
import com.ralreza.health.base.BaseFragmentLi
import com.ralreza.health.data.model.bean.Data
import com.ralreza.health.data.model.bean.LiveListResponse
import com.ralreza.health.data.model.bean.TagItem
import com.ralreza.health.databinding.FragmentLiveStreamBinding
import com.ralreza.health.ui.MainActivity
import com.ralreza.health.ui.adapter.course.CourseFlowTagAdapter
import com.ralreza.health.ui.adapter.live.LiveBackListAdapter
import com.ralreza.health.ui.adapter.live.LiveBannerLatelyAdapter
import com.ralreza.health.ui.home.live.LiveLatelyListActivity
import com.ralreza.health.ui.mine.WebActivity
import com.ralreza.health.utils.GlideUtils
import com.ralreza.health.utils.ImageUtils
import com.ralreza.health.utils.SanYanConfigUtils
import com.ralreza.health.utils.VibratorUtils
import com.ralreza.health.viewmodel.request.RequestLiveViewModel
import com.ralreza.health.viewmodel.state.LiveStreamViewModel
import com.ralreza.health.widget.NewNestedScrollView
import me.hgj.jetpackmvvm.base.appContext

class LiveFragment : BaseFragmentLi<LiveStreamViewModel,FragmentLiveStreamBinding>(){

    /**
     * Filter tags for the replay list. After each successful live-data result, the first item is
     * the locally built 全部 (all) entry.
     */
    private lateinit var courseFlowTagAdapter: CourseFlowTagAdapter

    /**
     * Tab id from the param1 argument set by newInstance. It is sent with every live-data request,
     * both on first load and on pull-to-refresh.
     */
    private var idTab: Int = 0
    //直播回放列表
    private lateinit var liveBackListAdapter: LiveBackListAdapter


    //轮播卡片
    private lateinit var liveBannerLatelyAdapter: LiveBannerLatelyAdapter
    /**
     * Items for the top banner. A result replaces them only when its plan.data is non-null;
     * otherwise the previous list stays.
     */
    private var dataImg = ArrayList<Data>()
    /**
     * Recent streams for the second carousel, kept from the last result whose recent_live was
     * non-null.
     */
    private var liveBannerLately: List<LiveListResponse> = ArrayList()


    /**
     * Query parameters for the replay request. It is cleared and rebuilt before each call, with
     * the keys page and per_page, plus tag when a tag other than 全部 is chosen.
     */
    private var map: MutableMap<String, Any> = HashMap()
    /**
     * One-based replay page number. It is reset to 1 on tag clicks and on live-data success,
     * raised by load-more, and lowered again when a load-more fails.
     */
    private var page: Int = 1
    /**
     * Replay page size. It is sent as per_page and also decides whether llEmpty is shown.
     */
    private var pageNum: Int = 10

    private val requestLiveViewModel: RequestLiveViewModel by viewModels()

    companion object {
        @JvmStatic
        fun newInstance(id: Int) = LiveFragment().apply {
                arguments = Bundle().apply {
                    // Same key that onCreate reads back into idTab.
                    putInt("param1", id)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            idTab = it.getInt("param1") // 获取传递的 id
        }
    }

    override fun createObserver() {
        // Runs on every top-level result, whether it came from initView or from pull-to-refresh. A
        // success also starts a fresh replay request, so a refresh reloads the whole tab.
        requestLiveViewModel.liveDataState.observe(
            viewLifecycleOwner,
            Observer { resultState ->
                if (resultState.isSuccess) {
                    //加载完成
                    mDatabind.refreshLayout.finishRefresh()
                    mDatabind.refreshLayout.finishLoadMore()
                    resultState.data?.apply {
                        this.plan?.data?.run {
                            dataImg = this
                        }
                        this.recent_live?.run {
                            liveBannerLately = this
                        }
                        initBanner()
                        // Synthetic first tag, built here and not taken from the response.
                        val tagItem = TagItem(
                            0,
                               "",
                             "",
                            "",
                          0,
                            "",
                            0,
                            "",
                            true,
                            "",
                            "",
                       0,
                            0,
                        "全部"
                        )
                        // Clearing before adding means each success rebuilds the tag list instead
                        // of appending duplicates. tags!! throws if the response has no tag list.
                        courseFlowTagAdapter.data.clear()
                        courseFlowTagAdapter.data.add(tagItem)
                        courseFlowTagAdapter.data.addAll(this.tags!!)
                        courseFlowTagAdapter.notifyDataSetChanged()
                        // liveUrl and title are kept for the play and appointment click handlers.
                        // They stay unchanged when top_live is null.
                        this.top_live?.run {
                            liveUrl = this.viewUrl
                            title = this.name
                        // Status 1 shows the card as live and status 2 as bookable. Any other
                        // status leaves the card views as the last result or the layout left them.
                        when (this.status) {
                            1 -> {
                                //直播
                                mDatabind.cvPlay.visibility = View.VISIBLE
                                mDatabind.llAppointment.visibility = View.GONE
                                mDatabind.tvTag.visibility = View.GONE
                                mDatabind.llPlay.visibility = View.VISIBLE
                                // Restores the color that initV saved. This is needed because a
                                // status 2 result recolors tvTime with app_color, and the same
                                // view is reused after a refresh.
                                tvTimeColors?.let { mDatabind.tvTime.setTextColor(it) }
                                mDatabind.tvTitle.text = this.name
                                // liveTime is treated as seconds. Multiplying by 1000L makes the
                                // product a Long millisecond value, which is formatted as hours
                                // and minutes only.
                                mDatabind.tvTime.text =
                                    "开播时间:" + TimeUtils.millis2String(this.liveTime * 1000L, "HH:mm")
                                // StringUtils.isEmpty is also true for null, so a missing
                                // description hides the row as well.
                                if (StringUtils.isEmpty(this.description)) {
                                    mDatabind.tvDesc.visibility = View.GONE
                                } else {
                                    mDatabind.tvDesc.visibility = View.VISIBLE
                                    mDatabind.tvDesc.text = this.description
                                }
                                // The label reads as a count of people online, for example 120人在线.
                                mDatabind.tvPeople.text = this.onlineNumber.toString() + "人在线"
                                this.coverImage?.let {
                                    // The cover is first fetched as a Bitmap only to read its
                                    // pixel size. The displayed image is loaded in a second
                                    // request. This first request is bound to the fragment, so
                                    // it is cancelled with the fragment.
                                    Glide.with(this@LiveFragment)
                                        .asBitmap().load(GlideUtils.getUrl(this.coverImage))
                                        .into(object : CustomTarget<Bitmap>() {
                                            // Runs once the probe bitmap is decoded; only its
                                            // width and height are used.
                                            override fun onResourceReady(
                                                bitmap: Bitmap,
                                                transition: Transition<in Bitmap>?
                                            ) {
                                                val width = bitmap.width //封面的宽
                                                val height = bitmap.height //封面的高
                                                //针对不同尺寸的手机进行适配
                                                val layoutParams =
                                                    mDatabind.ivImg.layoutParams
                                                // Card width is the screen width minus 40dp. For
                                                // example, 1080 px at density 3 gives 1080 - 120 =
                                                // 960 px.
                                                layoutParams.width =
                                                    ImageUtils.getIntScreenWidth() - dip2px(
                                                        40f
                                                    )
                                                // Height keeps the cover's aspect ratio using
                                                // integer division. For example, a 1600 x 900 cover
                                                // at width 960 gives 960 * 900 / 1600 = 540 px.
                                                layoutParams.height = layoutParams.width * height / width
                                                // Reassigning layoutParams makes the view pick up
                                                // the new size.
                                                mDatabind.ivImg.layoutParams = layoutParams
                                                // it is the non-null coverImage value captured by
                                                // the outer let.
                                                Glide.with(this@LiveFragment)
                                                    .load(GlideUtils.getUrl(it))
                                                    .into(mDatabind.ivImg)
                                            }

                                            // Nothing needs releasing here, because the probe
                                            // bitmap is not stored anywhere.
                                            override fun onLoadCleared(placeholder: Drawable?) {

                                            }
                                        })
                                }
                            }
                            // Bookable stream. This branch shows the appointment button and tag,
                            // hides the play row, colors the time with app_color and counts
                            // bookings (人预约) instead of viewers.
                            2 -> {
                                //预约
                                mDatabind.cvPlay.visibility = View.VISIBLE
                                mDatabind.llAppointment.visibility = View.VISIBLE
                                mDatabind.tvTag.visibility = View.VISIBLE
                                mDatabind.llPlay.visibility = View.GONE
                                mDatabind.tvTitle.text = this.name
                                mDatabind.tvTime.text =
                                    "开播时间:" + TimeUtils.millis2String(this.liveTime * 1000L, "HH:mm")
                                mDatabind.tvTime.setTextColor(resources.getColor(R.color.app_color))
                                if (StringUtils.isEmpty(this.description)) {
                                    mDatabind.tvDesc.visibility = View.GONE
                                } else {
                                    mDatabind.tvDesc.visibility = View.VISIBLE
                                    mDatabind.tvDesc.text = this.description
                                }
                                mDatabind.tvPeople.text = this.onlineNumber.toString() + "人预约"
                                // Uses the same two-step cover sizing as the live branch.
                                this.coverImage?.let {
                                    Glide.with(this@LiveFragment)
                                        .asBitmap().load(GlideUtils.getUrl(this.coverImage))
                                        .into(object : CustomTarget<Bitmap>() {
                                            override fun onResourceReady(
                                                bitmap: Bitmap,
                                                transition: Transition<in Bitmap>?
                                            ) {
                                                val width = bitmap.width //封面的宽
                                                val height = bitmap.height //封面的高
                                                //针对不同尺寸的手机进行适配
                                                val layoutParams =
                                                    mDatabind.ivImg.layoutParams
                                                layoutParams.width =
                                                    ImageUtils.getIntScreenWidth() - dip2px(
                                                        40f
                                                    )
                                                layoutParams.height = layoutParams.width * height / width
                                                mDatabind.ivImg.layoutParams = layoutParams
                                                Glide.with(this@LiveFragment)
                                                    .load(GlideUtils.getUrl(it))
                                                    .into(mDatabind.ivImg)
                                            }

                                            override fun onLoadCleared(placeholder: Drawable?) {

                                            }
                                        })
                                }

                            }
                        }
                    }
                }
                        // This sits outside the data block, so it runs on every success, even when
                        // data is null. It drops any chosen tag and reloads replay page 1 to match
                        // the rebuilt tag list.
                        map.clear()
                        page = 1
                        tagB = "全部"
                        map["page"] = "1"
                        map["per_page"] = pageNum.toString()
                        // true marks a refresh, so the replay observer replaces the list rather
                        // than appending to it.
                        requestLiveViewModel.getBackLiveData(map, true)
                        //请求直播回放数据
                } else {
                    //请求失败，显示错误信息
                    showToast(resultState.errorMsg)
                }
            })
        // Handles both refreshed and load-more replay pages; isRefresh tells the two apart.
        requestLiveViewModel.liveBackListState.observe(viewLifecycleOwner, Observer {
            // Finished on both success and failure, so the indicators stop whatever the outcome.
            mDatabind.refreshLayout.finishRefresh()
            mDatabind.refreshLayout.finishLoadMore()
            if (it.isSuccess) {
                //防止空白实体
                if(it.listData!!.size < pageNum){
                    mDatabind.llEmpty.visibility = View.VISIBLE
                }else{
                    mDatabind.llEmpty.visibility = View.GONE
                }
                // A refresh replaces the list, while a load-more appends to it.
                if (it.isRefresh) {
                    liveBackListAdapter.data.clear()
                }
                liveBackListAdapter.data.addAll(it.listData!!)
                // The header shows the server's total count, not the number of items loaded so
                // far.
                mDatabind.tvAllNum.text = "直播回放 (" + it.total + ")"
                liveBackListAdapter.notifyDataSetChanged()
            } else {
                // Undoes the page++ from load-more, so the next load-more asks for the same page
                // again. For example, a failed page 3 is retried as page 3.
                if (!it.isRefresh) page--
                showToast(it.errMessage)
            }
        })
    }

    /**
     * Starts the first live-data request, then builds the views, adapters and listeners. The
     * observers rely on the adapters that initFlow and initBackList create here.
     */
    override fun initView(savedInstanceState: Bundle?) {
        //请求最近直播数据
        addLoadingObserve(requestLiveViewModel)
        requestLiveViewModel.getLiveData(idTab)
        initV()
        initClick()
        initFlow()
        initBackList()
        initListener()
        initRefresh()
    }

    private fun initClick() {
        // Hides the host's bottom tab while the page scrolls or is dragged, and shows it again
        // when scrolling stops.
        mDatabind.scrollview.addScrollChangeListener(object : NewNestedScrollView.AddScrollChangeListener {
            override fun onScrollState(state: NewNestedScrollView.ScrollState?) {
                // The cast requires the host activity to be MainActivity; otherwise it throws.
                val mainActivity = this@LiveFragment.activity as MainActivity
                when (state) {
                    NewNestedScrollView.ScrollState.IDLE -> {
                        mainActivity.showTab()
                        //滚动停止
                    }

                    NewNestedScrollView.ScrollState.SCROLLING -> {
                        mainActivity.hideTab()
                        // 滚动中
                    }

                    NewNestedScrollView.ScrollState.DRAG -> {
                        mainActivity.hideTab()
                        // 拖动中
                    }

                    else -> {}
                }
            }

            // Scroll offsets are not used; only the state changes above matter.
            override fun onScrollChange(scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {

            }

        })
    }
    /**
     * Saves tvTime's original colors for the live branch to restore. It also plays the play icon
     * as a GIF with full disk caching.
     */
    private fun initV() {
        tvTimeColors = mDatabind.tvTime.textColors
        Glide
            .with(requireActivity())
            .asGif()
            .load(R.mipmap.icon_play_green_gif_white)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(mDatabind.ivPlay);
    }
    /**
     * Target of the top card's click handlers. It stays empty until a result with top_live
     * arrives.
     */
    private var liveUrl:String = ""
    private var title:String = ""
    /**
     * Current replay filter. 全部 means no tag parameter is sent; any other value is sent as tag.
     */
    private var tagB:String = ""
    /**
     * Captured from the layout in initV, before any status 2 result can recolor tvTime.
     */
    private var tvTimeColors: ColorStateList? = null
    private fun initListener(){
        // Opens the full recent-stream list directly, without the vibration or the openActivity
        // route used below.
        mDatabind.llLately.setOnClickListener{
            //最近直播列表页面
            val intent = Intent(context,LiveLatelyListActivity::class.java)
            startActivity(intent)
        }
        // The appointment row, the play row and the whole card all open the same top-stream page.
        mDatabind.llAppointment.setOnClickListener {
            //预约
            VibratorUtils.getVibrator(requireActivity())
            jumpToH(liveUrl,title)
        }
        mDatabind.llPlay.setOnClickListener {
            VibratorUtils.getVibrator(requireActivity())
            jumpToH(liveUrl,title)
        }
        mDatabind.cvPlay.setOnClickListener{
            VibratorUtils.getVibrator(requireActivity())
            jumpToH(liveUrl,title)
        }
    }
    /**
     * Opens WebActivity with title and url extras, launched through SanYanConfigUtils.openActivity
     * rather than startActivity.
     */
    private fun jumpToH(url:String,title:String){
        val intent = Intent(requireActivity(), WebActivity::class.java)
        intent.putExtra("title",title)
        intent.putExtra("url",url)
        SanYanConfigUtils.openActivity(requireActivity(),intent)
    }
    private fun initBackList() {
        liveBackListAdapter = LiveBackListAdapter(ArrayList())
        liveBackListAdapter.run {
            // Opens the clicked replay's room_url, titled with its name.
            this.setOnItemClickListener { adapter, view, position ->
                val url = liveBackListAdapter.data.get(position).room_url
                jumpToH(url, liveBackListAdapter.data.get(position).name)
            }
        }
        mDatabind.rvLiveBack.run {
            context?.let {
                // Two-column staggered grid that scrolls vertically.
                val layoutManager =
                    StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                this@run.layoutManager = layoutManager
                //item 固定高度设置为true
                setHasFixedSize(true)
                adapter = liveBackListAdapter
            }
        }
    }
    /**
     * Rebuilds both carousels from dataImg and liveBannerLately. It is called on each successful
     * live-data result.
     */
    private fun initBanner() {
        //轮播数据
        dataImg?.let {
            // An empty list hides the banner card instead of showing an empty carousel.
            if (it.size > 0) {
                mDatabind.cvBanner.visibility = View.VISIBLE
                mDatabind.banner?.apply {
                    // A null adapter means this is the first call, so the lifecycle observer is
                    // added only once and not on every refresh.
                    if (adapter == null) addBannerLifecycleObserver(viewLifecycleOwner)

                    // 设置适配器
                    setAdapter(object : BannerImageAdapter<Data>(dataImg) {
                        override fun onBindView(
                            holder: BannerImageHolder?,
                            data: Data?,
                            position: Int,
                            size: Int
                        ) {
                            // Items without content_to load a null model, so the fallback image
                            // is shown.
                            Glide.with(this@apply.context)
                                .load(GlideUtils.getUrl(data?.content_to))
                                .placeholder(R.drawable.shape_bg_f6) // 占位图
                                .fallback(R.drawable.shape_bg_f6)// 无图时的默认图
                                .error(R.drawable.shape_bg_f6)// 加载错误时的占位图
                                .apply(RequestOptions.bitmapTransform(RoundedCorners(20)))
                                .into(holder!!.imageView)
                        }
                    })

                    // 设置指示器样式
                    setIndicator(RectangleIndicator(this@apply.context))
                    //设置指示器的未选中颜色
                    setIndicatorNormalColor(resources.getColor(R.color.indicator_normal, null))
                    //设置指示器的已选中颜色
                    setIndicatorSelectedColor(resources.getColor(R.color.indicator_select, null))
                    //设置指示器间隔
                    setIndicatorSpace(BannerUtils.dp2px(8f))
                    setIndicatorHeight(BannerUtils.dp2px(5f))
                    setIndicatorWidth(BannerUtils.dp2px(10f), BannerUtils.dp2px(10f))

                    // 设置指示器圆角半径
                    setIndicatorRadius(20)
                }
            } else {
                mDatabind.cvBanner.visibility = View.GONE
            }
        }
        //最近直播轮播
        liveBannerLately.let {
            // Same pattern for the recent-stream carousel; its header llLatelyA is shown or hidden
            // along with it.
            if (it.size > 0) {
                mDatabind.bannerCourse.visibility = View.VISIBLE
                mDatabind.llLatelyA.visibility = View.VISIBLE
                liveBannerLatelyAdapter =
                    LiveBannerLatelyAdapter(requireActivity(), liveBannerLately)
                // Opens the tapped stream only when both its viewUrl and its name are non-null;
                // otherwise the tap does nothing.
                liveBannerLatelyAdapter.setOnBannerListener { data, position ->
                    val liveBac = data as LiveListResponse?
                    liveBac?.viewUrl?.let { it1 -> liveBac.name?.let { it2 -> jumpToH(it1, it2) } }

                }
                mDatabind.bannerCourse.addBannerLifecycleObserver(this@LiveFragment)
                    .setAdapter(liveBannerLatelyAdapter)
                    .setIndicator(CircleIndicator(activity))
                    .setIndicatorSelectedColor(Color.WHITE)
                    .setBannerGalleryEffect(14, 14, 10, 1f)
            } else {
                mDatabind.bannerCourse.visibility = View.GONE
                mDatabind.llLatelyA.visibility = View.GONE
            }


        }

    }

    private fun initFlow() {
        courseFlowTagAdapter = CourseFlowTagAdapter(ArrayList())
        courseFlowTagAdapter.run {
            // Tag click marks only the clicked tag as selected, then reloads replay page 1
            // filtered by that tag.
            this.setOnItemClickListener { adapter, view, position ->
                courseFlowTagAdapter.data.forEach {
                    it.select = courseFlowTagAdapter.data.indexOf(it) == position
                    courseFlowTagAdapter.notifyDataSetChanged()
                }
                page = 1
                map.clear()
                map["page"] = page.toString()
                map["per_page"] = pageNum.toString()
                // Choosing the 全部 tag clears the filter, since no tag key is added for it.
                tagB = courseFlowTagAdapter.data.get(position).Value
                if (tagB != "全部") {
                    map["tag"] = tagB
                }
                requestLiveViewModel.getBackLiveData(map, true)
            }
        }
        mDatabind.recyclerTag.run {
                layoutManager = FlowLayoutManager()
                //item 固定高度设置为true
                setHasFixedSize(true)
                adapter = courseFlowTagAdapter

        }
    }

    /**
     * Load-more asks for the next page with the current filter. Pull-to-refresh reloads the whole
     * tab, and its success path then resets the filter and reloads the replays.
     */
    private fun initRefresh(){
        mDatabind.refreshLayout.setRefreshFooter(ClassicsFooter(context))
        mDatabind.refreshLayout.setOnLoadMoreListener {
            // For example, after page 2 this requests page=3 and per_page=10. The replay observer
            // lowers page back if the request fails.
            page++
            map.clear()
            map["page"] = page.toString()
            map["per_page"] = pageNum.toString()
            if (tagB != "全部") {
                map["tag"] = tagB
            }
            // false marks a load-more, so the result is appended.
            requestLiveViewModel.getBackLiveData(map, false)
        }
        mDatabind.refreshLayout.setOnRefreshListener {
            //刷新
            requestLiveViewModel.getLiveData(idTab)
        }
    }
    /**
     * Converts dp to pixels, rounded to the nearest pixel. For example, 40 dp at density 2.75
     * gives 40 * 2.75 + 0.5 = 110.5, truncated to 110. The !! throws if the fragment has no
     * context.
     */
    fun dip2px(dpValue: Float): Int {
        val scale = context?.resources?.displayMetrics?.density
        return (dpValue * scale!! + 0.5f).toInt()
    }


}

/**
 * File-private keys; param1 matches the literal key that newInstance and onCreate use.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
