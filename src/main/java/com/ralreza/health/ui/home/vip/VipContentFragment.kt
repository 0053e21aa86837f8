/*
 * Shows one VIP tab: an optional image banner, a horizontal strip of category chips, and a
 * two-column staggered video feed fetched page by page through RequestVipModel. onCreate reads the
 * arguments written by newInstance, then initView builds the views and sends the first request.
 * Every later request (chip tap, pull-to-refresh, load-more, TabGoVipEvent) updates the shared
 * page and category_id fields and calls getVideoList again. Results arrive only through the
 * videoListState observer, which replaces the feed when the result is flagged as a refresh and
 * appends to it otherwise.
 */
package com.ralreza.health.ui.home.vip

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.squareup.otto.Subscribe
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.util.BannerUtils
import com.ralreza.health.R
import com.ralreza.health.base.BaseFragmentLi
import com.ralreza.health.data.model.bean.Children
import com.ralreza.health.data.model.bean.Data
import com.ralreza.health.databinding.FragmentVipContentBinding
import com.ralreza.health.event.TabGoVipEvent
import com.ralreza.health.ui.MainActivity
import com.ralreza.health.ui.adapter.find.LayoutVideoFlowAdapter
import com.ralreza.health.ui.adapter.vip.VipHorListAdapter
import com.ralreza.health.ui.home.play.VideoDetailActivity
import com.ralreza.health.utils.GlideUtils
import com.ralreza.health.viewmodel.request.RequestVipModel
import com.ralreza.health.viewmodel.state.VipViewModel
import com.ralreza.health.widget.NewNestedScrollView
import java.io.Serializable

class VipContentFragment :
    BaseFragmentLi<VipViewModel, FragmentVipContentBinding>() {

    private var idTab = 0
    /**
     * Category whose videos the feed shows. It starts as the id passed in param1 and changes when
     * a chip is tapped or a TabGoVipEvent matches a chip.
     */
    private var category_id: Int = 0
    private var videoAdapter: LayoutVideoFlowAdapter? = null
    private lateinit var vipHorListAdapter: VipHorListAdapter
    /**
     * 1-based page of the latest request. It is reset to 1 before each refresh-style request and
     * incremented before each load-more request.
     */
    private var page = 1
    /**
     * Page size sent to getVideoList. createObserver also compares it with the result size to
     * decide whether a page was short.
     */
    private var pageNum: Int = 10
    private var dataTag: ArrayList<Children> = ArrayList()
    private var dataImg: ArrayList<Data> = ArrayList()
    private var title = ""
    private val requestVipModel by viewModels<RequestVipModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            idTab = it.getInt("param1")
            category_id = it.getInt("param1")
            // The !! throws if param2 is absent. newInstance always writes it, because its data
            // parameter is non-null.
            dataTag = it.getParcelableArrayList("param2")!!
            // banner images are optional in newInstance
            dataImg = it.getParcelableArrayList("param3") ?: ArrayList()
        }
    }

    private fun initHorList() {

        // The chip strip is hidden entirely when no categories were passed in.
        if (dataTag.size == 0) {
            mDatabind.rvHor.visibility = View.GONE
        } else {
            mDatabind.rvHor.visibility = View.VISIBLE
        }
        vipHorListAdapter = VipHorListAdapter(dataTag)
        // Tapping a chip marks only that position as selected and remembers its category. It then
        // restarts the feed at page 1 with refresh=true, so the observer clears the old items
        // before adding the new ones.
        vipHorListAdapter.setOnItemClickListener { adapter, view, position ->
            vipHorListAdapter.data.forEach {
                it.select = vipHorListAdapter.data.indexOf(it) == position
                vipHorListAdapter.notifyDataSetChanged()
            }
            title = vipHorListAdapter.data[position].category
            category_id = vipHorListAdapter.data[position].id

            page = 1
            requestVipModel.getVideoList(
                vipHorListAdapter.data[position].id, "", "",
                page,
                pageNum, 0, true
            )
        }
        mDatabind.rvHor.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            setHasFixedSize(true)
            adapter = vipHorListAdapter
        }
        mDatabind.rvHor.isNestedScrollingEnabled = false
    }

    override fun initView(savedInstanceState: Bundle?) {

        addLoadingObserve(requestVipModel)
        initHorList()
        initBanner()
        initList()
        initClick()

        // The first load passes refresh=false. Because the adapter starts empty, appending gives
        // the same list a refresh would.
        requestVipModel.getVideoList(category_id, "", "", page, pageNum, 0, false)
        initRefresh()
    }

    private fun initClick() {
        // Only the scroll state is used. The host's tab bar hides while the content is scrolling
        // or being dragged, and reappears when it is idle.
        mDatabind.scrollview.addScrollChangeListener(object :
            NewNestedScrollView.AddScrollChangeListener {
            override fun onScrollChange(
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
            }

            override fun onScrollState(state: NewNestedScrollView.ScrollState?) {
                // The cast throws ClassCastException if this fragment is hosted by any activity
                // other than MainActivity.
                val mainActivity = this@VipContentFragment.activity as MainActivity
                when (state) {
                    NewNestedScrollView.ScrollState.SCROLLING, NewNestedScrollView.ScrollState.DRAG -> {
                        mainActivity.hideTab()
                    }
                    NewNestedScrollView.ScrollState.IDLE -> {
                        mainActivity.showTab()
                    }
                    else -> {
                    }
                }

            }
        })
    }

    /**
     * 创建liveData观察者
     */
    override fun createObserver() {
        // Both branches end the refresh and load-more animations first, so the footer and header
        // never stay spinning after a response.
        requestVipModel.videoListState.observe(viewLifecycleOwner) { resultState ->
            if (resultState.isSuccess) {
                mDatabind.refreshLayout.finishRefresh()
                mDatabind.refreshLayout.finishLoadMore()
                // This applies to any page. For example, with pageNum 10, a page of 7 items shows
                // llEmpty below the list, while a full page of 10 hides it.
                if (resultState.listData.size < pageNum) {
                    mDatabind.llEmpty.visibility = View.VISIBLE
                } else {
                    mDatabind.llEmpty.visibility = View.GONE
                }
                videoAdapter?.let {
                    // A refresh result replaces the whole list. A load-more result is appended
                    // after the existing items.
                    if (resultState.isRefresh)
                        it.data.clear()
                    it.data.addAll(resultState.listData)
                    it.notifyDataSetChanged()
                }
            } else {
                mDatabind.refreshLayout.finishRefresh()
                mDatabind.refreshLayout.finishLoadMore()
                // A failed load-more rolls page back, so the next load-more asks for the same page
                // again. For example, if the page-3 request fails, page returns to 2 and the next
                // pull requests 3 again. A failed refresh leaves page at 1.
                if (!resultState.isRefresh && page > 1) page--
                showToast(resultState.errMessage)
            }
        }
    }

    private fun initList() {
        // The adapter starts empty and is filled only by the videoListState observer.
        videoAdapter = LayoutVideoFlowAdapter(ArrayList())

        videoAdapter?.setOnItemClickListener { adapter, view, position ->
            startActivity(Intent(activity, VideoDetailActivity::class.java)
                .apply {
                    // The clicked item's id is passed to VideoDetailActivity as a Serializable
                    // extra under the key "id".
                    putExtra("id", videoAdapter?.data?.get(position)?.id as Serializable?)
                })

        }

        mDatabind.rv.apply {
            context?.let {
                layoutManager =
                    StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                setHasFixedSize(true)
                adapter = videoAdapter
            }
        }
    }

    private fun initBanner() {
        //Banner
        if (dataImg.size == 0) {
            mDatabind.cvBanner.visibility = View.GONE
        } else {
            mDatabind.cvBanner.visibility = View.VISIBLE

            // The banner is bound to the view's lifecycle owner, not the fragment's, so it follows
            // view creation and destruction.
            mDatabind.banner.addBannerLifecycleObserver(viewLifecycleOwner)
            val banner1 = mDatabind.banner
            banner1?.let { it ->
                val adapter = object : BannerImageAdapter<Data>(dataImg) {
                    override fun onBindView(
                        holder: BannerImageHolder?,
                        data: Data?,
                        position: Int,
                        size: Int,
                    ) {
                        //图片加载自己实现
                        data?.let {
                            holder?.imageView?.let {
                                // Banner items whose content_to is null skip the Glide load.
                                // Otherwise the image gets the default placeholder, fallback, and
                                // error drawable, plus rounded corners of radius 20.
                                data.content_to?.let { it1 ->
                                    Glide.with(banner1.context)
                                        .load(GlideUtils.getUrl(it1))
                                        .placeholder(R.mipmap.bg_default)
                                        .fallback(R.mipmap.bg_default)
                                        .error(R.mipmap.bg_default)
                                        .apply(RequestOptions.bitmapTransform(RoundedCorners(20)))
                                        .into(it)
                                }
                            }
                        }
                    }

                }
                it.setAdapter(adapter)
                it.setIndicator(RectangleIndicator(it.context))

                it.setIndicatorNormalColor(
                    it.resources.getColor(
                        R.color.indicator_normal,
                        null
                    )
                )
                it.setIndicatorSelectedColor(
                    it.resources.getColor(
                        R.color.indicator_select,
                        null
                    )
                )
                it.setIndicatorSpace(BannerUtils.dp2px(8f))
                it.setIndicatorHeight(BannerUtils.dp2px(5f))
                it.setIndicatorWidth(BannerUtils.dp2px(10f), BannerUtils.dp2px(10f))
                it.setIndicatorRadius(20)
            }
            // Child 0 of ViewPager2 is its internal RecyclerView. Turning off its nested scrolling
            // keeps it from competing with the outer NestedScrollView.
            mDatabind.banner.viewPager2.getChildAt(0).isNestedScrollingEnabled = false
        }

    }

    private fun initRefresh() {
        mDatabind.refreshLayout.setRefreshFooter(ClassicsFooter(context))
        // load-more increments page before requesting it. createObserver undoes the increment if
        // the request fails.
        mDatabind.refreshLayout.setOnLoadMoreListener {
            page++
            requestVipModel.getVideoList(category_id, "", "", page, pageNum, 0, false)
        }
        // Pull-to-refresh reloads the current category from page 1 and replaces the list.
        mDatabind.refreshLayout.setOnRefreshListener {
            page = 1
            requestVipModel.getVideoList(category_id, "", "", page, pageNum, 0, true)
        }
    }

    /**
     * This is an Otto subscriber that selects the chip whose id matches event.category_id. If no
     * chip matches, every chip is deselected, yet category_id keeps its previous value and that
     * category reloads from page 1.
     */
    @Subscribe
    fun onTabGoVipEvent(event: TabGoVipEvent) {
        dataTag.forEachIndexed { index, data ->
            if (data.id == event.category_id) {
                dataTag[index].select = true
                title = data.category
                category_id = data.id

            } else {
                dataTag[index].select = false
            }
        }
        // This requires initView to have run already. Otherwise vipHorListAdapter is uninitialized
        // and the access throws.
        vipHorListAdapter.notifyDataSetChanged()
        page = 1
        requestVipModel.getVideoList(category_id, "", "", page, pageNum, 0, true)

    }

    companion object {
        //新建构造器
        @JvmStatic
        fun newInstance(
            id: Int, data: ArrayList<Children>, dataImg: ArrayList<Data>?,
        ) =
            VipContentFragment().apply {
                // param3 is omitted when dataImg is null. onCreate then falls back to an empty
                // list, which hides the banner.
                arguments = Bundle().apply {
                    putInt("param1", id)
                    putParcelableArrayList("param2", data)
                    dataImg?.let { putParcelableArrayList("param3", it) }
                }
            }
    }
}
