/*
 * Opens the course detail screen for a tapped course row, passing that course's id under the key
 * courseId.
 */
package com.ralreza.classify.disease

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.ralreza.classify.entity.DiseaseCourse
import com.ralreza.health.ui.home.course.CourseDetailActivity

import org.jetbrains.anko.startActivity

class DiseaseCourseItemClickListener(
    private val observer: DiseaseCourseFragment.DiseaseCourseObserver,
    private val data: List<DiseaseCourse>
) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // position indexes the list the adapter shows; requireActivity throws if the fragment is
        // detached.
        observer.fragment.requireActivity().startActivity<CourseDetailActivity>("courseId" to data[position].id)
    }

}
