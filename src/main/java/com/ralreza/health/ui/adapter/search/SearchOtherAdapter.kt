/*
 * Shows a keyword row with an optional icon. The title is always set, and the tag image is shown
 * and loaded through Glide only when the item has a non-null, non-empty icon string.
 */
package com.ralreza.health.ui.adapter.search

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralreza.health.R
import com.ralreza.health.data.model.bean.SearchOtherResponse
import com.ralreza.health.utils.GlideUtils

class SearchOtherAdapter(data: ArrayList<SearchOtherResponse>) :
    BaseQuickAdapter<SearchOtherResponse, BaseViewHolder>(R.layout.item_search_other_list, data) {
    override fun convert(holder: BaseViewHolder, item: SearchOtherResponse) {
        holder.setText(R.id.tv_title, item.keyword)
        // Both branches set visibility explicitly because a recycled row may still carry the
        // visibility left by its previous item.
        if (item.icon == null || item.icon!!.isEmpty()) {
            holder.getView<ImageView>(R.id.iv_tag).setVisibility(View.GONE)
        } else {
            holder.getView<ImageView>(R.id.iv_tag).setVisibility(View.VISIBLE)
            item.icon?.let {
                // GlideUtils.getUrl turns the stored icon into the load target, and shape_bg_f6 is
                // used while loading, for a null model and after a failed load alike.
                Glide.with(context).load(GlideUtils.getUrl(it))
                    .placeholder(R.drawable.shape_bg_f6)
                    .fallback(R.drawable.shape_bg_f6)
                    .error(R.drawable.shape_bg_f6)
                    .into(holder.getView<ImageView>(R.id.iv_tag))
            }
        }
    }
}
