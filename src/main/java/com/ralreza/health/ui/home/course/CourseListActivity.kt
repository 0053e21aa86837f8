/*
 * Lists courses that match the keyword and plan_id from the launching intent, ten per page, with
 * pull-to-refresh and load-more. When the keyword extra is absent, no request is sent. The
 * observer replaces or appends rows according to isRefresh, and shows llEmpty whenever a page has
 * fewer than ten rows. Tapping a row opens CourseDetailActivity with that course's id.
 */
package com.ralreza.health.ui.home.course

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.ralreza.health.base.BaseActivityLi
import com.ralreza.health.databinding.ActivityCourseListBinding
import com.ralreza.health.ui.adapter.find.LayoutCourseListAdapter
import com.ralreza.health.viewmodel.request.RequestCourseViewModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 课程列表
 */
class CourseListActivity : BaseActivityLi<BaseViewModel, ActivityCourseListBinding>() {

    private lateinit var courseListAdapter: LayoutCourseListAdapter
    private val requestCourseViewModel : RequestCourseViewModel by viewModels()
    private var page : Int = 1
    private var pageNum : Int = 10

    override fun initStatusBar() {
        statusBarWhiteColor(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(requestCourseViewModel)
        // The title and keyword come from the caller, for example SearchFragment, which passes the
        // search keyword as both.
        mDatabind.toolbar.tvTitle.text = intent.getStringExtra("title")
        mDatabind.toolbar.ivLeft.setOnClickListener {
            finish()
        }

        initList()
        initRefresh()

        intent.getStringExtra("keyword")?.let {
            requestCourseViewModel.getCourseList(
                0,
                page,
                pageNum,
                intent.getIntExtra("plan_id",0),
                it,
                "",
                true
            )
        }
    }

    override fun createObserver() {
        requestCourseViewModel.apply {
            courseDataState.observe(this@CourseListActivity) {
                mDatabind.refreshLayout.finishRefresh()
                mDatabind.refreshLayout.finishLoadMore()
                // Exactly pageNum rows means more may follow. A page of 7 rows shows llEmpty.
                if (it.listData.size == pageNum) {
                    mDatabind.llEmpty.visibility = View.GONE
                } else {
                    mDatabind.llEmpty.visibility = View.VISIBLE
                }

                // A refresh replaces the rows, while a load-more appends to them.
                if (it.isRefresh) {
                    // 是刷新
                    courseListAdapter.data = it.listData
                } else {
                    courseListAdapter.data.addAll(it.listData)
                }
                courseListAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun initList() {
        courseListAdapter = LayoutCourseListAdapter(arrayListOf())
        courseListAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(this, CourseDetailActivity::class.java)
            intent.putExtra("id", courseListAdapter.data[position].id)
            startActivity(intent)
        }

        mDatabind.rv.apply {
            context?.let {
                layoutManager = LinearLayoutManager(mDatabind.rv.context)
                setHasFixedSize(true)
                adapter = courseListAdapter
            }
        }
    }

    private fun initRefresh() {
        mDatabind.refreshLayout.setRefreshFooter(ClassicsFooter(this))

        mDatabind.refreshLayout.setOnLoadMoreListener {
            // page is raised before the request, so page 2 is asked for on the first pull-up.
            page ++
            intent.getStringExtra("keyword")?.let {
                requestCourseViewModel.getCourseList(
                    0,
                    page,
                    pageNum,
                    intent.getIntExtra("plan_id",0),
                    it,
                    "",
                    false
                )
            }
        }

        mDatabind.refreshLayout.setOnRefreshListener {
            // A refresh starts over from page 1, and the observer then replaces the rows.
            page = 1
            intent.getStringExtra("keyword")?.let {
                requestCourseViewModel.getCourseList(
                    0,
                    page,
                    pageNum,
                    intent.getIntExtra("plan_id",0),
                    it,
                    "",
                    true
                )
            }
        }
    }
}
