/*
 * Opens the course detail screen for a tapped row of a course list, passing that row's id under
 * the "courseId" extra.
 */
package com.ralreza.home.course

import android.view.View
import com.ralreza.health.ui.home.course.CourseDetailActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import org.jetbrains.anko.startActivity

/**
 * 列表item点击事件
 */
internal class CourseItemClickListener(private val activity: RecommendCourseActivity,
                                       private val courseAdapter: CourseAdapter)
    : BaseQuickAdapter.OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The id is read from the constructor's courseAdapter rather than the adapter argument, so
        // position must index that same list.
        activity.startActivity<CourseDetailActivity>("courseId" to courseAdapter.data[position].id)
    }

}
