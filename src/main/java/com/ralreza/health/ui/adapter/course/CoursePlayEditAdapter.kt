/*
 * Binds note rows that show the note content behind a two-character label, a circular avatar and
 * one line joining name, title and hospital. The label span is set up the same way as in the
 * dialog adapter, but here it wraps the content field.
 */
package com.ralreza.health.ui.adapter.course

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralreza.health.R
import com.ralreza.health.data.model.bean.CourseNotesResponse
import com.ralreza.health.utils.GlideUtils
import com.ralreza.health.widget.RoundBackgroundColorSpan

class CoursePlayEditAdapter(data: ArrayList<CourseNotesResponse>?) :
    BaseQuickAdapter<CourseNotesResponse, BaseViewHolder>(R.layout.item_course_play_edit, data) {
    override fun convert(holder: BaseViewHolder, item: CourseNotesResponse) {
        // The span covers 0 to 2, which is exactly the two-character prefix, so the content itself
        // keeps the default style.
        val string = SpannableString("笔记${item.content}")
        val size = 14 * context.resources.displayMetrics.scaledDensity
        string.setSpan(
            RoundBackgroundColorSpan(
                Color.parseColor("#E6F6EF"),
                Color.parseColor("#01A661"),
                size
            ), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        holder.setText(R.id.tv_note, string)
        // The avatar is loaded with a circle crop only when it is present, and no load is issued
        // when it is null.
        item.avatar?.let {
            val requestOptions: RequestOptions = RequestOptions.bitmapTransform(CircleCrop())
            Glide.with(context).load(GlideUtils.getUrl(item.avatar!!)).apply(requestOptions)
                .into(holder.getView<ImageView>(R.id.iv_head))
        }

        // With name A, title B and hospital C, this line reads "A·B·C".
        holder.setText(
            R.id.tv_people,
            item.name + "·" + item.title + "·" + item.hospital
        )
    }

}
