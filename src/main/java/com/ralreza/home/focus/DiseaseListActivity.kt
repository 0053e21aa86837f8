/*
 * Lists the user's followed diseases with pull-to-refresh, reusing the package-level
 * DiseaseAdapter so each row can toggle follow state in place. loadData fetches
 * getFollowDiseaseList once on creation and again on each pull. On success it ends the refresh,
 * sets the empty view and replaces the data. On error it ends the refresh flagged as failed.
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
import com.ralreza.home.entity.FollowDisease
import kotlinx.android.synthetic.main.activity_disease_list.*
import org.jetbrains.anko.dip

class DiseaseListActivity : BaseActivity() {

    private lateinit var mDiseaseAdapter: DiseaseAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setWindowBackground(this, R.color.white)
        setContentView(R.layout.activity_disease_list)

        // No onFocusChanged block is set, so a toggle changes only the row's label and does not
        // reload the list.
        mDiseaseAdapter = DiseaseAdapter()
        mRecyclerView.adapter = mDiseaseAdapter
        RecyclerViewDivider
                .with(mContext)
                .hideLastDivider()
                .color(getColorFromRes(this, R.color.line))
                .size(dip(1))
                .build().addTo(mRecyclerView)

        mSmartRefreshLayout.setOnRefreshListener {
            loadData()
        }

        loadData()
    }

    private fun loadData() {
        HealthApi.instance.getFollowDiseaseList().execute(object : HttpObserver<List<FollowDisease>>() {
            override fun onNext(data: List<FollowDisease>) {
                mSmartRefreshLayout.finishRefresh()
                // The empty view is set only after a response, so the placeholder does not appear
                // while the first load is still pending.
                mDiseaseAdapter.setEmptyView(R.layout.view_empty, mRecyclerView)
                mDiseaseAdapter.setNewData(data)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                // Passing false marks the refresh as unsuccessful.
                mSmartRefreshLayout.finishRefresh(false)
            }
        }, this)
    }
}
