/*
 * Binds each TabContentPlanData to a vertical list row showing a cover, title, play count, joined
 * tag text, duration, an optional note block and a fee tag. The note block appears only when
 * review_one is present. It shows a styled prefix, the reviewer's name and a circle-cropped
 * avatar. Each branch sets visibility or images explicitly, since holders are reused between
 * items.
 */
package com.ralreza.health.ui.adapter.find

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralreza.health.R
import com.ralreza.health.data.model.bean.TabContentPlanData
import com.ralreza.health.utils.GlideUtils
import com.ralreza.health.utils.TimeUtils
import com.ralreza.health.widget.RoundBackgroundColorSpan

class LayoutVideoListAdapter(data: ArrayList<TabContentPlanData>) : BaseQuickAdapter<TabContentPlanData, BaseViewHolder>(R.layout.item_layout_video_list, data){

    var type = 0
    /**
     * This secondary constructor also stores type; the primary constructor leaves it at 0.
     */
    constructor(data: ArrayList<TabContentPlanData>, type: Int) : this(data) {
        this.type = type
    }
    @SuppressLint("ResourceType")
    override fun convert(holder: BaseViewHolder, item: TabContentPlanData) {
        if (item.cover.cover != null){
            Glide.with(context)
                .load(GlideUtils.getUrl(item.cover.cover))
                .placeholder(R.mipmap.bg_default)
                .fallback(R.mipmap.bg_default)
                .error(R.mipmap.bg_default)
                .into(holder.getView<ImageView>(R.id.iv_image))
        } else {
            // Cancels any in-flight load on the recycled view before showing the default image, so
            // a late result can't overwrite it.
            Glide.with(context).clear(holder.getView<ImageView>(R.id.iv_image))
            holder.setImageResource(R.id.iv_image, R.mipmap.bg_default)
        }
        holder.setText(R.id.tv_title,item.title)
        holder.setText(R.id.tv_total,item.play_num.toString())
        // Joins the tag titles with a middle dot: tags A, B and C give "A·B·C", and no tags leave
        // an empty string.
        var content = ""
        for (tag in item.tags){
            if (content.isEmpty()){
                content += tag.title
            }else{
                content += "·${tag.title}"
            }
        }
        holder.setText(R.id.tv_desc,content)
        holder.setText(R.id.tv_time, TimeUtils.second2Time(item.media.duration))
        if (item.review_one == null){
            holder.getView<LinearLayout>(R.id.ll_note).visibility = View.GONE
        }else{
            holder.getView<LinearLayout>(R.id.ll_note).visibility = View.VISIBLE
            // The span below covers indices 0 to 2, which is exactly the two-character prefix, so
            // changing the prefix length means changing the span end as well.
            val spStr = "笔记"+item.review_one.content
            val sp = SpannableString(spStr)
            val size = 11 * context.resources.displayMetrics.scaledDensity//单位是sp,尤其要注意这里

            // Multiplying 11 by scaledDensity follows the user's font scale, so at scaledDensity 3
            // the size is 33px. The two parsed colours and this size go to
            // RoundBackgroundColorSpan, which styles the prefix.
            sp.setSpan(RoundBackgroundColorSpan(Color.parseColor("#E6F6EF"), Color.parseColor("#01A661"), size), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            holder.setText(R.id.tv_note_desc,sp)
            holder.setText(R.id.tv_note_name,item.review_one.name)
            // The avatar is circle-cropped through bitmapTransform. A null avatar clears the view
            // and shows the default image.
            if (item.review_one.avatar != null){
                Glide.with(context)
                    .load(GlideUtils.getUrl(item.review_one.avatar))
                    .placeholder(R.mipmap.bg_default)
                    .fallback(R.mipmap.bg_default)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .into(holder.getView<ImageView>(R.id.iv_head))
            } else {
                Glide.with(context).clear(holder.getView<ImageView>(R.id.iv_head))
                holder.setImageResource(R.id.iv_head, R.mipmap.bg_default)
            }
        }
        holder.setGone(R.id.tv_tag, item.fee_type != "vip" && item.fee_type != "free")
        when (item.fee_type) {
            "vip" -> {
                // tv_desc is made visible only for vip and free. For other fee types, this method
                // leaves its visibility as it was.
                holder.getView<TextView>(R.id.tv_desc).visibility = View.VISIBLE
                holder.setBackgroundResource(R.id.tv_tag, R.drawable.shape_tag_vip)
                holder.setText(R.id.tv_tag, "VIP")
                holder.setTextColorRes(R.id.tv_tag, R.color.tab_text_default_color)
            }
            "free" -> {
                holder.getView<TextView>(R.id.tv_desc).visibility = View.VISIBLE
                holder.setBackgroundResource(R.id.tv_tag, R.drawable.shape_tag_limit_free)
                holder.setText(R.id.tv_tag, "限免")
                holder.setTextColorRes(R.id.tv_tag, R.color.white)
            }
        }
    }

}
