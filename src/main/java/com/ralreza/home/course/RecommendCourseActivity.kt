/*
 * Lists recommended courses for the locally stored user id, loaded once in onCreate and again on
 * each pull-to-refresh through loadData. On success the refresh indicator stops, the empty view is
 * installed and the adapter's data is replaced. On failure the base observer handles the error
 * first and the refresh then ends marked as failed. Tapping a row opens the course detail screen
 * with that course's id.
 */
package com.ralreza.home.course

import android.os.Bundle
import com.velvaza.library.base.BaseActivity
import com.velvaza.library.common.addDivider
import com.velvaza.library.common.execute
import com.velvaza.library.common.local
import com.velvaza.library.common.setWindowBackground
import com.velvaza.library.http.HttpObserver
import com.ralreza.health.ui.home.course.CourseDetailActivity
import com.ralreza.home.R
import com.ralreza.home.api.HealthApi
import com.ralreza.home.entity.Course
import kotlinx.android.synthetic.main.activity_recommend_course.*
import org.jetbrains.anko.startActivity

//推荐课程
class RecommendCourseActivity : BaseActivity() {

    /**
     * Assigned in onCreate before the first loadData call, which relies on it.
     */
    private lateinit var mAdapter: CourseAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setWindowBackground(R.color.white)
        // The layout must be set before any of the synthetic views below are used.
        setContentView(R.layout.activity_recommend_course)

        mAdapter = CourseAdapter()
        mAdapter.setOnItemClickListener { _, _, position ->
            startActivity<CourseDetailActivity>("courseId" to mAdapter.data[position].id)
        }
        mRecyclerView.adapter = mAdapter
        mRecyclerView.addDivider(mContext)

        mSmartRefreshLayout.setOnRefreshListener {
            loadData()
        }

        loadData()
    }

    private fun loadData() {
        HealthApi.getInstance().getCourseList(local.userId).execute(object : HttpObserver<List<Course>>() {
            override fun onNext(data: List<Course>) {
                mSmartRefreshLayout.finishRefresh()
                // The empty view is attached only after the first response arrives, so nothing
                // shows as empty while the initial load is still running.
                mAdapter.setEmptyView(R.layout.view_empty, mRecyclerView)
                // setNewData replaces the list instead of appending to it, so repeated refreshes
                // never duplicate rows.
                mAdapter.setNewData(data)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                // Passing false marks the refresh as failed. Rows from an earlier successful load
                // stay on screen.
                mSmartRefreshLayout.finishRefresh(false)
            }
        }, this)
    }

}
