/*
 * Binds CourseDetailReponse items to course rows with an optional leaderboard rank badge. Each row
 * shows a cover, title, study count and instructor line. When the item has one, a highlighted note
 * preview with the reviewer's avatar also appears. A fee tag is chosen from fee_type and paid. The
 * leaderboard flag is fixed at construction and read on every convert call.
 */
package com.ralreza.health.ui.adapter.new_

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralreza.health.R
import com.ralreza.health.data.model.bean.CourseDetailReponse
import com.ralreza.health.utils.GlideUtils
import com.ralreza.health.widget.RoundBackgroundColorSpan

/**
 * 课程列表adapter
 */
class NewCourseListAdapter : BaseQuickAdapter<CourseDetailReponse, BaseViewHolder> {
    /**
     * Only "yes" turns rank badges on. "no" hides them, and any other value leaves tv_rank
     * untouched.
     */
    var leaderboard: String = "no"

    constructor(data: ArrayList<CourseDetailReponse>) : super(R.layout.item_layout_course_list, data)

    /**
     * Runs the list constructor first, then overrides the leaderboard flag.
     */
    constructor(data: ArrayList<CourseDetailReponse>, type: String) : this(data) {
        leaderboard = type
    }

    /**
     * 展现item效果
     * @param holder BaseViewHolder
     * @param item CourseDetailReponse
     */
    override fun convert(holder: BaseViewHolder, item: CourseDetailReponse) {

        when (leaderboard) {
            "no" -> {
                holder.getView<View>(R.id.tv_rank).setVisibility(View.GONE)
            }
            "yes" -> {
                // The 0-based position is found by searching data for the item. Positions 0 to 2
                // show badges "1" to "3" with their own backgrounds, and every later row hides the
                // badge.
                when (data.indexOf(item)) {
                    0 -> {
                        holder.getView<TextView>(R.id.tv_rank).setVisibility(View.VISIBLE)
                        holder.setBackgroundResource(R.id.tv_rank, R.drawable.ic_top_1)
                        holder.setText(R.id.tv_rank, "1")
                    }
                    1 -> {
                        holder.getView<TextView>(R.id.tv_rank).setVisibility(View.VISIBLE)
                        holder.setBackgroundResource(R.id.tv_rank, R.drawable.ic_top_2)
                        holder.setText(R.id.tv_rank, "2")
                    }
                    2 -> {
                        holder.getView<TextView>(R.id.tv_rank).setVisibility(View.VISIBLE)
                        holder.setBackgroundResource(R.id.tv_rank, R.drawable.ic_top_3)
                        holder.setText(R.id.tv_rank, "3")
                    }
                    else -> {
                        holder.getView<TextView>(R.id.tv_rank).setVisibility(View.GONE)
                    }
                }
            }
        }

        // A null cover URL clears any pending load and shows the default image, so recycled rows
        // do not keep another course's cover.
        if (null != item.cover.cover) {
            Glide.with(context)
                .load(GlideUtils.getUrl(item.cover!!.cover))
                .placeholder(R.mipmap.bg_default)
                .fallback(R.mipmap.bg_default)
                .error(R.mipmap.bg_default)
                .into(holder.getView(R.id.iv_image))
        } else {
            Glide.with(context).clear(holder.getView<View>(R.id.iv_image))
            holder.setImageResource(R.id.iv_image, R.mipmap.bg_default)
        }
        holder.setText(R.id.tv_title, item.title)
        holder.setText(R.id.tv_total, item.study_num.toString())
        // Joins instructor name and title with a middle dot, e.g. "Li·Doctor".
        holder.setText(R.id.tv_sub_title, item.instructor.name+"·"+item.instructor.title)

        // The note block is hidden when there is no review_one or when its reviewable_id is 0.
        if (item.review_one!=null) {

            if (item.review_one.reviewable_id==0) {
                holder.getView<LinearLayout>(R.id.ll_note).setVisibility(View.GONE)
            } else {
                holder.getView<LinearLayout>(R.id.ll_note).setVisibility(View.VISIBLE)
                // The two-character prefix is what the span below covers. If the prefix text
                // changes, the 0..2 range must change with it.
                var mStr = "笔记"+item.review_one.content
                var spannableStr = SpannableString(mStr)
                //设置高亮样式一
                val textSize = 11 * context.resources.displayMetrics.scaledDensity
                val span1 = RoundBackgroundColorSpan(
                    Color.parseColor("#E6F6EF"), Color.parseColor("#01A661"),textSize
                )
                spannableStr.setSpan(span1, 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                holder.setText(R.id.tv_note_desc, spannableStr)

                holder.setText(R.id.tv_note_name, item.review_one.name)

                if (item.review_one.avatar != null) {
                    Glide.with(context)
                            .load(GlideUtils.getUrl(item.review_one!!.avatar))   //头像
                            .placeholder(R.drawable.shape_bg_f6)
                            .fallback(R.drawable.shape_bg_f6)
                            .error(R.drawable.shape_bg_f6)
                            .apply(RequestOptions.bitmapTransform(CircleCrop()))
                            .into(holder.getView(R.id.iv_head))
                }
            }
        } else {
            holder.getView<LinearLayout>(R.id.ll_note).setVisibility(View.GONE)
        }

        // "normal" shows a bought or pay tag depending on paid, and "free" shows the limited-free
        // tag. Any other fee_type leaves tv_course_tag as it was.
        when (item.fee_type) {
            "normal" -> {

                if (item.paid) {
                    holder.getView<TextView>(R.id.tv_course_tag).setText("已购")
                    holder.getView<TextView>(R.id.tv_course_tag).setTextColor(context.resources.getColor(R.color.white,null))
                    holder.getView<TextView>(R.id.tv_course_tag).setBackground(context.resources.getDrawable(R.drawable.ic_course_type_tag_already_buy,null))

                } else if (!item.paid) {
                    holder.getView<TextView>(R.id.tv_course_tag).setText("付费")
                    holder.getView<TextView>(R.id.tv_course_tag).setTextColor(context.resources.getColor(R.color.white,null))
                    holder.getView<TextView>(R.id.tv_course_tag).setBackground(context.resources.getDrawable(R.drawable.ic_course_type_tag_pay,null))
                }
            }
            "free" -> {
                holder.getView<TextView>(R.id.tv_course_tag).setText("限免")
                holder.getView<TextView>(R.id.tv_course_tag).setTextColor(context.resources.getColor(R.color.white,null))
                holder.getView<TextView>(R.id.tv_course_tag).setBackground(context.resources.getDrawable(R.drawable.ic_course_type_tag_free,null))

            }
        }

    }
}
