/*
 * Binds VideoDetailResponse items to a two-column flow of cards. Each cover view is sized from the
 * screen width and the cover's own width and height, then loaded through Glide on the application
 * context. The title, tags joined into one line, duration from TimeUtils.second2Time and a fee tag
 * shown only for "vip" or "free" fill the rest.
 */
package com.ralreza.health.ui.adapter.new_

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralreza.health.R
import com.ralreza.health.data.model.bean.VideoDetailResponse
import com.ralreza.health.utils.GlideUtils
import com.ralreza.health.utils.ImageUtils
import com.ralreza.health.utils.TimeUtils

import me.hgj.jetpackmvvm.base.appContext

/**
 * 视频列表adapter
 */
class NewVideoFlowAdapter(data: ArrayList<VideoDetailResponse>) : BaseQuickAdapter<VideoDetailResponse, BaseViewHolder>(R.layout.item_layout_video_flow, data) {

    /**
     * dp转px
     * @param dpValue Float
     * @return Int
     */
    private fun dip2px(dpValue: Float): Int {
        // Rounds to the nearest pixel by adding 0.5 before truncating: 48dp at density 3 gives
        // 144.5, which becomes 144.
        val scale = context.resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }

    /**
     * 展现item效果
     * @param holder BaseViewHolder
     * @param item VideoDetailResponse
     */
    override fun convert(holder: BaseViewHolder, item: VideoDetailResponse) {

        if (null != item.cover.cover) {
            //获取网络图片宽高
            val width = item.cover.width
            val height = item.cover.height

            val layoutParams = holder.getView<ImageView>(R.id.iv_img).getLayoutParams()
            // Column width is half of what remains after 48dp of margins: 1080 - 144 = 936, then
            // 936 / 2 = 468px.
            val screenWidth = (ImageUtils.getIntScreenWidth()-dip2px(48f))/2
            // The height below keeps the cover's aspect ratio with integer math. An 800x600 cover
            // gives 468 * 600 / 800 = 351, and a width of 0 falls back to WRAP_CONTENT to avoid
            // dividing by zero.
            layoutParams.width = screenWidth
            //根据手机屏幕宽度和view外边距大小,动态设置图片宽高
            layoutParams.height = if (width > 0) (screenWidth*height)/width else ViewGroup.LayoutParams.WRAP_CONTENT
            holder.getView<ImageView>(R.id.iv_img).setLayoutParams(layoutParams)

            Glide.with(appContext)
                .load(GlideUtils.getUrl(item.cover.cover))
                .placeholder(R.mipmap.bg_default)
                .fallback(R.mipmap.bg_default)
                .error(R.mipmap.bg_default)
                .into(holder.getView(R.id.iv_img))
        } else {
            // With no cover, the pending load is cleared and the height is fixed at 120dp, so the
            // recycled view drops the previous cover's computed height.
            val iv = holder.getView<ImageView>(R.id.iv_img)
            Glide.with(appContext).clear(iv)
            val layoutParams = iv.getLayoutParams()
            layoutParams.height = dip2px(120f)
            iv.setLayoutParams(layoutParams)
            iv.setImageResource(R.mipmap.bg_default)
        }
        holder.setText(R.id.tv_title, item.title)

        var mStr = ""
        // Joins tag titles with "·": titles a and b give "a·b". With no tags the text is empty and
        // tv_desc is hidden.
        for (i in item.tags) {
            if (mStr.isNotEmpty()) {
                mStr += "·${i.title}"
            } else {
                mStr += i.title
            }
        }

        if (mStr.isEmpty()) {
            holder.getView<TextView>(R.id.tv_desc).setVisibility(View.GONE)
        } else {
            holder.getView<TextView>(R.id.tv_desc).setVisibility(View.VISIBLE)
            holder.setText(R.id.tv_desc, mStr)
        }

        holder.setText(R.id.tv_time, TimeUtils.second2Time(item.media.duration))


        // Both visible cases set background, text and color explicitly, so a recycled view never
        // mixes VIP and free styling.
        holder.setGone(R.id.tv_tag, item.fee_type != "vip" && item.fee_type != "free")
        when (item.fee_type) {
            "vip" -> {
                holder.setBackgroundResource(R.id.tv_tag, R.drawable.shape_tag_vip)
                holder.setText(R.id.tv_tag, "VIP")
                holder.setTextColorRes(R.id.tv_tag, R.color.tab_text_default_color)
            }

            "free" -> {
                holder.setBackgroundResource(R.id.tv_tag, R.drawable.shape_tag_limit_free)
                holder.setTextColorRes(R.id.tv_tag, R.color.white)
                holder.setText(R.id.tv_tag, "限免")
            }

        }
    }
}
