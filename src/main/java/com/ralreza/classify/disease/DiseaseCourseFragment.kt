/*
 * Shows the courses for the disease chosen in the hosting DiseaseActivity as a list. initData asks
 * HealthApi for the courses by that activity's mDiseaseId and passes a DiseaseCourseObserver to
 * execute. When a list arrives, the observer wraps it in a DiseaseCourseAdapter, attaches a
 * DiseaseCourseItemClickListener over the same list, and installs the adapter on mRecyclerView
 * with a divider.
 */
package com.ralreza.classify.disease

import android.view.View

import com.velvaza.library.base.BaseFragment
import com.velvaza.library.common.addDivider
import com.velvaza.library.common.execute
import com.velvaza.library.http.HttpObserver
import com.velvaza.library.util.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralreza.classify.R
import com.ralreza.classify.api.HealthApi
import com.ralreza.classify.entity.DiseaseCourse

import kotlinx.android.synthetic.main.fragment_disease.*
import org.jetbrains.anko.dip

class DiseaseCourseFragment : BaseFragment() {
    override fun getLayoutId() = R.layout.fragment_disease

    override fun initData(view: View?) {
        // The cast needs the fragment to be attached to a DiseaseActivity; any other host, or no
        // host at all, makes it throw.
        HealthApi.instance.getDiseaseCourse((activity as DiseaseActivity).mDiseaseId)
            .execute(DiseaseCourseObserver(this), this)
    }

    inner class DiseaseCourseAdapter(data: List<DiseaseCourse>) :
        BaseQuickAdapter<DiseaseCourse, BaseViewHolder>(R.layout.item_disease_course, data) {
        override fun convert(helper: BaseViewHolder, item: DiseaseCourse) {
            helper.setText(R.id.tv_title, item.name)
                .setText(R.id.tv_personal_info, item.desc)
                .setText(R.id.tv_course_amount, "${item.num}节课")
                .setText(R.id.tv_seen_people_amount, "${item.read_base + item.read_real}人看过")
                .setText(R.id.tv_price, "¥${item.price.toString()}")
            // The last argument is 3 dp converted to pixels through the activity.
            ImageLoader.loadCornerImage(mContext, item.covor, helper.getView(R.id.iv_image), requireActivity().dip(3))
        }
    }

    inner class DiseaseCourseObserver(val fragment: DiseaseCourseFragment) : HttpObserver<List<DiseaseCourse>>() {
        override fun onNext(data: List<DiseaseCourse>) {
            val adapter = fragment.DiseaseCourseAdapter(data)
            adapter.onItemClickListener = DiseaseCourseItemClickListener(this, data)
            // When the delivered list is empty, view_empty_small appears in place of the rows.
            adapter.setEmptyView(R.layout.view_empty_small, fragment.mRecyclerView)
            fragment.mRecyclerView.adapter = adapter
            fragment.mRecyclerView.addDivider(fragment.mContext)
        }
    }
}
