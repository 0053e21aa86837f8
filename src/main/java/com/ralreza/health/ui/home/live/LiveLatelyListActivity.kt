/*
 * Shows recent live broadcasts as a vertical list with 10 dp spacing and opens a tapped one in
 * WebActivity. initView sends a single request for page 1 through getLatelyLiveData, marked as a
 * refresh. The result comes back through latelyListState to the observer set in createObserver.
 * That observer clears datas on a refresh, appends rows only while llEmpty is hidden, sets llEmpty
 * from hasMore and redraws the adapter, which shares the datas list.
 */
package com.ralreza.health.ui.home.live

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.library.flowlayout.SpaceItemDecoration
import com.ralreza.health.base.BaseActivityLi
import com.ralreza.health.data.model.bean.LiveListResponse
import com.ralreza.health.databinding.ActivityLiveLatelyListBinding
import com.ralreza.health.ui.adapter.live.LiveBannerLatelyAdapter
import com.ralreza.health.ui.mine.WebActivity
import com.ralreza.health.utils.SanYanConfigUtils
import com.ralreza.health.utils.UIUtils
import com.ralreza.health.viewmodel.request.RequestLiveViewModel
import com.ralreza.health.viewmodel.state.LiveLatelyViewModel

class LiveLatelyListActivity : BaseActivityLi<LiveLatelyViewModel, ActivityLiveLatelyListBinding>() {


    private lateinit var liveBannerLatelyAdapter: LiveBannerLatelyAdapter
    private val datas = arrayListOf<LiveListResponse>()

    private val requestLiveViewModel: RequestLiveViewModel by viewModels()//直播数据

    /**
     * Nothing in this class changes page, so each request sent here asks for page 1 with 10 rows.
     */
    private var page = 1
    private var pageNum = 10
    private var map = HashMap<String, Any>()


    override fun createObserver() {

        requestLiveViewModel.latelyListState.observe(this, Observer { resultState ->
            //列表数据是否刷新 或者是累加
            mDatabind.refreshLayout.finishRefresh()
            mDatabind.refreshLayout.finishLoadMore()
            // A failed result only shows errMessage; datas and page stay as they were.
            if (resultState.isSuccess) {
                //如果是刷新数据的情况
                if (resultState.isRefresh) {
                    datas.clear()
                }
                // This check applies to refreshes as well. It reads the visibility left by the
                // previous response: once a response with hasMore false has shown llEmpty, a later
                // refresh clears datas but adds nothing.
                if (mDatabind.llEmpty.visibility == View.GONE)
                    datas.addAll(resultState.listData!!)

                if (resultState.hasMore) {
                    //还有更多数据 隐藏llEmpty
                    mDatabind.llEmpty.visibility = View.GONE
                } else {
                    //没有更多数据 显示llEmpty
                    mDatabind.llEmpty.visibility = View.VISIBLE
                }
                liveBannerLatelyAdapter.notifyDataSetChanged()
            } else {
                //请求失败
                showToast(resultState.errMessage)
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(requestLiveViewModel)
        mDatabind.toolbar.tvTitle.text = "近期直播"
        map.clear()
        map["page"] = page.toString()
        map["per_page"] = pageNum.toString()
        requestLiveViewModel.getLatelyLiveData(map, true)

        // initList runs after the request has been sent, and the observer uses
        // liveBannerLatelyAdapter, so the adapter must be set before a result reaches the
        // observer.
        initList()


        mDatabind.toolbar.ivLeft.setOnClickListener {
            finish()
        }
    }

    override fun initStatusBar() {
        statusBarWhiteColor(this)
    }


    private fun initList() {
        liveBannerLatelyAdapter = LiveBannerLatelyAdapter(this, datas, 1)
        // A list, not a looping banner: no extra copies of the first and last rows.
        liveBannerLatelyAdapter.setIncreaseCount(0)
        // The listener gets an untyped item. A null item, or one whose viewUrl or name is null, is
        // ignored.
        liveBannerLatelyAdapter.setOnBannerListener { data, _ ->
            (data as LiveListResponse?)?.let {
                val viewUrl = it.viewUrl
                val title = it.name
                if (viewUrl != null && title != null) {
                    jumpToH(viewUrl, title)
                }
            }
        }
        mDatabind.rv.run {
            context?.let {
                layoutManager = LinearLayoutManager(context)
                setHasFixedSize(true)
                adapter = liveBannerLatelyAdapter
                // Converts 10 dp to pixels for this screen and passes the result to
                // SpaceItemDecoration as the spacing between rows.
                val spacingInPixels = UIUtils.dp2px(context, 10f)
                addItemDecoration(SpaceItemDecoration(spacingInPixels))
            }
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
            SanYanConfigUtils.openActivity(this@LiveLatelyListActivity, this)
        }
    }

}
