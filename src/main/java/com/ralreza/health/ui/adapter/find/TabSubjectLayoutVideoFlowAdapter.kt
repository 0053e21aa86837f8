/*
 * Binds each TabContentPlanData to a two-column flow card whose cover height follows the image's
 * aspect ratio. convert sizes the ImageView before starting the Glide load. With no cover, it
 * falls back to a fixed-height default image. It hides the tag line when the item has no tags and
 * sets the fee tag the same way as the other cards.
 */
package com.ralreza.health.ui.adapter.find

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralreza.health.R
import com.ralreza.health.data.model.bean.TabContentPlanData
import com.ralreza.health.utils.GlideUtils
import com.ralreza.health.utils.ImageUtils
import com.ralreza.health.utils.TimeUtils
import me.hgj.jetpackmvvm.base.appContext

class TabSubjectLayoutVideoFlowAdapter(data: ArrayList<TabContentPlanData>) : BaseQuickAdapter<TabContentPlanData, BaseViewHolder>(R.layout.item_layout_video_flow, data){

    /**
     * Converts dp to px and rounds half up: 44dp at density 3 gives 132.5, which becomes 132.
     */
    private fun dip2px( dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }

    override fun convert(holder: BaseViewHolder, item: TabContentPlanData) {

        if (item.cover.cover != null){
            val w = item.cover.width
            val h = item.cover.height
            val img: ViewGroup.LayoutParams = holder.getView<ImageView>(R.id.iv_img).layoutParams
            // The width is half of the screen width minus 44dp: at 1080px wide and density 3, that
            // is (1080 - 132) / 2 = 474. Multiplying before dividing keeps integer precision, so a
            // 600x800 cover gives 474 * 800 / 600 = 632. A width of 0 or less would divide by
            // zero, so wrap_content is used in that case.
            img.width =  (ImageUtils.getIntScreenWidth() - dip2px(44f))/2
            img.height = if (w > 0) img.width *h/w else ViewGroup.LayoutParams.WRAP_CONTENT
            holder.getView<ImageView>(R.id.iv_img).layoutParams = img

            // Glide is bound to the application context here, so the request isn't tied to an
            // Activity's lifecycle.
            Glide.with(appContext)
                .load(GlideUtils.getUrl(item.cover.cover))
                .placeholder(R.mipmap.bg_default)
                .fallback(R.mipmap.bg_default)
                .error(R.mipmap.bg_default)
                .into(holder.getView<ImageView>(R.id.iv_img))
        } else {
            val iv = holder.getView<ImageView>(R.id.iv_img)
            Glide.with(appContext).clear(iv)
            val img: ViewGroup.LayoutParams = iv.layoutParams
            // Only the height is reset, to 120dp; the width keeps whatever value the params
            // already held.
            img.height = dip2px(120f)
            iv.layoutParams = img
            iv.setImageResource(R.mipmap.bg_default)
        }

        holder.setText(R.id.tv_title,item.title)

        var content = ""
        for (tag in item.tags){
            if (content.isEmpty()){
                content += tag.title
            }else{
                content += "·${tag.title}"
            }
        }
        // Items with no tags produce an empty string, which hides tv_desc instead of leaving a
        // blank line.
        if (content.isEmpty()){
            holder.getView<TextView>(R.id.tv_desc).visibility = View.GONE
        }else{
            holder.getView<TextView>(R.id.tv_desc).visibility = View.VISIBLE
            holder.setText(R.id.tv_desc,content)
        }

        holder.setText(R.id.tv_time, TimeUtils.second2Time(item.media.duration))
        holder.setGone(R.id.tv_tag, item.fee_type != "vip" && item.fee_type != "free")
        when (item.fee_type) {
            "vip" -> {
                holder.setBackgroundResource(R.id.tv_tag, R.drawable.shape_tag_vip)
                holder.setText(R.id.tv_tag, "VIP")
                holder.setTextColorRes(R.id.tv_tag, R.color.tab_text_default_color)
            }
            "free" -> {
                holder.setBackgroundResource(R.id.tv_tag, R.drawable.shape_tag_limit_free)
                holder.setText(R.id.tv_tag, "限免")
                holder.setTextColorRes(R.id.tv_tag, R.color.white)
            }
        }
    }
}
