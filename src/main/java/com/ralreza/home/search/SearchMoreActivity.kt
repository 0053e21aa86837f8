/*
 * Shows the full result list for one category of a search. The keyword and title come from intent
 * extras. The title is shown in the title bar and also chooses which of three requests runs:
 * doctors, courses or videos. When a response arrives, the matching adapter is built from the
 * returned list. Its item click opens a detail screen with the tapped item's id, and the list gets
 * an empty view and a divider. A title matching none of the three branches leaves the list without
 * an adapter.
 */
package com.ralreza.home.search

import android.os.Bundle

import com.velvaza.library.base.BaseActivity
import com.velvaza.library.common.addDivider
import com.velvaza.library.common.execute
import com.velvaza.library.http.HttpObserver
import com.velvaza.library.widget.TitleBar
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ralreza.home.R
import com.ralreza.home.api.HealthApi
import com.ralreza.health.ui.home.course.CourseDetailActivity
import com.ralreza.home.entity.Course
import com.ralreza.home.entity.SearchResult
import com.ralreza.home.expert.ExpertDetailActivity
import com.ralreza.home.video.VideoActivity

import kotlinx.android.synthetic.main.activity_search_more.*
import org.jetbrains.anko.startActivity

/**
 * 搜索更多
 */
class SearchMoreActivity: BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_more)
        // The keyword is passed unchanged to whichever search request the title selects.
        val keyword = intent.getStringExtra("keyword")
        val title = intent.getStringExtra("title")
        val mTitleBar = findViewById<TitleBar>(R.id.mTitleBar)
        mTitleBar.setTitleText(title)
        // The title must equal one of these labels exactly; otherwise no request is made.
        when (title) {
            "专家" -> {
                // The list is only built inside onNext, so nothing is displayed until the response
                // arrives.
                HealthApi.getInstance().getSearchMoreDoctor(keyword)
                        .execute(object : HttpObserver<List<SearchResult.Doctor>>() {
                            override fun onNext(data: List<SearchResult.Doctor>) {
                                val doctorAdapter = DoctorAdapter(data)
                                // The position indexes the adapter's own data, so the id sent in
                                // the "expertId" extra belongs to the row that was tapped.
                                doctorAdapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
                                    startActivity<ExpertDetailActivity>("expertId" to doctorAdapter.data[position].id)
                                }
                                mRecyclerView.adapter = doctorAdapter //设置适配器
                                // The empty layout is set after the adapter is attached, so an
                                // empty result shows this view instead of a blank list.
                                doctorAdapter.setEmptyView(R.layout.view_empty, mRecyclerView)
                                mRecyclerView.addDivider(mContext)
                            }
                        }, this)
            }
            "课程" -> {
                HealthApi.getInstance().getSearchMoreCourse(keyword)
                        .execute(object : HttpObserver<List<Course>>() {
                            override fun onNext(data: List<Course>) {
                                val courseAdapter = CourseAdapter(data)
                                // The course id is taken from the tapped row and sent in the
                                // "courseId" extra.
                                courseAdapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
                                    startActivity<CourseDetailActivity>("courseId" to courseAdapter.data[position].id)
                                }
                                mRecyclerView.adapter = courseAdapter //设置适配器
                                courseAdapter.setEmptyView(R.layout.view_empty, mRecyclerView)
                                mRecyclerView.addDivider(mContext)
                            }

                        }, this)
            }
            "视频" -> {
                HealthApi.getInstance().getSearchMoreVideo(keyword)
                        .execute(object : HttpObserver<List<SearchResult.Video>>() {
                            override fun onNext(data: List<SearchResult.Video>) {
                                val videoAdapter = VideoAdapter(data)
                                // The video id is taken from the tapped row and sent in the
                                // "videoId" extra.
                                videoAdapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
                                    startActivity<VideoActivity>("videoId" to videoAdapter.data[position].id)
                                }
                                mRecyclerView.adapter = videoAdapter //设置适配器
                                videoAdapter.setEmptyView(R.layout.view_empty, mRecyclerView)
                                // This runs in each onNext, so the divider is added once per
                                // response received.
                                mRecyclerView.addDivider(mContext)
                            }
                        }, this)
            }
        }

    }

}
