/*
 * Shows an expert's courses in a list. initData does nothing, so the host must call updateUI with
 * loaded detail data after the view exists. updateUI builds a CourseAdapter over data.course,
 * binds it to mRecyclerView and, on a tap, opens CourseDetailActivity with that course's id.
 */
package com.ralreza.home.expert

import android.view.View

import com.velvaza.library.base.BaseFragment
import com.velvaza.library.util.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralreza.home.R
import com.ralreza.health.ui.home.course.CourseDetailActivity
import com.ralreza.home.entity.Course
import com.ralreza.home.entity.ExpertDetail

import kotlinx.android.synthetic.main.fragment_expert_video.*

import org.jetbrains.anko.dip
import org.jetbrains.anko.startActivity

class ExpertCourseFragment:BaseFragment() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_expert_video
    }

    override fun initData(view: View?) {

    }

    /**
     * 更新数据
     */
    fun updateUI(data: ExpertDetail){
        // Each call builds a new adapter, so calling updateUI again replaces the list instead of
        // appending to it.
        val adapter = CourseAdapter(data.course)
        // The position indexes data.course, the same list the adapter holds, so a row and its
        // course id always match.
        adapter.setOnItemClickListener { _, _, position ->
            requireActivity().startActivity<CourseDetailActivity>("courseId" to data.course[position].id)
        }
        mRecyclerView.adapter = adapter
        // With an empty course list, the small empty layout is shown inside the RecyclerView.
        adapter.setEmptyView(R.layout.view_empty_small, mRecyclerView)

    }



    inner class CourseAdapter(data:List<Course>): BaseQuickAdapter<Course, BaseViewHolder>(R.layout.item_expert_course,data){
        override fun convert(helper: BaseViewHolder, item: Course) {
            helper.run {
                setText(R.id.tv_title,item.name)
                setText(R.id.tv_personal_info,item.desc)
                // Counts get fixed unit suffixes, and the price gets a ¥ prefix.
                setText(R.id.tv_course_amount,"${item.num}节课")
                setText(R.id.tv_seen_people_amount,"${item.read_base}人看过")
                setText(R.id.tv_price,"¥${item.price}")
                val cover = item.covor
                // dip(3) turns 3 dp into pixels for the last argument of loadCornerImage.
                ImageLoader.loadCornerImage(mContext,cover,getView(R.id.iv_image),mContext.dip(3))
            }
        }

    }
}
