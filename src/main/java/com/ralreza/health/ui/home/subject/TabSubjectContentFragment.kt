/*
 * Shows a topic page with a banner, a two-column video list and a prompt to open VIP. newInstance
 * puts the topic id, banner images and type into the arguments. onCreate reads them back before
 * initView builds the views and sends the first video-page request and the vip_settings request.
 * createObserver puts the results on screen. The page counter is shared by the refresh and
 * load-more listeners and the video observer, which moves it back when a load-more fails. The Otto
 * @Subscribe handlers for VIP and login events show or hide the open-VIP prompt.
 */
package com.ralreza.health.ui.home.subject

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.squareup.otto.Subscribe
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.util.BannerUtils
import com.ralreza.health.R
import com.ralreza.health.base.BaseFragmentLi
import com.ralreza.health.data.model.bean.Data
import com.ralreza.health.data.model.enums.VipType
import com.ralreza.health.databinding.FragmentTabSubjectContentBinding
import com.ralreza.health.event.LoginEvent
import com.ralreza.health.event.VipEvent
import com.ralreza.health.ui.MainActivity
import com.ralreza.health.ui.adapter.find.TabSubjectLayoutVideoFlowAdapter
import com.ralreza.health.ui.home.play.VideoDetailActivity
import com.ralreza.health.ui.home.vip.VipOpenActivity
import com.ralreza.health.utils.CacheUtil
import com.ralreza.health.utils.GlideUtils
import com.ralreza.health.utils.SanYanConfigUtils
import com.ralreza.health.utils.VibratorUtils
import com.ralreza.health.viewmodel.request.RequestFindSubjectViewModel
import com.ralreza.health.viewmodel.request.RequestVipModel
import com.ralreza.health.viewmodel.state.TabSubjectContentViewModel
import com.ralreza.health.widget.NewNestedScrollView

/**
 * 专题详情
 */
class TabSubjectContentFragment : BaseFragmentLi<TabSubjectContentViewModel, FragmentTabSubjectContentBinding>() {
    /**
     * Topic id from the arguments. It is the first argument of every getVideoList call and the
     * "topic_id" extra sent to VipOpenActivity.
     */
    private var idTab: Int = 0
    /**
     * Only the value "tab" turns on the scroll-driven tab hiding and the open-VIP click handlers
     * in initClick.
     */
    private var type: String = ""
    /**
     * 1-based page counter. A refresh resets it to 1, each load-more raises it before the request,
     * and a failed load-more lowers it again, so a retry asks for the same page.
     */
    private var page = 1
    /**
     * Page size sent with each request. It is also the threshold in the video observer: a result
     * shorter than this shows llEmpty.
     */
    private var pageNum = 10
    /**
     * Created in initList. The video observer and the item click listener both read and change its
     * data list.
     */
    private lateinit var tagAdapter: TabSubjectLayoutVideoFlowAdapter
    /**
     * An empty list hides the banner card in initBanner.
     */
    private lateinit var dataImg: ArrayList<Data>


    private val requestVipModel: RequestVipModel by viewModels()
    val requestFindSubjecViewModel: RequestFindSubjectViewModel by viewModels()

    companion object {
        // The keys param1 to param3 must match the ones onCreate reads.
        @JvmStatic
        fun newInstance(id: Int, dataImg: ArrayList<Data>, type: String) = TabSubjectContentFragment().apply {
            arguments = Bundle().apply {
                putInt("param1", id)
                putParcelableArrayList("param2", dataImg)
                putString("param3", type)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When arguments is null, every field keeps its default and dataImg stays unassigned. A
        // bundle without param2 or param3 throws at the !!.
        arguments?.let {
            idTab = it.getInt("param1")
            dataImg = it.getParcelableArrayList("param2")!!
            type = it.getString("param3")!!
        }

    }

    /**
     * The first page is requested with the refresh flag false, so its result is appended to the
     * adapter's list instead of replacing it.
     */
    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(requestVipModel)
        initRefresh()
        initV()
        requestVipModel.getVideoList(idTab, "", "", page, pageNum, 0, false)
        initBanner()
        initList()
        if (type == "tab") {
            initClick()
        }
        // The observer in createObserver writes vip_discount from this response into tvZhe.
        requestFindSubjecViewModel.getSleepImage(
            "vip_settings"
        )
    }

    private fun initV() {
        // With no cached user, both views keep their layout visibility. A vip_expire of 0 shows
        // the open prompt, and any other value hides it.
        CacheUtil.getUser()?.let {
            if (it.vip_expire == 0L) {
                mDatabind.ivOpen.visibility = View.VISIBLE
                mDatabind.ctOpen.visibility = View.VISIBLE
            } else {
                mDatabind.ivOpen.visibility = View.GONE
                mDatabind.ctOpen.visibility = View.GONE

            }
        }
    }

    /**
     * 隐藏底部tab
     */
    private fun initClick() {
        // The host activity must be MainActivity, or the cast throws. The bottom tab is hidden
        // while dragging or scrolling and shown again when idle.
        mDatabind.scrollview.addScrollChangeListener(object : NewNestedScrollView.AddScrollChangeListener {
            override fun onScrollChange(scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {


            }

            override fun onScrollState(state: NewNestedScrollView.ScrollState?) {
                val mainActivity = activity as MainActivity
                when (state) {
                    NewNestedScrollView.ScrollState.IDLE -> {
                        mainActivity.showTab()
                    }
                    NewNestedScrollView.ScrollState.SCROLLING, NewNestedScrollView.ScrollState.DRAG -> {
                        mainActivity.hideTab()
                    }
                    else -> {}
                }
            }
        })
        // Both the image and the text open VipOpenActivity with the Open type and this topic id,
        // passing the intent to SanYanConfigUtils.openActivity instead of calling startActivity.
        mDatabind.ivOpen.setOnClickListener {
            VibratorUtils.getVibrator(requireActivity())

            val intent = Intent(requireActivity(), VipOpenActivity::class.java)
            intent.putExtra("type", VipType.Open.type)
            intent.putExtra("topic_id", idTab)
            SanYanConfigUtils.openActivity(requireActivity(), intent)
        }
        mDatabind.tvOpen.setOnClickListener {
            VibratorUtils.getVibrator(requireActivity())

            val intent = Intent(requireActivity(), VipOpenActivity::class.java)
            intent.putExtra("type", VipType.Open.type)
            intent.putExtra("topic_id", idTab)
            SanYanConfigUtils.openActivity(requireActivity(), intent)
        }
    }

    /**
     * banner
     */
    private fun initBanner() {
        if (dataImg.size > 0) {
            mDatabind.cvBanner.visibility = View.VISIBLE
            // Binds the banner to the view lifecycle rather than to the fragment lifecycle.
            mDatabind.banner.addBannerLifecycleObserver(viewLifecycleOwner)//添加生命周期观察者
            val banner = mDatabind.banner
            banner?.let {
                it.setAdapter(object : BannerImageAdapter<Data>(dataImg) {
                    override fun onBindView(
                        holder: BannerImageHolder?,
                        data: Data?,
                        position: Int,
                        size: Int
                    ) {
                        // Items with a null content_to get no Glide request, so the holder's image
                        // is not loaded for them.
                        if (data?.content_to != null) {
                            //图片加载自己实现
                            Glide.with(banner.context)
                                .load(GlideUtils.getUrl(data.content_to))
                                .placeholder(R.mipmap.bg_default)
                                .fallback(R.mipmap.bg_default)
                                .error(R.mipmap.bg_default)
                                .apply(RequestOptions.bitmapTransform(RoundedCorners(20)))
                                .into(holder!!.imageView)
                        }
                    }
                })
                // The indicator sizes go through dp2px, while the radius of 20 is passed without
                // conversion.
                it.setIndicator(RectangleIndicator(banner.context))
                it.setIndicatorNormalColor(banner.resources.getColor(R.color.indicator_normal, null))
                it.setIndicatorSelectedColor(banner.resources.getColor(R.color.indicator_select, null))
                it.setIndicatorSpace(BannerUtils.dp2px(8f))
                it.setIndicatorHeight(BannerUtils.dp2px(5f))
                it.setIndicatorWidth(BannerUtils.dp2px(10f), BannerUtils.dp2px(10f))
                it.setIndicatorRadius(20)
            }
        } else {
            mDatabind.cvBanner.visibility = View.GONE
        }
    }

    /**
     * 初始化列表
     */
    private fun initList() {
        // Starts empty; the video observer fills it page by page.
        tagAdapter = TabSubjectLayoutVideoFlowAdapter(arrayListOf())
        tagAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            val intent = Intent(activity, VideoDetailActivity::class.java)
            // position indexes the adapter's own data list, so the clicked item's id is sent to
            // VideoDetailActivity as "id".
            intent.putExtra("id", tagAdapter.data[position].id)
            startActivity(intent)
        }
        mDatabind.rv.apply {
            // If context is null, neither the layout manager nor the adapter is set.
            context?.let {
                //StaggeredGridLayoutManager瀑布流
                layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                setHasFixedSize(true)
                adapter = tagAdapter
            }
        }
    }

    override fun createObserver() {

        // Observed with the fragment as lifecycle owner, while the video list uses
        // viewLifecycleOwner. A null vip_discount is shown as the text "null".
        requestFindSubjecViewModel.iamgeData.observe(this) { resultState ->
            if (resultState.isSuccess) {
                mDatabind.tvZhe.text = resultState.data?.vip_settings?.vip_discount.toString()
            } else {
                showToast(resultState.errorMsg)
            }
        }
        /**
         * 监听视频数据
         */
        requestVipModel.videoListState.observe(viewLifecycleOwner, Observer { state ->
            if (state.isSuccess) {
                // Both the refresh and the load-more animations are finished whichever one started
                // the request.
                mDatabind.refreshLayout.finishRefresh()
                mDatabind.refreshLayout.finishLoadMore()
                //如果请求到的数目小于每页的数目说明没有数据了 显示空布局
                if (state.listData!!.size < pageNum) {
                    mDatabind.llEmpty.visibility = View.VISIBLE
                } else {
                    mDatabind.llEmpty.visibility = View.GONE
                }
                // A refresh replaces the list; any other result is appended to it.
                if (state.isRefresh)
                    tagAdapter.data.clear()
                tagAdapter.data.addAll(state.listData!!)
                tagAdapter.notifyDataSetChanged()
            } else {
                mDatabind.refreshLayout.finishRefresh()
                mDatabind.refreshLayout.finishLoadMore()
                // If loading page 3 fails, page goes back to 2, so the next load-more asks for 3
                // again. A failed refresh leaves page at 1.
                if (!state.isRefresh && page > 1) {
                    page -= 1
                }
                showToast(state.errMessage)
            }
        })
    }


    @Subscribe
    fun onVipEvent(event: VipEvent) {
        mDatabind.ivOpen.visibility = View.GONE
        mDatabind.ctOpen.visibility = View.GONE
        CacheUtil.setIsVip(true)
    }

    @Subscribe
    fun onLoginEvent(event: LoginEvent) {
        // A true type means login. On login, the prompt is hidden only if CacheUtil reports VIP,
        // and otherwise is left as it is. Logout always shows the prompt.
        if (event.type) {
            //登录
            if (CacheUtil.isVip()) {
                mDatabind.ivOpen.visibility = View.GONE
                mDatabind.ctOpen.visibility = View.GONE

            }
        } else {
            //退出登录
            mDatabind.ivOpen.visibility = View.VISIBLE
            mDatabind.ctOpen.visibility = View.VISIBLE

        }
    }

    /**
     * 初始化刷新
     */
    private fun initRefresh() {
        mDatabind.refreshLayout.setRefreshFooter(ClassicsFooter(context))
        // page is raised before the request. If the request fails, the video observer lowers it
        // again.
        mDatabind.refreshLayout.setOnLoadMoreListener {
            page += 1
            requestVipModel.getVideoList(idTab, "", "", page, pageNum, 0, false)
        }
        mDatabind.refreshLayout.setOnRefreshListener {
            // Resetting to 1 and passing true makes the observer clear the adapter's list before
            // adding the new page.
            page = 1
            requestVipModel.getVideoList(idTab, "", "", page, pageNum, 0, true)
        }
    }
}
