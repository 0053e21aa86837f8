/*
 * Shows a pull-to-refresh list of experts, with a swipeable pager of featured experts as the list
 * header and a side index bar for jumping through the list. initData builds the list adapter,
 * header, divider and index bar once. loadData then fires two independent requests: one fills the
 * header pager and ends the refresh animation, and the other replaces the list data and feeds the
 * same data to the index bar. Tapping a list row or a pager page opens ExpertDetailActivity with
 * the expert's id under the key "expertId".
 */
package com.ralreza.home.expert

import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import android.view.View
import com.velvaza.library.base.BaseFragment
import com.velvaza.library.common.execute
import com.velvaza.library.common.getColorFromRes
import com.velvaza.library.http.HttpObserver
import com.velvaza.library.util.ImageLoader
import com.velvaza.library.widget.WrapContentHeightViewPager
import com.velvaza.library.widget.indicator.DotsIndicator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fondesa.recyclerviewdivider.RecyclerViewDivider
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.ralreza.home.R
import com.ralreza.home.api.HealthApi
import com.ralreza.home.entity.Expert
import com.ralreza.home.home.ExpertPagerAdapter
import kotlinx.android.synthetic.main.fragment_expert.*
import org.jetbrains.anko.dip
import org.jetbrains.anko.internals.AnkoInternals

class ExpertFragment : BaseFragment() {
    override fun getLayoutId() = R.layout.fragment_expert
    /**
     * Created once in initData and reused across refreshes; loadData swaps new list data into it
     * instead of replacing it.
     */
    private lateinit var mAdapter: ExpertAdapter

    override fun initData(view: View) {
        mAdapter = ExpertAdapter()
        mAdapter.setEmptyView(R.layout.view_empty_small, mRecyclerView)
        val mHeaderView = layoutInflater.inflate(R.layout.view_expert_header, mRecyclerView, false)
        mAdapter.addHeaderView(mHeaderView)
        // Keeps the pager header visible even while the empty view is shown, so an empty list does
        // not hide the featured experts.
        mAdapter.setHeaderAndEmpty(true)
        // The id is read from the adapter's current data, so a tap resolves against the latest
        // list set by loadData.
        mAdapter.setOnItemClickListener { _, _, position ->
            AnkoInternals.internalStartActivity(
                requireActivity(),
                ExpertDetailActivity::class.java,
                arrayOf("expertId" to mAdapter.data[position].id)
            )
        }
        mRecyclerView.adapter = mAdapter

        // Draws a 1dp line in the line color between rows, with no line after the last row.
        RecyclerViewDivider
            .with(mContext)
            .color(getColorFromRes(mContext, R.color.line))
            .hideLastDivider()
            .size(requireActivity().dip(1))
            .build()
            .addTo(mRecyclerView)

        // The pager and its dots live inside the inflated header, so they are looked up there
        // rather than through the fragment's synthetic views, and then passed to every loadData
        // call.
        val mExpertViewPager = mHeaderView.findViewById<WrapContentHeightViewPager>(R.id.mExpertViewPager)
        val mExpertDotsIndicator = mHeaderView.findViewById<DotsIndicator>(R.id.mExpertDotsIndicator)
        // The pager header takes the first adapter position
        mIndexBar.setmPressedShowTextView(mSideBarHintTv)
            .setmLayoutManager(mRecyclerView.layoutManager as LinearLayoutManager)
            .setHeaderViewCount(1)

        mSmartRefreshLayout!!.setRefreshHeader(ClassicsHeader(mContext).setPrimaryColor(Color.WHITE))
        // A pull runs both requests again, but only the pager request ends the refresh indicator.
        mSmartRefreshLayout!!.setOnRefreshListener {
            loadData(mExpertViewPager, mExpertDotsIndicator)
        }
        loadData(mExpertViewPager, mExpertDotsIndicator)
    }

    /**
     * Each successful pager response gets a fresh ExpertPagerAdapter, so the pages from earlier
     * refreshes are discarded.
     */
    private fun loadData(mExpertViewPager: WrapContentHeightViewPager, mExpertDotsIndicator: DotsIndicator) {
        HealthApi.instance.getExpert()
            .execute(object : HttpObserver<List<Expert>>() {
                override fun onNext(data: List<Expert>) {
                    mSmartRefreshLayout.finishRefresh()
                    val adapter = ExpertPagerAdapter(data)
                    adapter.onItemClick {
                        AnkoInternals.internalStartActivity(
                            requireActivity(),
                            ExpertDetailActivity::class.java,
                            arrayOf("expertId" to it)
                        )
                    }
                    mExpertViewPager.adapter = adapter
                    // The dots are bound only after the pager already holds its new adapter.
                    mExpertDotsIndicator.setViewPager(mExpertViewPager)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // Passing false ends the refresh as failed. The list request has no error
                    // override, so its failure never calls setNewData and does not touch the
                    // refresh state.
                    mSmartRefreshLayout.finishRefresh(false)
                }
            }, this)

        HealthApi.instance.getMoreExpert()
            .execute(object : HttpObserver<List<Expert>>() {
                override fun onNext(data: List<Expert>) {
                    mAdapter.setNewData(data)
                    // The index bar receives the adapter's own list so its entries match the rows,
                    // and invalidate redraws it with that data.
                    mIndexBar.setNeedRealIndex(true)
                    mIndexBar.setmSourceDatas(mAdapter.data)
                        .invalidate()
                }
            }, this)
    }

    /**
     * Binds name, job and description to the row's text views and loads media_url as a circular
     * avatar.
     */
    inner class ExpertAdapter : BaseQuickAdapter<Expert, BaseViewHolder>(R.layout.item_expert) {
        override fun convert(helper: BaseViewHolder, item: Expert) {
            helper.setText(R.id.tv_name, item.name)
                .setText(R.id.tv_title, item.job)
                .setText(R.id.tv_desc, item.desc)
            ImageLoader.loadCircleImage(mContext, item.media_url, helper.getView(R.id.iv_image))
        }
    }
}
