/*
 * Binds each New to an item_news_list row with title, click count, formatted time and a cover
 * loaded via GlideUtils.getUrl, falling back to the default image.
 */
package com.ralreza.health.ui.adapter.new_

import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralreza.health.R
import com.ralreza.health.data.model.bean.New
import com.ralreza.health.utils.GlideUtils

class NewsAdapter(data: ArrayList<New>) : BaseQuickAdapter<New, BaseViewHolder>(R.layout.item_news_list, data) {

    /**
     * 展现item效果
     * @param holder BaseViewHolder
     * @param item New
     */
    override fun convert(holder: BaseViewHolder, item: New) {

        holder.getView<TextView>(R.id.tv_title).text = item.title
        holder.getView<TextView>(R.id.tv_count).text = "${item.click_num}"
        holder.getView<TextView>(R.id.tv_time).text = item.created_at_format

        // The null branch clears any in-flight Glide request on iv_img first, so a late load from
        // a recycled row cannot replace the default image.
        if (item.cover != null) {
            Glide.with(context)
                    .load(GlideUtils.getUrl(item.cover))
                    .placeholder(R.mipmap.bg_default)
                    .fallback(R.mipmap.bg_default)
                    .error(R.mipmap.bg_default)
                    .into(holder.getView<ImageView>(R.id.iv_img))
        } else {
            Glide.with(context).clear(holder.getView<ImageView>(R.id.iv_img))
            holder.getView<ImageView>(R.id.iv_img).setImageResource(R.mipmap.bg_default)
        }
    }
}
