/*
 * Renders a suggestion page from a SuggestResponse. The page holds keyword tabs, news, articles,
 * live replays, a live card, videos and courses. initView wires the RecyclerViews and click
 * listeners once. createObserver subscribes to two LiveData states on requestSuggestModel, and
 * each successful result goes to dealwithD, which fills the adapters, shows sections, styles the
 * live card and rebuilds the keyword tab pager through initTab. liveUrl and title are shared
 * state: dealwithD writes them and the live-card click handlers read them. Tab styling in
 * pageChangeCallback depends on initTab filling the icon lists in the same order as the pages.
 */
package com.ralreza.health.ui.home.suggest

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewpager2.widget.ViewPager2

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ralreza.health.R
import com.ralreza.health.base.BaseFragmentLi
import com.ralreza.health.data.model.bean.CourseDetailReponse
import com.ralreza.health.data.model.bean.LiveBackResponse
import com.ralreza.health.data.model.bean.New
import com.ralreza.health.data.model.bean.Prop
import com.ralreza.health.data.model.bean.SuggestResponse
import com.ralreza.health.data.model.bean.VideoDetailResponse
import com.ralreza.health.databinding.FragmentSuggestBinding
import com.ralreza.health.ui.adapter.FragmentAdapter
import com.ralreza.health.ui.adapter.live.LiveBackListAdapter
import com.ralreza.health.ui.adapter.new_.ArticleAdapter
import com.ralreza.health.ui.adapter.new_.NewCourseListAdapter
import com.ralreza.health.ui.adapter.new_.NewVideoFlowAdapter
import com.ralreza.health.ui.adapter.new_.NewsAdapter
import com.ralreza.health.ui.home.course.CourseDetailActivity
import com.ralreza.health.ui.home.course.CourseListActivity
import com.ralreza.health.ui.home.live.LiveBackListActivity
import com.ralreza.health.ui.home.play.VideoDetailActivity
import com.ralreza.health.ui.home.play.VideoListActivity
import com.ralreza.health.ui.mine.WebActivity
import com.ralreza.health.ui.search.SearchTabFragment
import com.ralreza.health.utils.GlideUtils
import com.ralreza.health.utils.ImageUtils
import com.ralreza.health.utils.SanYanConfigUtils
import com.ralreza.health.utils.ToastUtil
import com.ralreza.health.utils.VibratorUtils
import com.ralreza.health.viewmodel.request.RequestSuggestModel
import com.ralreza.health.widget.DataGenerator

import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/*
Description : 建议
 */
class SuggestFragment : BaseFragmentLi<BaseViewModel, FragmentSuggestBinding>() {

    /**
     * Read back from the fragment arguments in onCreate; newInstance is what stores them under
     * ARG_PARAM1 and ARG_PARAM2.
     */
    private var mParam1: String? = null
    private var mParam2: String? = null

    /**
     * Pages for viewPager2. initTab clears and refills this list on every response that has
     * keyword props, and its size also sets the offscreen page limit.
     */
    var fragments: ArrayList<Fragment>? = arrayListOf()
    /**
     * Drawable ids kept parallel to fragments. onPageSelected indexes the unselected list by tab
     * index i and the selected list by the selected position, so both lists must be filled in page
     * order.
     */
    private var tabImageUnselect = arrayListOf<Int>()
    private var tabImageSelect = arrayListOf<Int>()

    /**
     * Each adapter is created once with an empty list so initList can attach its click listener
     * before any data exists. dealwithD later replaces the adapter's data with the response lists.
     */
    private var newsAdapter = NewsAdapter(ArrayList())
    private var articleAdapter = ArticleAdapter(ArrayList())
    private var liveBackListAdapter = LiveBackListAdapter(ArrayList())
    private var newVideoFlowAdapter = NewVideoFlowAdapter(ArrayList())
    private var newCourseListAdapter = NewCourseListAdapter(ArrayList())

    /**
     * True while llUpDown is expanded. updateViewUpDown flips it on each tap of tvWord or ivWord.
     */
    private var isShow = true

    /**
     * Kept so initTab can detach the previous mediator before attaching a new one to the same
     * TabLayout and ViewPager2.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * 页面展示的 liveUrl
     */
    private var liveUrl = ""
    /**
     * Paired with liveUrl. Both are written only when a response carries live, and the three
     * live-card listeners read them at click time, so they keep their last values until then.
     */
    private var title = ""

    val requestSuggestModel: RequestSuggestModel by viewModels()

    /**
     * Copies both string arguments into fields; a fragment created without arguments leaves them
     * null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mParam1 = it.getString(ARG_PARAM1)
            mParam2 = it.getString(ARG_PARAM2)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        initList()

        initClick()
    }

    private fun initClick() {
        mDatabind.tvWord.setOnClickListener {
            updateViewUpDown()
        }

        mDatabind.ivWord.setOnClickListener {
            updateViewUpDown()
        }

        // Opens the video list directly with plan_id 0, an empty keyword and a fixed title.
        mDatabind.llMoreVideo.setOnClickListener {
            val intent = Intent(requireActivity(), VideoListActivity::class.java)
            intent.putExtra("plan_id", 0)
            intent.putExtra("keyword", "")
            intent.putExtra("title", "推荐视频")
            startActivity(intent)
        }
        mDatabind.llLiveBackAll.setOnClickListener {
            startActivity(Intent(requireActivity(), LiveBackListActivity::class.java))
        }
        // Same extras as the video list, but the launch goes through
        // SanYanConfigUtils.openActivity instead of startActivity.
        mDatabind.llMoreCourse.setOnClickListener {
            val intent = Intent(requireActivity(), CourseListActivity::class.java)
            intent.putExtra("plan_id", 0)
            intent.putExtra("keyword", "")
            intent.putExtra("title", "推荐课程")
            SanYanConfigUtils.openActivity(requireActivity(), intent)
        }

        // llAppointment, llPlay and cvPlay all call VibratorUtils.getVibrator and then jumpToH
        // with whatever liveUrl and title hold at that moment.
        mDatabind.llAppointment.setOnClickListener {
            VibratorUtils.getVibrator(requireActivity())
            jumpToH(liveUrl, title)
        }
        mDatabind.llPlay.setOnClickListener {
            VibratorUtils.getVibrator(requireActivity())
            jumpToH(liveUrl, title)
        }

        mDatabind.cvPlay.setOnClickListener {
            VibratorUtils.getVibrator(requireActivity())
            jumpToH(liveUrl, title)
        }

    }

    private fun initList() {
        // Listeners read adapter.data at click time, so they see whichever list dealwithD assigned
        // last; news and article items both open their url and title through jumpToH.
        newsAdapter.setOnItemClickListener { adapter, _, position ->
            jumpToH((newsAdapter.data[position] as New).url, (newsAdapter.data[position] as New).title)
        }
        // News, articles and courses use a single-column linear list; live replays and videos use
        // a two-column vertical staggered grid.
        mDatabind.rvNews.apply {
            context?.let {
                layoutManager =
                    LinearLayoutManager(context)
                setHasFixedSize(true)
                adapter = newsAdapter
            }
        }

        articleAdapter.setOnItemClickListener { adapter, _, position ->
            jumpToH((articleAdapter.data[position] as New).url, (articleAdapter.data[position] as New).title)
        }
        mDatabind.rvWA.apply {
            context?.let {
                layoutManager =
                    LinearLayoutManager(context)
                setHasFixedSize(true)
                adapter = articleAdapter
            }
        }

        // Live replay items open room_url with name as the page title.
        liveBackListAdapter.setOnItemClickListener { adapter, _, position ->
            jumpToH((liveBackListAdapter.data[position] as LiveBackResponse).room_url, (liveBackListAdapter.data[position] as LiveBackResponse).name)
        }
        mDatabind.rvLiveBack.apply {
            context?.let {
                layoutManager =
                    StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                setHasFixedSize(true)
                adapter = liveBackListAdapter
            }
        }

        // Video and course items open native detail screens keyed by the item id, with tab_id and
        // plan_id fixed at 0, rather than going through jumpToH.
        newVideoFlowAdapter.setOnItemClickListener { adapter, _, position ->
            val intent = Intent(activity, VideoDetailActivity::class.java)
            intent.putExtra("id", (newVideoFlowAdapter.data[position] as VideoDetailResponse).id)
            intent.putExtra("tab_id", 0)
            intent.putExtra("plan_id", 0)
            startActivity(intent)
        }
        mDatabind.rvVideo.apply {
            context?.let {
                layoutManager =
                    StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                setHasFixedSize(true)
                adapter = newVideoFlowAdapter
            }
        }

        newCourseListAdapter.setOnItemClickListener { adapter, _, position ->
            val intent = Intent(activity, CourseDetailActivity::class.java)
            intent.putExtra("id", (newCourseListAdapter.data[position] as CourseDetailReponse).id)
            intent.putExtra("tab_id", 0)
            intent.putExtra("plan_id", 0)
            startActivity(intent)
        }
        mDatabind.rvCourse.apply {
            context?.let {
                layoutManager =
                    LinearLayoutManager(context)
                setHasFixedSize(true)
                adapter = newCourseListAdapter
            }
        }
    }

    /**
     * Two states from requestSuggestModel share one handling path. Each state dismisses the
     * loading indicator, sends success data to dealwithD and shows errorMsg as a toast on failure.
     */
    override fun createObserver() {
        super.createObserver()
        requestSuggestModel.suggestDataState.observe(this) {
            dismissLoading()
            if (it.isSuccess) {
                dealwithD(it.data)
            } else {
                ToastUtil.showToast(it.errorMsg)
            }
        }

        // The keyword state first shows llEmptyView. dealwithD hides it again only for keyword
        // props or a non-empty news, article, replay, video or course list; live data alone leaves
        // it visible.
        requestSuggestModel.suggestKeyDataState.observe(this) {
            dismissLoading()
            if (it.isSuccess) {
                mDatabind.llEmptyView.visibility = View.VISIBLE
                dealwithD(it.data)
            } else {
                ToastUtil.showToast(it.errorMsg)
            }
        }
    }

    /**
     * A null response does nothing. Sections are only ever made visible here, so a null or empty
     * list leaves that section's visibility and adapter contents as they were.
     */
    private fun dealwithD(suggestResponse: SuggestResponse?) {
        suggestResponse?.let {
            // Runs before the props check, so the title is set even when there are no tabs; a null
            // keyword_info or name gives setText(null).
            mDatabind.tvTabTitle.setText(suggestResponse.keyword_info?.name)
            suggestResponse.keyword_info?.let {
                // Tabs and their tinted header appear only when props has at least one entry.
                if (it.props != null && it.props.size > 0) {
                    mDatabind.llTitleTop.visibility = View.VISIBLE
                    mDatabind.cv.visibility = View.VISIBLE
                    val drawable = GradientDrawable()
                    drawable.gradientType = GradientDrawable.RECTANGLE
                    // Rounds only the two top corners to 6dp; the bottom corners stay square.
                    drawable.cornerRadii = getCornerRadii(6f, 6f, 0f, 0f)
                    val colors = IntArray(2)
                    // Turns graphColor into an #AARRGGBB string with alpha 4c. For example,
                    // "#112233" becomes "#4c112233". An empty or null graphColor falls back to
                    // opaque white.
                    colors[0] = Color.parseColor(if (suggestResponse.keyword_info?.graphColor.isNullOrEmpty()) "#ffffff" else suggestResponse.keyword_info?.graphColor?.replace("#", "#4c"))
                    // The second stop is white, so under GradientDrawable's default top-to-bottom
                    // orientation the tint fades into white.
                    colors[1] = resources.getColor(R.color.white)
                    drawable.colors = colors
                    mDatabind.llTop.setBackgroundDrawable(drawable)

                    //初始化tab
                    initTab(it.props as ArrayList<Prop>)
                    mDatabind.llEmptyView.visibility = View.GONE
                }
            }
            // Each list section follows the same pattern: if the list is non-empty, show its
            // container, replace the adapter data, refresh the list and hide the empty view.
            suggestResponse.news?.let {
                if (it.size > 0) {
                    mDatabind.llZx.visibility = View.VISIBLE
                    newsAdapter.data = it as MutableList<New>
                    newsAdapter.notifyDataSetChanged()
                    mDatabind.llEmptyView.visibility = View.GONE
                }
            }
            suggestResponse.wechat_article?.let {
                if (it.size > 0) {
                    mDatabind.llWerA.visibility = View.VISIBLE
                    articleAdapter.data = it as MutableList<New>
                    articleAdapter.notifyDataSetChanged()
                    mDatabind.llEmptyView.visibility = View.GONE
                }
            }
            suggestResponse.live_replay?.let {
                if (it.size > 0) {
                    mDatabind.llLiveBackAll.visibility = View.VISIBLE
                    liveBackListAdapter.data = it as MutableList<LiveBackResponse>
                    liveBackListAdapter.notifyDataSetChanged()
                    mDatabind.llEmptyView.visibility = View.GONE
                }
            }
            // liveUrl and title are updated for any status. Only statuses 1 and 2 change the card,
            // and any other value leaves cvPlay and its texts as they were.
            suggestResponse.live?.let {
                liveUrl = it.viewUrl
                title = it.name
                // Status 1 shows the online count and keeps the default time color. Status 2 also
                // shows llAppointment and tvTag, hides llPlay, colors the time with app_color and
                // shows a reservation count.
                when (it.status) {
                    //直播
                    1 -> {
                        mDatabind.cvPlay.visibility = View.VISIBLE
                        mDatabind.tvTitle.setText(it.name)
                        // streamStartTime is multiplied by 1000 because millis2String takes
                        // milliseconds; only hour and minute are shown.
                        mDatabind.tvTime.setText("开播时间:" + TimeUtils.millis2String(it.streamStartTime * 1000, "HH:mm"))
                        if (StringUtils.isEmpty(it.description)) {
                            mDatabind.tvDesc.visibility = View.GONE
                        } else {
                            mDatabind.tvDesc.visibility = View.VISIBLE
                            mDatabind.tvDesc.setText(it.description)
                        }
                        mDatabind.tvPeople.setText(it.onlineNumber.toString() + "人在线")

                        // The cover is first loaded as a Bitmap only to read its size, then loaded
                        // again into ivImg once the view has been resized.
                        it.coverImage?.let { it1 ->
                            Glide.with(this@SuggestFragment)
                                .asBitmap()
                                .load(GlideUtils.getUrl(it.coverImage))
                                .into(object : CustomTarget<Bitmap>() {
                                    override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap?>?) {
                                        val height = bitmap.height
                                        val width = bitmap.width
                                        val params: ViewGroup.LayoutParams = mDatabind.ivImg.getLayoutParams()
                                        // The image is 40dp narrower than the screen and keeps the
                                        // bitmap's aspect ratio. For example, with a screen 1080px
                                        // wide at density 3, the width is 1080-120=960; an 800x450
                                        // bitmap then gives a height of 960*450/800=540 in integer
                                        // math.
                                        params.width = ImageUtils.getIntScreenWidth() - dip2px(40.0F)
                                        params.height = params.width * height / width
                                        mDatabind.ivImg.setLayoutParams(params)
                                        // The second load goes straight into ivImg, after its
                                        // layout params carry the computed size.
                                        Glide.with(this@SuggestFragment).load(GlideUtils.getUrl(it1)).into(mDatabind.ivImg)
                                    }

                                    // Nothing to release, because the bitmap is only read for its
                                    // size and never kept.
                                    override fun onLoadCleared(placeholder: Drawable?) {
                                    }
                                })
                        }
                    }
                    2 -> {
                        mDatabind.cvPlay.visibility = View.VISIBLE
                        mDatabind.llAppointment.visibility = View.VISIBLE
                        mDatabind.tvTag.visibility = View.VISIBLE
                        // Unlike status 1, this branch explicitly hides llPlay and shows the
                        // appointment controls.
                        mDatabind.llPlay.visibility = View.GONE
                        mDatabind.tvTitle.setText(it.name)
                        mDatabind.tvTime.setText("开播时间:" + TimeUtils.millis2String(it.streamStartTime * 1000, "HH:mm"))
                        mDatabind.tvTime.setTextColor(resources.getColor(R.color.app_color))
                        if (StringUtils.isEmpty(it.description)) {
                            mDatabind.tvDesc.visibility = View.GONE
                        } else {
                            mDatabind.tvDesc.visibility = View.VISIBLE
                            mDatabind.tvDesc.setText(it.description)
                        }
                        // Same count field as status 1, but with a reservation suffix instead of
                        // an online one.
                        mDatabind.tvPeople.setText(it.onlineNumber.toString() + "人预约")

                        it.coverImage?.let { it1 ->
                            Glide.with(this@SuggestFragment)
                                .asBitmap()
                                .load(GlideUtils.getUrl(it.coverImage))
                                .into(object : CustomTarget<Bitmap>() {
                                    override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap?>?) {
                                        val height = bitmap.height
                                        val width = bitmap.width
                                        val params: ViewGroup.LayoutParams = mDatabind.ivImg.getLayoutParams()
                                        params.width = ImageUtils.getIntScreenWidth() - dip2px(40.0F)
                                        params.height = params.width * height / width
                                        mDatabind.ivImg.setLayoutParams(params)
                                        Glide.with(this@SuggestFragment).load(GlideUtils.getUrl(it1)).into(mDatabind.ivImg)
                                    }

                                    override fun onLoadCleared(placeholder: Drawable?) {
                                    }
                                })
                        }
                    }
                    else -> {}
                }

            }
            suggestResponse.videos?.let {
                if (it.size > 0) {
                    mDatabind.llVideoAll.visibility = View.VISIBLE
                    newVideoFlowAdapter.data = it as MutableList<VideoDetailResponse>
                    newVideoFlowAdapter.notifyDataSetChanged()
                    mDatabind.llEmptyView.visibility = View.GONE
                }
            }
            suggestResponse.courses?.let {
                if (it.size > 0) {
                    mDatabind.llCourseAll.visibility = View.VISIBLE
                    newCourseListAdapter.data = it as MutableList<CourseDetailReponse>
                    newCourseListAdapter.notifyDataSetChanged()
                    mDatabind.llEmptyView.visibility = View.GONE
                }
            }
        }
    }

    /**
     * 初始化tab
     */
    private fun initTab(props: ArrayList<Prop>) {
        // All three lists are cleared together so pages and icons rebuild from index 0 in the same
        // order as props.
        fragments?.clear()
        tabImageSelect.clear()
        tabImageUnselect.clear()
        props.forEach {
            // Every prop adds a page, whatever its name_v.
            fragments!!.add(SearchTabFragment.newInstance(it.value, "tile"))
            // Only these eight name_v values add icons. Any other value adds a page but no icon,
            // so the icon lists end up shorter than fragments.
            when (it.name_v) {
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
            }
        }

        // The title list is empty because tab labels come from the custom views built by
        // DataGenerator.getSearchTabView.
        mDatabind.viewPager2.adapter = FragmentAdapter(this, fragments, arrayListOf<String>())
        // Keeps every keyword page alive off screen, so switching tabs does not recreate
        // SearchTabFragment views.
        mDatabind.viewPager2.offscreenPageLimit = fragments!!.size
        // Detaching first means repeated keyword responses never leave two mediators populating
        // the same TabLayout.
        tabLayoutMediator?.detach()
        // Each tab gets a custom view built from props at its position. pageChangeCallback later
        // looks up tv_title, line and iv_img inside that view.
        tabLayoutMediator = TabLayoutMediator(mDatabind.tabLayout, mDatabind.viewPager2, TabLayoutMediator.TabConfigurationStrategy { tab, position ->
            tab.customView = DataGenerator.getSearchTabView(requireActivity(), position, props)
        }).also { it.attach() }

        // Unregistering before registering means the callback stays attached only once, however
        // many times initTab runs.
        mDatabind.viewPager2.unregisterOnPageChangeCallback(pageChangeCallback)
        mDatabind.viewPager2.registerOnPageChangeCallback(pageChangeCallback)

    }

    /**
     * A property initialized when the fragment is constructed, so it is non-null by the time
     * initTab registers it.
     */
    private val pageChangeCallback: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)

            // Restyles every tab on each selection, rather than only the old and new ones, so no
            // stale selected style can remain.
            for (i in 0 until mDatabind.tabLayout.tabCount) {
                val tabAt: TabLayout.Tab? = mDatabind.tabLayout.getTabAt(i)
                val view1: TabLayout.TabView? = tabAt?.view
                // Every tab's custom view must contain tv_title, line and iv_img, or these
                // non-null assertions throw.
                val textView: TextView = view1?.findViewById<TextView>(R.id.tv_title)!!
                val line: TextView = view1?.findViewById(R.id.line)!!
                val img: ImageView = view1?.findViewById(R.id.iv_img)!!

                // The selected tab gets 16sp text, the default tab color, a visible line and its
                // selected icon.
                if (tabAt != null && tabAt.position == position) {
                    textView.setTextSize(16f)
                    line.visibility = View.VISIBLE
                    textView.setTextColor(resources.getColor(R.color.tab_text_default_color))
                    img.setImageResource(tabImageSelect[position])

                } else {
                    // 设置当前tab字体样式
                    textView.setTextSize(14f)
                    textView.setTextColor(resources.getColor(R.color.tab_unselect_color))
                    // INVISIBLE rather than GONE keeps the line's space, so tab heights stay the
                    // same when selection moves.
                    line.visibility = View.INVISIBLE
                    img.setImageResource(tabImageUnselect[i])
                }
            }
        }
    }

    /**
     * 跳转到h5页面
     */
    private fun jumpToH(url: String, title: String) {
        // Shared by news, article, live replay and live-card clicks: the page title and url go in
        // as extras and SanYanConfigUtils.openActivity makes the launch.
        val intent = Intent(requireActivity(), WebActivity::class.java)
        intent.putExtra("title", title)
        intent.putExtra("url", url)
        SanYanConfigUtils.openActivity(requireActivity(), intent)
    }

    /**
     * Toggles the text and arrow icon together with llUpDown, so the label always names the action
     * that the next tap will perform.
     */
    private fun updateViewUpDown() {
        Log.i("", "----updateViewUpDown----")
        if (isShow) {
            mDatabind.ivWord.setImageResource(R.drawable.icon_search_word_down)
            mDatabind.tvWord.setText("展开词条")
            mDatabind.llUpDown.visibility = View.GONE
            isShow = false
        } else {
            mDatabind.ivWord.setImageResource(R.drawable.icon_search_word_up)
            mDatabind.tvWord.setText("收回词条")
            mDatabind.llUpDown.visibility = View.VISIBLE
            isShow = true
        }
    }

    /**
     * Converts each dp radius to px and returns the eight-value array that
     * GradientDrawable.cornerRadii expects: an (x, y) pair per corner, in the order top-left,
     * top-right, bottom-right, bottom-left.
     */
    private fun getCornerRadii(leftTop: Float, rightTop: Float, leftBottom: Float, rightBottom: Float): FloatArray {
        val leftTopDp = dp2px(leftTop)
        val rightTopDp = dp2px(rightTop)
        val leftBottomDp = dp2px(leftBottom)
        val rightBottomDp = dp2px(rightBottom)
        // The array swaps the order of the last two parameters, because cornerRadii lists
        // bottom-right before bottom-left.
        return floatArrayOf(
            leftTopDp, leftTopDp,
            rightTopDp, rightTopDp,
            rightBottomDp, rightBottomDp,
            leftBottomDp, leftBottomDp
        )
    }

    /**
     * Exact float conversion from dp to px, used for the corner radii.
     */
    private fun dp2px(dpVal: Float): Float {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpVal, resources.displayMetrics)
    }

    /**
     * Rounds to the nearest int by adding 0.5 before truncating. For example, 40dp at density 3 is
     * 120.5, which becomes 120. Needs an attached context, or the non-null assertion throws.
     */
    private fun dip2px(dpValue: Float): Int {
        val scale: Float = context?.resources?.getDisplayMetrics()?.density!!
        return (dpValue * scale + 0.5f).toInt()
    }

    companion object {
        /**
         * Argument keys written by newInstance and read back in onCreate.
         */
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment SuggestFragment.
         */
        fun newInstance(param1: String?, param2: String?) =
            SuggestFragment().apply {
                // Arguments go into a Bundle rather than constructor parameters, so the values are
                // still there when the system recreates the fragment.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
