/*
 * Binds one chapter row in the portrait course dialog: its title, its duration from
 * TimeUtils.second2Time, and a divider that is hidden on the first row. A trailing icon or a
 * preview label is chosen from fee_type, paid and is_free. The status text depends on
 * study_record, and select turns the row app_color.
 */
package com.ralreza.health.ui.adapter.course

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralreza.health.MyApplication
import com.ralreza.health.R
import com.ralreza.health.data.model.bean.Chapter
import com.ralreza.health.utils.TimeUtils

class CourseTableListTwoDialogAdapter(data: ArrayList<Chapter>) :
    BaseQuickAdapter<Chapter, BaseViewHolder>(R.layout.item_course_play_table_two_dialog, data) {
    /**
     * Set once by the secondary constructor and never changed, so every row in one adapter uses
     * the same purchase state.
     */
    private var paid = false
    private var fee_type = ""

    constructor(data: ArrayList<Chapter>, paid: Boolean, fee_type: String) : this(data) {
        this.paid = paid
        this.fee_type = fee_type
    }

    override fun convert(holder: BaseViewHolder, item: Chapter) {
        holder.setText(R.id.tv_title, item.title)
        holder.setText(R.id.tv_time, TimeUtils.second2Time(item.store.media.duration))
        // indexOf returns the first element equal to item; only the row at index 0 hides the top
        // divider.
        if (data.indexOf(item) == 0) {
            holder.setGone(R.id.line, true)
        } else {
            holder.setGone(R.id.line, false)
        }
        // Normal course, not bought: a free chapter shows the preview label in place of the icon,
        // and a locked chapter shows the lock icon.
        if (fee_type == "normal") {
            if (!paid) {
                if (item.is_free) {
                    holder.setGone(R.id.tv_look_pre, false)
                    holder.setGone(R.id.iv_img, true)
                } else {
                    holder.setGone(R.id.tv_look_pre, true)
                    holder.setGone(R.id.iv_img, false)
                    Glide.with(MyApplication.instance).load(R.drawable.icon_dialog_table_lock)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(holder.getView<ImageView>(R.id.iv_img))
                }
            } else {
                // A bought course shows the play icon on every chapter.
                holder.setGone(R.id.tv_look_pre, true)
                holder.setGone(R.id.iv_img, false)
                Glide.with(MyApplication.instance).load(R.drawable.icon_dialog_table_play)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.getView<ImageView>(R.id.iv_img))
            }
        } else if (fee_type == "free") {
            // A free course shows the play icon and never the preview label.
            holder.setGone(R.id.tv_look_pre, true)
            holder.setGone(R.id.iv_img, false)
            Glide.with(MyApplication.instance).load(R.drawable.icon_dialog_table_play)
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.getView<ImageView>(R.id.iv_img))
        }
        // A null study_record means never studied; otherwise over equal to "no" means in progress,
        // and any other value means completed.
        if (item.study_record == null) {
            holder.setText(R.id.tv_status, "未学习")
        } else {
            if (item.study_record?.over == "no") {
                holder.setText(R.id.tv_status, "学习中")
            } else {
                holder.setText(R.id.tv_status, "已完成")
            }
        }
        // A selected row turns title, time, status and underline app_color.
        if (item.select) {
            holder.getView<TextView>(R.id.tv_status)
                .setTextColor(context.resources.getColor(R.color.app_color))
            holder.getView<TextView>(R.id.tv_time)
                .setTextColor(context.resources.getColor(R.color.app_color))
            holder.getView<View>(R.id.line1)
                .setBackgroundColor(context.resources.getColor(R.color.app_color))
            holder.getView<TextView>(R.id.tv_title)
                .setTextColor(context.resources.getColor(R.color.app_color))
            // A selected chapter still in progress gets the animated play GIF, which replaces the
            // static icon loaded above.
            if (item.study_record?.over == "no") {
                Glide.with(MyApplication.instance).asGif().load(R.mipmap.icon_play_green_gif)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.getView<ImageView>(R.id.iv_img))
            }
        } else {
            // Restores the default colours, because a recycled holder may still carry the
            // highlight from a selected row.
            holder.getView<TextView>(R.id.tv_status)
                .setTextColor(context.resources.getColor(R.color.text_color_black2))
            holder.getView<TextView>(R.id.tv_time)
                .setTextColor(context.resources.getColor(R.color.text_color_black2))
            holder.getView<View>(R.id.line1)
                .setBackgroundColor(context.resources.getColor(R.color.text_color_black2))
            holder.getView<TextView>(R.id.tv_title)
                .setTextColor(context.resources.getColor(R.color.text_color_black2))
        }
    }
}
