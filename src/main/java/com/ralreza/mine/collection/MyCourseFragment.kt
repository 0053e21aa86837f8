/*
 * Course tab of the collection screen. It reuses the video list layout and stays empty until the
 * activity passes the course list to updateUI.
 */
package com.ralreza.mine.collection

import android.view.View

import com.velvaza.library.base.BaseFragment
import com.velvaza.library.common.addDivider
import com.ralreza.mine.R
import com.ralreza.mine.coupon.CourseAdapter
import com.ralreza.mine.entity.Course
import com.ralreza.router.HomeRouter

import io.github.prototypez.appjoint.AppJoint

import kotlinx.android.synthetic.main.fragment_video.*

/**
 * 描述:   我的收藏-课程
 */
class MyCourseFragment : BaseFragment() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_video
    }

    override fun initData(view: View) {

    }

    // Each call builds a fresh adapter and adds another divider, and the shared empty layout is
    // shown when the list is empty.
    fun updateUI(data: List<Course>) {
        val courseAdapter = CourseAdapter(data)
        // A click reads the course at that position and opens its detail screen through
        // HomeRouter.
        courseAdapter.setOnItemClickListener { adapter, view, position ->
            AppJoint.service(HomeRouter::class.java).toCourseDetailActivity(mContext, (courseAdapter.data[position] as Course).id)
        }
        mRecyclerView.adapter = courseAdapter
        courseAdapter.setEmptyView(R.layout.view_empty, mRecyclerView)
        mRecyclerView.addDivider(mContext)
    }
}
