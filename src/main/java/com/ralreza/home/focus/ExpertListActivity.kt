/*
 * Shows the full list of followed experts in a pull-to-refresh list. onCreate builds the adapter
 * and a 1dp divider with no line after the last item, wires the refresh gesture to loadData, then
 * calls loadData once for the first fill. Each loadData call replaces the adapter's whole list on
 * success and stops the refresh indicator either way, marking it failed on error.
 */
package com.ralreza.home.focus

import android.os.Bundle
import com.velvaza.library.base.BaseActivity
import com.velvaza.library.common.execute
import com.velvaza.library.common.getColorFromRes
import com.velvaza.library.common.setWindowBackground
import com.velvaza.library.http.HttpObserver
import com.fondesa.recyclerviewdivider.RecyclerViewDivider
import com.ralreza.home.R
import com.ralreza.home.api.HealthApi
import com.ralreza.home.entity.FollowExpert
import kotlinx.android.synthetic.main.activity_expert_list.*
import org.jetbrains.anko.dip

class ExpertListActivity: BaseActivity() {

    private lateinit var mExpertAdapter: ExpertAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setWindowBackground(R.color.white)
        setContentView(R.layout.activity_expert_list)
        mExpertAdapter = ExpertAdapter()
        mRecyclerView.adapter = mExpertAdapter
        RecyclerViewDivider.with(mContext)
            .hideLastDivider()
            .color(getColorFromRes(R.color.line))
            .size(dip(1))
            .build()
            .addTo(mRecyclerView)
        mSmartRefreshLayout.setOnRefreshListener {
            loadData()
        }
        loadData()
    }

    private fun loadData(){
        HealthApi.instance.getFollowExpertList()
            .execute(object : HttpObserver<List<FollowExpert>>(){
                override fun onNext(data: List<FollowExpert>) {
                    mSmartRefreshLayout.finishRefresh()
                    // The empty view is attached before the data is set, so an empty result list
                    // shows view_empty instead of a blank list.
                    mExpertAdapter.setEmptyView(R.layout.view_empty,mRecyclerView)
                    mExpertAdapter.setNewData(data)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    mSmartRefreshLayout.finishRefresh(false)
                }
            },this)
    }

}
