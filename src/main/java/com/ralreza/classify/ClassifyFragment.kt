/*
 * Shows the category screen: a search bar, a pull-to-refresh list of disease categories and an
 * empty view. initData must run first: it wires the refresh header, routes search taps to
 * HomeRouter through AppJoint, creates the adapter and then triggers the first load. loadData
 * fetches the categories through HealthApi, keeps only non-empty ones and replaces the adapter's
 * data, or ends the refresh as failed. toDiseaseActivity opens the detail screen for a given id.
 */
package com.ralreza.classify

import android.graphics.Color
import android.view.View

import com.velvaza.library.base.BaseImmersionFragment
import com.velvaza.library.common.execute
import com.velvaza.library.common.getColorFromRes
import com.velvaza.library.common.onClickWithoutShake
import com.velvaza.library.http.HttpObserver
import com.fondesa.recyclerviewdivider.RecyclerViewDivider
import com.gyf.barlibrary.ImmersionBar
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.ralreza.classify.api.HealthApi
import com.ralreza.classify.disease.DiseaseActivity
import com.ralreza.classify.entity.Classify
import com.ralreza.router.HomeRouter

import io.github.prototypez.appjoint.AppJoint

import kotlinx.android.synthetic.main.fragment_classify.*

import org.jetbrains.anko.dip
import org.jetbrains.anko.startActivity

/**
 * 分类
 */
class ClassifyFragment : BaseImmersionFragment() {
    /**
     * Assigned in initData before loadData is first called; loadData's callback uses it, so no
     * load may start earlier.
     */
    private lateinit var mAdapter: ClassifyAdapter

    override fun getLayoutId(): Int = R.layout.fragment_classify

    override fun initData(view: View) {
        // Pushes the search bar down by the status bar height so it is not drawn under it.
        ImmersionBar.setTitleBarMarginTop(mContext, mSearchTv)

        mSmartRefreshLayout.setRefreshHeader(ClassicsHeader(mContext).setPrimaryColor(Color.WHITE))
        // A pull reruns the same full request, and its result replaces the list.
        mSmartRefreshLayout.setOnRefreshListener {
            loadData()
        }

        mSearchTv.onClickWithoutShake {
            AppJoint.service(HomeRouter::class.java).toSearchActivity(mContext)
        }

        mAdapter = ClassifyAdapter(this)
        mRecyclerView.adapter = mAdapter
        // Shown whenever the list is empty, including when every fetched category was filtered
        // out.
        mAdapter.setEmptyView(R.layout.view_empty, mRecyclerView)
        // 5dp gaps between category rows, with no divider after the last row.
        RecyclerViewDivider.with(mContext)
                .color(mContext.getColorFromRes(R.color.background))
                .hideLastDivider()
                .size(requireActivity().dip(5))
                .build()
                .addTo(mRecyclerView)

        loadData()
    }

    private fun loadData() {
        execute(HealthApi.getInstance().getDiseaseList(), object : HttpObserver<List<Classify>>() {
            override fun onNext(data: List<Classify>) {
                // Called on every success, even for the first load from initData when no pull is
                // in progress.
                mSmartRefreshLayout.finishRefresh()

                // Only categories that contain entries are shown
                val ret = arrayListOf<Classify>()
                // For example, categories A with two entries and B with none yield a list holding
                // only A.
                data.forEach {
                    if (it.info.isNotEmpty()) {
                        ret.add(it)
                    }
                }

                // Replaces the whole list rather than appending, so a refresh never duplicates
                // rows.
                mAdapter.setNewData(ret)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                // Runs after the base error handling and ends the pull animation as failed; the
                // old list stays on screen.
                mSmartRefreshLayout.finishRefresh(false)
            }
        }, this)
    }

    override fun initImmersionBar() {
        // keyboardEnable lets the immersive bar adjust layout when the soft keyboard opens.
        ImmersionBar.with(this).keyboardEnable(true).init()
    }

    /**
     * Starts DiseaseActivity with the id under the extra key "diseaseId".
     */
    fun toDiseaseActivity(diseaseId: String) {
        requireActivity().startActivity<DiseaseActivity>("diseaseId" to diseaseId)
    }
}
