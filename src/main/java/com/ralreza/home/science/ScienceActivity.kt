/*
 * Shows a list of items for the column id passed in the intent, loaded with
 * HealthApi.getColumnList, with two tab rows that narrow the list by category and then by
 * sub-category. onCreate makes the first request with empty filters and builds both tab rows from
 * that response through updateTab. Later loads go through getColumnList, which sends whatever
 * categoryId and secondId the tab listeners last set. Pull-to-refresh calls the same method with
 * the current filters, and tapping a row opens VideoActivity with that item's id.
 */
package com.ralreza.home.science

import android.os.Bundle
import com.google.android.material.tabs.TabLayout
import android.view.View
import com.velvaza.library.base.BaseActivity
import com.velvaza.library.common.execute
import com.velvaza.library.common.getColorFromRes
import com.velvaza.library.common.toFormatDateString
import com.velvaza.library.http.HttpObserver
import com.velvaza.library.util.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fondesa.recyclerviewdivider.RecyclerViewDivider
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.ralreza.home.R
import com.ralreza.home.api.HealthApi
import com.ralreza.home.entity.Info
import com.ralreza.home.entity.Science
import com.ralreza.home.video.VideoActivity
import kotlinx.android.synthetic.main.activity_science.*
import org.jetbrains.anko.dip
import org.jetbrains.anko.startActivity

class ScienceActivity : BaseActivity() {
    private lateinit var mAdapter: ScienceAdapter
    /**
     * Filters sent with each request. An empty value means no filter, so both start empty to match
     * the preselected "全部" tabs.
     */
    private var categoryId = ""
    private var secondId = ""
    private lateinit var id: String

    class ScienceAdapter : BaseQuickAdapter<Info, BaseViewHolder>(R.layout.item_expert_video) {
        override fun convert(helper: BaseViewHolder, item: Info) {
            helper.setText(R.id.tv_title, item.name)
            helper.setText(R.id.tv_date, item.create_at.toFormatDateString("yyyy-MM-dd"))
            // Views are read_base plus read_real. For example, "120" and "5" show "125人看过".
            // Integer.parseInt throws NumberFormatException if either field is not a whole number.
            helper.setText(R.id.tv_seen_people_amount, "${ (Integer.parseInt(item.read_base) + Integer.parseInt(item.read_real)) }人看过")
            ImageLoader.loadCornerImage(mContext, item.covor, helper.getView(R.id.iv_image), mContext.dip(3))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_science)

        mTitleBar.setTitleText(intent.getStringExtra("title") ?: "健康科普")
        // Each row starts with an "全部" tab at position 0. Later index math relies on that tab
        // staying first.
        mCategoryTabLayout.addTab(mCategoryTabLayout.newTab().setText("全部"))
        mDiseaseTabLayout.addTab(mDiseaseTabLayout.newTab().setText("全部"))

        // Column id used by every request to getColumnList.
        id = intent.getStringExtra("id")

        mSmartRefreshLayout.setRefreshHeader(ClassicsHeader(mContext))
        mSmartRefreshLayout.setOnRefreshListener { getColumnList() }
        mAdapter = ScienceAdapter()
        mAdapter.setOnItemClickListener { _, _, position ->
            startActivity<VideoActivity>("videoId" to mAdapter.data[position].id)
        }
        mAdapter.setEmptyView(R.layout.view_empty, mRecyclerView)
        RecyclerViewDivider
                .with(mContext)
                .hideLastDivider()
                .color(mContext.getColorFromRes(R.color.line))
                .size(dip(1))
                .build()
                .addTo(mRecyclerView)

        // This is the only request that calls updateTab, so the tab rows are built once, from the
        // unfiltered response.
        HealthApi
                .getInstance()
                .getColumnList(id, "", "")
                .execute(object : HttpObserver<Science>() {
                    override fun onNext(data: Science) {
                        updateTab(data)
                        // The adapter is attached only once data arrives, so the empty view set
                        // above cannot show before the first response.
                        mRecyclerView.adapter = mAdapter
                        mAdapter.setNewData(data.info)
                    }
                }, this)
    }

    private fun getColumnList() {
        HealthApi
                .getInstance()
                .getColumnList(id, categoryId, secondId)
                .execute(object : HttpObserver<Science>() {
                    override fun onNext(data: Science) {
                        mRecyclerView.adapter = mAdapter
                        mAdapter.setNewData(data.info)
                        // Ends the pull-to-refresh animation after the new list is set.
                        mSmartRefreshLayout.finishRefresh()
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // Passing false marks the refresh as failed, so the header stops spinning
                        // and keeps the old list.
                        mSmartRefreshLayout.finishRefresh(false)
                    }
                }, this)
    }

    private fun updateTab(data: Science) {
        // With no categories, the placeholder "全部" tabs stay as they are and no listeners are
        // added.
        if (data.category.isEmpty()) return
        mCategoryTabLayout.removeAllTabs()
        mDiseaseTabLayout.removeAllTabs()
        mCategoryTabLayout.addTab(mCategoryTabLayout.newTab().setText("全部"))
        mDiseaseTabLayout.addTab(mDiseaseTabLayout.newTab().setText("全部"))
        // Map values are copied once into a list so that tab positions stay tied to fixed indices.
        // Tab position p maps to categoryList[p - 1] because position 0 is "全部". For example, tab
        // 2 maps to categoryList[1].
        val categoryList = data.category.values.toMutableList()
        categoryList.forEach {
            mCategoryTabLayout.addTab(mCategoryTabLayout.newTab().setText(it.name))
        }
        // A row holding only "全部" has nothing to choose from, so it is hidden.
        mCategoryTabLayout.visibility = if (mCategoryTabLayout.tabCount == 1) View.GONE else View.VISIBLE
        mCategoryTabLayout.addOnTabSelectedListener(object : TabLayout.BaseOnTabSelectedListener<TabLayout.Tab> {
            override fun onTabReselected(tab: TabLayout.Tab) {}
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            // Rebuilds the second row from the chosen category's sub-list. For "全部", only the "全部"
            // tab is left.
            override fun onTabSelected(tab: TabLayout.Tab) {
                mDiseaseTabLayout.removeAllTabs()
                mDiseaseTabLayout.addTab(mDiseaseTabLayout.newTab().setText("全部"))
                if (tab.position != 0) {
                    categoryList[tab.position - 1].list.forEach {
                        mDiseaseTabLayout.addTab(mDiseaseTabLayout.newTab().setText(it.name))
                    }
                }
                mDiseaseTabLayout.visibility = if (mDiseaseTabLayout.tabCount == 1) View.GONE else View.VISIBLE
            }
        })
        mDiseaseTabLayout.addOnTabSelectedListener(object : TabLayout.BaseOnTabSelectedListener<TabLayout.Tab> {
            override fun onTabReselected(tab: TabLayout.Tab) {}
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The request depends on both rows, so the category row's current selection is
                // read here as well.
                val position = mCategoryTabLayout.selectedTabPosition
                if (position == 0) {
                    categoryId = ""
                    secondId = ""
                    getColumnList()
                } else {
                    if (tab.position != 0) {
                        categoryId = categoryList[position - 1].id
                        // For example, category tab 1 with sub-category tab 2 sends
                        // categoryList[0].id and categoryList[0].list[1].id.
                        secondId = categoryList[position - 1].list[tab.position - 1].id
                        getColumnList()
                    } else {
                        // Sub-category "全部" under a chosen category filters by the category alone.
                        categoryId = if (position == 0) "" else categoryList[position - 1].id
                        secondId = ""
                        getColumnList()
                    }
                }
            }
        })
    }
}
