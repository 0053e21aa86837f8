/*
 * Lists popular videos loaded from the server on creation and on each pull-to-refresh. The load
 * uses no user id. Success replaces the adapter's rows and shows the empty view if none arrive,
 * and failure ends the refresh as failed. Tapping a row opens VideoActivity with that video's id
 * under "videoId".
 */
package com.ralreza.home.course

import android.os.Bundle
import com.velvaza.library.base.BaseActivity
import com.velvaza.library.common.addDivider
import com.velvaza.library.common.execute
import com.velvaza.library.common.setWindowBackground
import com.velvaza.library.http.HttpObserver
import com.ralreza.home.R
import com.ralreza.home.api.HealthApi
import com.ralreza.home.entity.HotVideo
import com.ralreza.home.video.VideoActivity
import kotlinx.android.synthetic.main.activity_recommend_course.*
import org.jetbrains.anko.startActivity

//热门推荐
class RecommendVideoActivity : BaseActivity() {

    private lateinit var mAdapter: HotVideoAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setWindowBackground(R.color.white)
        // Reuses the recommended-course layout, so the title is set in code below to tell the two
        // screens apart.
        setContentView(R.layout.activity_recommend_course)

        mTitleBar.setTitleText("热门推荐")

        mAdapter = HotVideoAdapter()
        mAdapter.setOnItemClickListener { _, _, position ->
            startActivity<VideoActivity>("videoId" to mAdapter.data[position].id)
        }
        mRecyclerView.adapter = mAdapter
        mRecyclerView.addDivider(mContext)

        mSmartRefreshLayout.setOnRefreshListener {
            loadData()
        }

        loadData()
    }

    private fun loadData() {
        HealthApi.getInstance().getHotVideoList().execute(object : HttpObserver<List<HotVideo>>() {
            override fun onNext(data: List<HotVideo>) {
                mSmartRefreshLayout.finishRefresh()
                // Attached only after a response, so an empty view never flashes during the first
                // load.
                mAdapter.setEmptyView(R.layout.view_empty, mRecyclerView)
                // setNewData swaps in the full list on each load instead of adding to it.
                mAdapter.setNewData(data)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                // Ends the refresh as failed, and previously loaded videos remain visible.
                mSmartRefreshLayout.finishRefresh(false)
            }
        }, this)
    }

}
