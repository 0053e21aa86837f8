/*
 * Shows a course list that is supplied from outside through updateUI; initData does nothing, so
 * the list has no adapter until a host such as the history screen calls updateUI.
 */
package com.ralreza.mine.history

import android.view.View
import com.velvaza.library.base.BaseFragment
import com.velvaza.library.common.addDivider
import com.ralreza.mine.R
import com.ralreza.mine.coupon.CourseAdapter
import com.ralreza.mine.entity.Course
import com.ralreza.router.HomeRouter
import io.github.prototypez.appjoint.AppJoint
import kotlinx.android.synthetic.main.fragment_video.*

class MyCourseFragment : BaseFragment() {


    override fun getLayoutId() = R.layout.fragment_video

    fun updateUI(data: MutableList<Course>) {
        var adapter = CourseAdapter(data)
        // The tapped course is looked up in the adapter's own data by position, and its id is
        // passed to the course detail route.
        adapter.setOnItemClickListener { _, _, position ->
            //跳转课程详情
            AppJoint.service(HomeRouter::class.java).toCourseDetailActivity(mContext, adapter.data.get(position).id)
        }
        mRecyclerView.adapter = adapter
        adapter.setEmptyView(R.layout.view_empty, mRecyclerView)
        mRecyclerView.addDivider(mContext)
    }

    override fun initData(view: View) {

    }

}
