/*
 * Binds each replay entry to a list row. It picks a cover URL and a set of placeholder drawables,
 * loads the image with Glide into iv_pic, and writes the formatted duration into banner_time. The
 * choice rests only on cover_image: when that is null or empty, the row uses the CoverImage field
 * with the shape_bg_f6 drawables; otherwise it uses cover_image with the bg_default mipmap.
 */
package com.ralreza.health.ui.adapter.live

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralreza.health.R
import com.ralreza.health.data.model.bean.LiveBackResponse
import com.ralreza.health.utils.GlideUtils
import com.ralreza.health.utils.TimeUtils

class LiveBackListAdapter(data: ArrayList<LiveBackResponse>) :
    BaseQuickAdapter<LiveBackResponse, BaseViewHolder>(R.layout.item_live_back_list, data) {

    override fun convert(holder: BaseViewHolder, item: LiveBackResponse) {
        // Both branches pass their field through GlideUtils.getUrl and set banner_time the same
        // way; only the source field and the placeholder, fallback and error drawables differ.
        if (item.cover_image.isNullOrEmpty()) {
            Glide.with(context)
                .load(GlideUtils.getUrl(item.CoverImage))
                .placeholder(R.drawable.shape_bg_f6)//加载完成之前显示的图片
                .fallback(R.drawable.shape_bg_f6)//加载地址为空时显示的图片
                .error(R.drawable.shape_bg_f6)//加载失败的时候会显示的图片
                .into(holder.getView<ImageView>(R.id.iv_pic))

            holder.setText(
                R.id.banner_time,
                TimeUtils.second2Time(item.duration)
            )
        } else {
            Glide.with(context)
                .load(GlideUtils.getUrl(item.cover_image))
                .placeholder(R.mipmap.bg_default)//加载完成之前显示的图片
                .fallback(R.mipmap.bg_default)//加载地址为空时显示的图片
                .error(R.mipmap.bg_default)//加载失败的时候会显示的图片
                .into(holder.getView<ImageView>(R.id.iv_pic))

            holder.setText(
                R.id.banner_time,
                TimeUtils.second2Time(item.duration)
            )
        }
    }
}
