/*
 * Fills each subject row's picture from its cover through Glide, or with the plain shape_bg_f6
 * drawable when the cover is null.
 */
package com.ralreza.health.ui.adapter.subject

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralreza.health.R
import com.ralreza.health.data.model.bean.AllSubjectItem
import com.ralreza.health.utils.GlideUtils

class AllSubjectAdapter(data: ArrayList<AllSubjectItem>) :
    BaseQuickAdapter<AllSubjectItem, BaseViewHolder>(R.layout.item_all_subject_list, data) {
    override fun convert(holder: BaseViewHolder, item: AllSubjectItem) {
        if (item.cover != null) {
            Glide.with(context).load(GlideUtils.getUrl(item.cover))
                .placeholder(R.drawable.shape_bg_f6)
                .fallback(R.drawable.shape_bg_f6)
                .error(R.drawable.shape_bg_f6)
                .into(holder.getView<ImageView>(R.id.iv_pic))
        } else {
            val iv = holder.getView<ImageView>(R.id.iv_pic)
            // Clearing first cancels any load still pending for a recycled view, so an earlier
            // image cannot land after the placeholder is set. An empty but non-null cover still
            // takes the Glide branch.
            Glide.with(context).clear(iv)
            iv.setImageResource(R.drawable.shape_bg_f6)
        }
    }
}
