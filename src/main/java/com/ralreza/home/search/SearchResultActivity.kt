/*
 * Shows search results for the keyword passed in the launching intent. One request fetches a
 * SearchResult, and updateUI fills up to three sections (doctors, courses, videos), each with its
 * own adapter and list. A section is made visible only when its list has items, and tapping a row
 * opens that item's detail screen. A section's "all" link appears only when the server flags more
 * results, and it opens SearchMoreActivity with a section title and the same keyword. If no
 * section has data, the empty view is shown.
 */
package com.ralreza.home.search

import android.os.Bundle
import android.view.View

import com.velvaza.library.base.BaseActivity
import com.velvaza.library.common.addDivider
import com.velvaza.library.common.execute
import com.velvaza.library.common.onClickWithoutShake
import com.velvaza.library.http.HttpObserver
import com.ralreza.home.R
import com.ralreza.home.api.HealthApi
import com.ralreza.home.course.CourseDetailActivity
import com.ralreza.home.entity.SearchResult
import com.ralreza.home.expert.ExpertDetailActivity
import com.ralreza.home.video.VideoActivity

import kotlinx.android.synthetic.main.activity_search_result.*
import org.jetbrains.anko.startActivity

class SearchResultActivity : BaseActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_result)

        // This one value is reused by the request and by all three "all" links, so each follow-up
        // screen searches for the same text.
        var keyword = intent.getStringExtra("keyword")
        // The response reaches updateUI through onNext, while the click listeners below are
        // registered at once rather than after the response.
        execute(HealthApi.getInstance().getSearch(keyword), object : HttpObserver<SearchResult>() {

            override fun onNext(data: SearchResult) {
                updateUI(data)
            }
        }, this)

        // These links do nothing visible until updateUI shows them, which happens only when
        // is_more is "1".
        mDoctorAllTv.onClickWithoutShake {
            startActivity<SearchMoreActivity>("title" to "专家", "keyword" to keyword)

        }
        mCourseAllTv.onClickWithoutShake {
            startActivity<SearchMoreActivity>("title" to "课程", "keyword" to keyword)

        }
        mVideoAllTv.onClickWithoutShake {
            startActivity<SearchMoreActivity>("title" to "视频", "keyword" to keyword)

        }

    }

    private fun updateUI(data: SearchResult) {
        // Stays true only if all three sections are skipped. For example, no doctors, two courses
        // and a null video section gives false.
        var isEmpty = true
        // A null section, a null list and an empty list are all treated the same way: the section
        // is not shown.
        if (data.doctor != null && data.doctor.data != null && !data.doctor.data.isEmpty()) {
            isEmpty = false
            mDoctorView.visibility = View.VISIBLE
            var doctorAdapter = DoctorAdapter(data.doctor.data)
            // The id is read from the adapter's current data at tap time, indexed by the tapped
            // position.
            doctorAdapter.setOnItemClickListener { adapter, view, position ->
                startActivity<ExpertDetailActivity>("expertId" to doctorAdapter.data[position].id)
            }
            mDoctorRecyclerView.adapter = doctorAdapter
            mDoctorRecyclerView.addDivider(mContext)
            // is_more is compared as a string, so any other value, including null, leaves the link
            // as laid out.
            if (data.doctor.is_more == "1") {
                mDoctorAllTv.visibility = View.VISIBLE
            }

        }
        if (data.course != null && data.course.data != null && !data.course.data.isEmpty()) {
            isEmpty = false
            mCourseView.visibility = View.VISIBLE
            var courseAdapter = CourseAdapter(data.course.data)
            courseAdapter.setOnItemClickListener { adapter, view, position ->
                startActivity<CourseDetailActivity>("courseId" to courseAdapter.data[position].id)
            }
            mCourseRecyclerView.adapter = courseAdapter
            mCourseRecyclerView.addDivider(mContext)
            if (data.course.is_more == "1") {
                mCourseAllTv.visibility = View.VISIBLE
            }
        }
        if (data.video != null && data.video.data != null && !data.video.data.isEmpty()) {
            isEmpty = false
            mVideoView.visibility = View.VISIBLE
            var videoAdapter = VideoAdapter(data.video.data)
            videoAdapter.setOnItemClickListener { adapter, view, position ->
                startActivity<VideoActivity>("videoId" to videoAdapter.data[position].id)
            }
            mVideoRecyclerView.adapter = videoAdapter
            mVideoRecyclerView.addDivider(mContext)
            if (data.video.is_more == "1") {
                mVideoAllTv.visibility = View.VISIBLE
            }

        }
        if (isEmpty) {
            mEmptyView.visibility = View.VISIBLE
        }

    }
}
