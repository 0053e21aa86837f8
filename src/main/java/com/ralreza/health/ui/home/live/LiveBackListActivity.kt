/*
 * Shows live replays as a paged two-column grid and opens a tapped replay in WebActivity. initView
 * sends the first request for page 1. The pull-to-refresh listener resets page to 1 and the
 * load-more listener advances it; each rebuilds map with page and per_page before calling
 * getBackLiveData with a refresh flag. Results come back through liveBackListState to the observer
 * set in createObserver, which clears or extends datas, sets llEmpty from hasMore and redraws the
 * adapter that shares datas. page, map and datas are shared state between these listeners and the
 * observer.
 */
package com.ralreza.health.ui.home.live

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.ralreza.health.base.BaseActivityLi
import com.ralreza.health.data.model.bean.LiveBackResponse
import com.ralreza.health.databinding.ActivityLiveLatelyListBinding
import com.ralreza.health.ui.adapter.live.LiveBackListAdapter
import com.ralreza.health.ui.mine.WebActivity
import com.ralreza.health.utils.SanYanConfigUtils
import com.ralreza.health.viewmodel.request.RequestLiveViewModel
import com.ralreza.health.viewmodel.state.LiveLatelyViewModel

class LiveBackListActivity : BaseActivityLi<LiveLatelyViewModel, ActivityLiveLatelyListBinding>() {

    /**
     * Backing list handed to the adapter in initList; the observer changes it in place and then
     * calls notifyDataSetChanged, so it has to stay the same instance.
     */
    private val datas = arrayListOf<LiveBackResponse>()

    private lateinit var liveBackListAdapter: LiveBackListAdapter

    private val requestLiveViewModel: RequestLiveViewModel by viewModels()//直播数据

    /**
     * Page of the latest request; it starts at 1 and is changed by refresh, load-more and a failed
     * load-more.
     */
    private var page = 1
    private var pageNum = 10
    /**
     * Reused for every request and cleared first each time, so only page and per_page are sent.
     */
    private var map = HashMap<String, Any>()

    override fun createObserver() {
        requestLiveViewModel.liveBackListState.observe(this, Observer { resultState ->
            //列表数据是否刷新 或者是累加
            mDatabind.refreshLayout.finishRefresh()
            mDatabind.refreshLayout.finishLoadMore()
            // When a load-more fails, page is stepped back so the next load-more asks for the same
            // page again. For example, a failed request for page 2 puts page back to 1, and the
            // next swipe requests 2 again.
            if (resultState.isSuccess) {
                //如果是刷新数据的情况
                if (resultState.isRefresh) {
                    datas.clear()
                }
                // Items are appended on a refresh or while llEmpty is hidden. This check reads the visibility
                // left by the previous response, because that visibility is updated just below.
                if (resultState.isRefresh || mDatabind.llEmpty.visibility == View.GONE)
                    // A successful result must carry a non-null listData, since the !! throws
                    // otherwise.
                    datas.addAll(resultState.listData!!)

                if (resultState.hasMore) {
                    //还有更多数据 隐藏llEmpty
                    mDatabind.llEmpty.visibility = View.GONE
                } else {
                    //没有更多数据 显示llEmpty
                    mDatabind.llEmpty.visibility = View.VISIBLE
                }
                liveBackListAdapter.notifyDataSetChanged()
            } else {
                //请求失败
                if (!resultState.isRefresh) page--
                showToast(resultState.errMessage)
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(requestLiveViewModel)
        initList()
        initRefresh()
        mDatabind.toolbar.tvTitle.text = "直播回放"
        map.clear()
        map["page"] = page.toString()
        map["per_page"] = pageNum.toString()
        // The first load is sent as a refresh, so datas is cleared and then filled from page 1.
        requestLiveViewModel.getBackLiveData(map, true)



        mDatabind.toolbar.ivLeft.setOnClickListener {
           finish()
        }
    }

    override fun initStatusBar() {
        statusBarWhiteColor(this)
    }

    private fun initList() {
        liveBackListAdapter = LiveBackListAdapter(datas)
        // Takes the row at the clicked position from the adapter's data and opens its room_url,
        // titled with its name.
        liveBackListAdapter.setOnItemClickListener { adapter, view, position ->
            jumpToH(liveBackListAdapter.data[position].room_url, liveBackListAdapter.data[position].name)
        }

        mDatabind.rv.run {
            context?.let {
                // Two columns with vertical scrolling.
                layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                setHasFixedSize(true)
                adapter = liveBackListAdapter
            }
        }
    }

    private fun initRefresh() {
        mDatabind.refreshLayout.setRefreshFooter(ClassicsFooter(this))
        mDatabind.refreshLayout.setOnLoadMoreListener {
            page++
            map.clear()
            map["page"] = page.toString()
            map["per_page"] = pageNum.toString()
            requestLiveViewModel.getBackLiveData(map, false)
        }
        mDatabind.refreshLayout.setOnRefreshListener {
            page = 1
            map.clear()
            map["page"] = page.toString()
            map["per_page"] = pageNum.toString()
            requestLiveViewModel.getBackLiveData(map, true)
        }
    }


    /**
     * 跳转至h5页面
     */
    private fun jumpToH(url: String, title: String) {
        // The target is passed as the "url" and "title" extras, and the activity is opened through
        // SanYanConfigUtils.openActivity, not startActivity.
        Intent(this, WebActivity::class.java).run {
            putExtra("title", title)
            putExtra("url", url)
            SanYanConfigUtils.openActivity(this@LiveBackListActivity, this)
        }
    }

}
