/*
 * Binds each NoteInfoItem to a course card with a rounded cover loaded through Glide, the title, a
 * note count and a fee tag. notes_type sets an extra tag's visibility. info.fee_type and info.paid
 * pick the fee tag's text, its white text colour and its background.
 */
package com.ralreza.health.ui.adapter.note

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralreza.health.R
import com.ralreza.health.data.model.bean.NoteInfoItem

class NoteListAdapter(data: ArrayList<NoteInfoItem>) :
    BaseQuickAdapter<NoteInfoItem, BaseViewHolder>(
        R.layout.item_note_list, data
    ) {
    override fun convert(holder: BaseViewHolder, item: NoteInfoItem) {
        // This default text stays only when fee_type is neither "normal" nor "free", because both
        // branches below overwrite it.
        holder.getView<TextView>(R.id.tv_course_tag).setText("VIP")
        holder.setText(R.id.tv_title, item.info.title)
        // The count is joined to a fixed suffix, so a notes_count of 3 shows "3个笔记".
        holder.setText(R.id.tv_count, item.notes_count.toString() + "个笔记")

        // Only the values 1 and 2 are handled; any other value leaves the tag's visibility as it
        // was.
        when (item.notes_type) {
            1 -> holder.getView<TextView>(R.id.tag).visibility = View.VISIBLE
            2 -> holder.getView<TextView>(R.id.tag).visibility = View.GONE
        }

        // shape_bg_f6 is shown while the image loads, when the URL is null and when the load
        // fails; RoundedCorners(20) rounds the bitmap's corners by 20 pixels.
        Glide.with(context)
            .load(item.info.cover.url)
            .placeholder(R.drawable.shape_bg_f6)
            .fallback(R.drawable.shape_bg_f6)
            .error(R.drawable.shape_bg_f6)
            .apply(RequestOptions.bitmapTransform(RoundedCorners(20)))
            .into(holder.getView<ImageView>(R.id.iv_img))
        // This is an exact string match: "normal" splits further on paid, and "free" always gets
        // the free tag.
        when (item.info.fee_type) {
            "normal"
            -> {
                if (item.info.paid) {
                    holder.getView<TextView>(R.id.tv_course_tag).text = "已购"

                    holder.getView<TextView>(R.id.tv_course_tag)
                        .setTextColor(context.resources.getColor(R.color.white, null))
                    holder.getView<TextView>(R.id.tv_course_tag).background =
                        context.resources.getDrawable(R.drawable.ic_course_type_tag_already_buy, null)
                } else if (!item.info.paid) {
                    holder.getView<TextView>(R.id.tv_course_tag).text = "付费"
                    holder.getView<TextView>(R.id.tv_course_tag)
                        .setTextColor(context.resources.getColor(R.color.white, null))
                    holder.getView<TextView>(R.id.tv_course_tag).background =
                        context.resources.getDrawable(R.drawable.ic_course_type_tag_pay, null)
                }
            }
            "free" -> {
                holder.getView<TextView>(R.id.tv_course_tag).text = "限免"
                holder.getView<TextView>(R.id.tv_course_tag)
                    .setTextColor(context.resources.getColor(R.color.white, null))
                holder.getView<TextView>(R.id.tv_course_tag).background =
                    context.resources.getDrawable(R.drawable.ic_course_type_tag_free, null)

            }
        }

    }
}
