/*
 * Shows a course's sections as a list inside a fragment hosted by CourseDetailActivity, with an
 * optional coupon bar above it. initData builds the adapter, its empty view and its click handler.
 * updateUI, given a CourseDetail, then fills the coupon bar and replaces the list data. updateUI
 * uses mAdapter, so it must run only after initData has assigned it.
 */
package com.ralreza.home.course

import android.view.View
import android.widget.ImageView

import com.velvaza.library.base.BaseFragment
import com.velvaza.library.common.getColorFromRes
import com.velvaza.library.util.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralreza.health.ui.home.course.CourseDetailActivity
import com.ralreza.home.R
import com.ralreza.home.entity.CourseDetail
import com.ralreza.home.entity.Video

import kotlinx.android.synthetic.main.fragment_course_list.*
import org.jetbrains.anko.support.v4.dip
import org.jetbrains.anko.support.v4.startActivity

class CourseListFragment : BaseFragment() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_course_list
    }

    /**
     * Assigned only in initData; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: CourseListAdapter

    override fun initData(view: View) {
        this.mLabelTv.text = "课程列表"
        mAdapter = CourseListAdapter()
        // The empty view stays visible until updateUI supplies a non-empty section list.
        mAdapter.setEmptyView(R.layout.view_empty_small, mRecyclerView)
        // The click opens NewVideoCourseActivity with the tapped video's id, the host's courseId
        // and the list position; the cast throws ClassCastException if the host is not a
        // CourseDetailActivity.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            startActivity<NewVideoCourseActivity>(
                    "videoId" to mAdapter.data[position].id,
                    "courseId" to (activity as CourseDetailActivity).courseId,
                    "position" to position
            )
        }

        mRecyclerView.adapter = mAdapter
    }

    inner class CourseListAdapter : BaseQuickAdapter<Video, BaseViewHolder>(R.layout.item_course_list) {
        override fun convert(helper: BaseViewHolder, item: Video) {
            val img = item.cover
            ImageLoader.loadCornerImage(mContext, img, helper.getView<ImageView>(R.id.iv_image), dip(3))
            helper.setText(R.id.tv_title, item.name)
            // The displayed viewer count combines read_real and read_base.
            val text = "${item.read_real + item.read_base}人看过"
            helper.setText(R.id.tv_seen_people_amount, text)
        }
    }

    fun updateUI(data: CourseDetail) {
        // Only the first coupon is shown. An is_receive of "0" gets the green style, and any other
        // value gets the gray style. A tap still passes the whole coupon list to the host's
        // dialog.
        if (data.coupon.isNotEmpty()) {
            mCouponLayout.visibility = View.VISIBLE
            tv_coupon.text = data.coupon[0].name
            if (data.coupon[0].is_receive == "0") {
                mReceiveBtn.text = "领取"
                mReceiveBtn.setBackgroundResource(R.drawable.bg_border_green)
                mReceiveBtn.setTextColor(mContext.getColorFromRes(R.color.textGreen))
            } else {
                mReceiveBtn.setBackgroundResource(R.drawable.bg_border_gray)
                mReceiveBtn.setTextColor(mContext.getColorFromRes(R.color.gray))
                mReceiveBtn.text = "已领取"
            }
            mCouponLayout.setOnClickListener {
                with(activity as CourseDetailActivity) {
                    showReceiveDialog(data.coupon)
                }
            }
        } else {
            mCouponLayout.visibility = View.GONE
        }
        // setNewData replaces the whole list rather than appending to it.
        mAdapter.setNewData(data.section)
    }

}
