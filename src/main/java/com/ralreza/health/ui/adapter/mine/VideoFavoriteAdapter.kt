/*
 * Binds each VideoFavoriteResponse to an item_video_favorite_list row. Glide loads the cover with
 * rounded corners, and text fields get the title, counts and category. A tag is styled from
 * fee_type, and the more icon posts a MineShareEvent on the AndroidBus given at construction. The
 * tag's original text colors are the only state kept across rows.
 */
package com.ralreza.health.ui.adapter.mine

import android.content.res.ColorStateList
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralreza.health.R
import com.ralreza.health.data.model.bean.VideoFavoriteResponse
import com.ralreza.health.event.MineShareEvent

import me.hgj.jetpackmvvm.bus.AndroidBus

class VideoFavoriteAdapter(data: ArrayList<VideoFavoriteResponse>, private val mBus: AndroidBus) :
    BaseQuickAdapter<VideoFavoriteResponse, BaseViewHolder>(R.layout.item_video_favorite_list, data) {

    /**
     * The layout's own text colors for tv_course_tag; null until the first convert call fills it.
     */
    private var mTagTextColors: ColorStateList? = null

    /**
     * 展现item效果
     * @param holder BaseViewHolder
     * @param item VideoFavoriteResponse
     */
    override fun convert(holder: BaseViewHolder, item: VideoFavoriteResponse) {
        Glide.with(context)
            .load(item.cover.cover)
            .placeholder(R.mipmap.bg_default)
            .fallback(R.mipmap.bg_default)
            .error(R.mipmap.bg_default)
            .apply(RequestOptions.bitmapTransform(RoundedCorners(20))) //设置圆角大小
            .into(holder.getView(R.id.iv_img))
        holder.getView<TextView>(R.id.tv_course_name).text = item.title
        // The templates turn the numeric counts into the CharSequence that TextView.text needs.
        holder.getView<TextView>(R.id.tv_play_count).text = "${item.play_num}"
        holder.getView<TextView>(R.id.tv_star_count).text = "${item.collection_num}"
        holder.getView<TextView>(R.id.tv_desc).text = "${item.category}"

        val tagView = holder.getView<TextView>(R.id.tv_course_tag)
        // Taken from the first view bound, before any setTextColorRes has run on it, so it holds
        // layout colors rather than the VIP color.
        if (mTagTextColors == null) mTagTextColors = tagView.textColors
        when (item.fee_type) {
            "vip" -> {
                holder.setBackgroundResource(R.id.tv_course_tag, R.drawable.shape_tag_vip)
                holder.setText(R.id.tv_course_tag, "VIP")
                holder.setTextColorRes(R.id.tv_course_tag, R.color.tab_text_default_color)
            }

            "free" -> {
                holder.setBackgroundResource(R.id.tv_course_tag, R.drawable.shape_tag_limit_free)
                holder.setText(R.id.tv_course_tag, "限免")
                // Puts back the captured colors, so a row recycled from a VIP item loses the VIP
                // text color.
                mTagTextColors?.let { tagView.setTextColor(it) }
            }
        }

        holder.getView<ImageView>(R.id.iv_more).setOnClickListener {
            // The event carries the constant 1 plus this row's id and title.
            mBus.post(MineShareEvent(1, item.id, item.title))
        }
    }

}
