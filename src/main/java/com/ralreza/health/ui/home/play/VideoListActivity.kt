/*
 * Shows a paged two-column staggered grid of videos that match a keyword from the intent, with
 * pull-to-refresh and load-more. Every request goes through RequestVipModel.getVideoList using the
 * page counter kept here. Results come back through videoListState, whose isRefresh flag decides
 * whether the adapter's list is replaced or appended to. Tapping a video opens VideoDetailActivity
 * with that video's id. When the intent has no keyword, no request is ever sent.
 */
package com.ralreza.health.ui.home.play

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.ralreza.health.base.BaseActivityLi
import com.ralreza.health.data.model.bean.TabContentPlanData
import com.ralreza.health.databinding.ActivityVideoListBinding
import com.ralreza.health.ui.adapter.find.LayoutVideoFlowAdapter
import com.ralreza.health.viewmodel.request.RequestVipModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class VideoListActivity : BaseActivityLi<BaseViewModel, ActivityVideoListBinding>() {
    private lateinit var videoFlowAdapter: LayoutVideoFlowAdapter
    /**
     * Scoped to this activity's store and default factory through the two producer classes.
     */
    private val requestVipViewModel by ViewModelLazy(RequestVipModel::class, VideoListStoreProducer(this),
        VideoListFactoryProducer(this))
    /**
     * A 1-based page counter that is reset to 1 on refresh and incremented before each load-more
     * request.
     */
    private var page = 1
    /**
     * The page size sent with each request, and also the count compared against to toggle the
     * empty view.
     */
    private var pageNum = 10
    override fun initStatusBar() {
        statusBarWhiteColor(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(requestVipViewModel)
        mDatabind.toolbar.tvTitle.text = intent.getStringExtra("title")
        mDatabind.toolbar.ivLeft.setOnClickListener {
            finish()
        }
        initList()
        initRefresh()
        intent.getStringExtra("keyword")?.let { keyword ->
            requestVipViewModel.getVideoList(
                0,
                "",
                keyword,
                page,
                pageNum,
                intent.getIntExtra("plan_id", 0),
                true
            )
        }
    }
    override fun createObserver() {
        requestVipViewModel.videoListState.observe(this, Observer {
            mDatabind.refreshLayout.finishRefresh()
            mDatabind.refreshLayout.finishLoadMore()
            // A page with exactly pageNum items hides llEmpty, and any shorter page, including an
            // empty one, shows it. For example, a page of 7 out of 10 items shows llEmpty, while
            // the grid still keeps and displays those 7 items.
            if (it.listData.size == pageNum) {
                mDatabind.llEmpty.visibility = View.GONE
            } else {
                mDatabind.llEmpty.visibility = View.VISIBLE
            }
            // Refresh results replace the list, and load-more results are appended to it.
            if(it.isRefresh){
                videoFlowAdapter.data = it.listData
            }else{
                videoFlowAdapter.data.addAll(it.listData)
            }
            videoFlowAdapter.notifyDataSetChanged()
        })
    }

    private fun initList() {
        videoFlowAdapter = LayoutVideoFlowAdapter(ArrayList())
        videoFlowAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(this, VideoDetailActivity::class.java)
            // Expects every adapter item to be a TabContentPlanData, since the cast throws for any
            // other type.
            intent.putExtra("id", (videoFlowAdapter.data.get(position) as TabContentPlanData).id)
            startActivity(intent)
        }
        mDatabind.rv.apply {
            this.context?.let {
                layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                setHasFixedSize(true)
                adapter = videoFlowAdapter
            }
        }
    }
    private fun initRefresh() {
        mDatabind.refreshLayout.setRefreshFooter(ClassicsFooter(this))
        mDatabind.refreshLayout.setOnLoadMoreListener(OnLoadMoreListener {
            // The page number is advanced before the request, so the first load-more after the
            // initial page asks for page 2.
            page++
            intent.getStringExtra("keyword")?.let { keyword ->
                requestVipViewModel.getVideoList(
                    0,
                    "",
                    keyword,
                    page,
                    pageNum,
                    intent.getIntExtra("plan_id", 0),
                    false
                )
            }
        })
        mDatabind.refreshLayout.setOnRefreshListener {
            page = 1
            intent.getStringExtra("keyword")?.let { keyword ->
                requestVipViewModel.getVideoList(
                    0,
                    "",
                    keyword,
                    page,
                    pageNum,
                    intent.getIntExtra("plan_id", 0),
                    true
                )
            }
        }
    }
}
