/*
 * Shows a course's comment list and an optional coupon row inside a fragment. initData builds the
 * adapter and attaches it to the recycler, so it must run before updateUI, which uses mAdapter.
 * updateUI fills the coupon row from the first coupon and passes the comments to the adapter. Each
 * row shows avatar, nickname, dates, content, an optional reply box and a like count; tapping the
 * count calls zanCourseComment and then updates the count and icon locally.
 */
package com.ralreza.home.course

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.velvaza.library.base.BaseFragment
import com.velvaza.library.common.execute
import com.velvaza.library.common.getColorFromRes
import com.velvaza.library.common.onClickWithoutShake
import com.velvaza.library.common.toFormatDateString
import com.velvaza.library.common.toast
import com.velvaza.library.http.BaseEntity
import com.velvaza.library.http.HttpObserver
import com.velvaza.library.util.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralreza.health.ui.home.course.CourseDetailActivity
import com.ralreza.home.R
import com.ralreza.home.api.HealthApi
import com.ralreza.home.entity.Comment
import com.ralreza.home.entity.CourseDetail

class CourseCommentFragment : BaseFragment() {

    /**
     * Set in initData; calling updateUI before that throws UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: CourseCommentAdapter

    override fun getLayoutId(): Int {
        return R.layout.fragment_course_list
    }

    override fun initData(view: View) {
        requireView().findViewById<TextView>(R.id.mLabelTv).text = "课程评论"
        mAdapter =
            CourseCommentAdapter()

        // The empty layout appears in place of rows whenever the comment list is empty, for
        // example a course with no comments.
        mAdapter.setEmptyView(R.layout.view_empty_small,requireView().findViewById<RecyclerView>(R.id.mRecyclerView))
        requireView().findViewById<RecyclerView>(R.id.mRecyclerView).adapter = mAdapter
    }

    fun updateUI(data: CourseDetail) {

        // Only the first coupon fills the row, but tapping the row passes the whole list to the
        // dialog.
        if (!data.coupon.isEmpty()) {
            requireView().findViewById<ConstraintLayout>(R.id.mCouponLayout).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_coupon).text = data.coupon[0].name
            // is_receive is compared as text, so any value other than "0", including an empty
            // string, gets the gray received style.
            if(data.coupon[0].is_receive == "0"){
                requireView().findViewById<TextView>(R.id.mReceiveBtn).text = "领取"
                requireView().findViewById<TextView>(R.id.mReceiveBtn).setBackgroundResource(R.drawable.bg_border_green)
                requireView().findViewById<TextView>(R.id.mReceiveBtn).setTextColor(getColorFromRes(mContext,R.color.textGreen))

            }else{
                requireView().findViewById<TextView>(R.id.mReceiveBtn).setBackgroundResource(R.drawable.bg_border_gray)
                requireView().findViewById<TextView>(R.id.mReceiveBtn).setTextColor(getColorFromRes(mContext,R.color.gray))
                requireView().findViewById<TextView>(R.id.mReceiveBtn).text = "已领取"
            }

            // The listener is replaced on every updateUI call, so it always captures the latest
            // coupon list.
            requireView().findViewById<ConstraintLayout>(R.id.mCouponLayout).setOnClickListener {
                (activity as CourseDetailActivity).showReceiveDialog(data.coupon)
            }
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.mCouponLayout).visibility = View.GONE
        }

        // setNewData replaces the whole list, so an empty comment list brings back the empty view.
        mAdapter.setNewData(data.comment)
    }


    inner class CourseCommentAdapter : BaseQuickAdapter<Comment, BaseViewHolder>(R.layout.item_course_comment) {

        override fun convert(helper: BaseViewHolder, item: Comment) {

            ImageLoader.loadCircleImage(mContext, item.app_head, helper.getView(R.id.iv_avatar))
            helper.setText(R.id.tv_nickname, item.app_name)
            helper.setText(R.id.tv_date, item.create_at.toFormatDateString())
            helper.setText(R.id.tv_content, item.content)

            // setGone here takes a visible flag: false hides the reply box and true shows it, so
            // the box appears only when reply has text.
            if (item.reply.isNullOrEmpty()) {
                helper.setGone(R.id.container_writer, false)
            } else {
                helper.setGone(R.id.container_writer, true)
            }

            // The reply text and date are set even when the box is hidden.
            helper.setText(R.id.tv_writer_reply, item.reply)
            helper.setText(R.id.tv_writer_reply_date, item.update_at.toFormatDateString())
            // like is kept as a string and parsed with toInt only when the count is tapped.
            helper.setText(R.id.tv_zan, item.like)

            val zanTv = helper.getView<TextView>(R.id.tv_zan)
            // An is_like of 1 gets the filled icon; any other value gets the outline icon.
            if (item.is_like == 1) {
                zanTv.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    resources.getDrawable(R.drawable.ic_zaned),
                    null,
                    null
                )
            } else {
                zanTv.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    resources.getDrawable(R.drawable.ic_zan),
                    null,
                    null
                )
            }

            // A new listener is set on each bind, so a recycled row's click acts on the item it
            // currently shows.
            zanTv.onClickWithoutShake {
                // The count and is_like change only after a response arrives in onNext, not when
                // the tap happens.
                execute(HealthApi.getInstance().zanCourseComment(item.id), object : HttpObserver<BaseEntity>() {
                    override fun onNext(data: BaseEntity) {
                        toast(mContext, data.msg)
                        // the response message decides whether the count goes down or up
                        if (data.msg.contains("取")) {
                            // A message containing "取" counts as an undo: the count drops by
                            // one, e.g. "12" becomes "11", and the outline icon comes back.
                            item.like = (item.like.toInt() - 1).toString()
                            item.is_like = 0
                        } else {
                            // Any other message counts as a new like, e.g. "12" becomes "13".
                            item.like = (item.like.toInt() + 1).toString()
                            item.is_like = 1
                        }
                        // The rows are bound again from the items, so a recycled row shows its
                        // own comment's count.
                        notifyDataSetChanged()
                    }
                })
            }
        }
    }

}
