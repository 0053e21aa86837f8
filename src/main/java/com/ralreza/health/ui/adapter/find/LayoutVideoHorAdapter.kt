/*
 * Binds each TabContentPlanData to a fixed-width horizontal card. convert sets the card's margins
 * from the item's position in the list, loads the cover through Glide or shows a default image,
 * and fills in the title, duration and a fee tag. Each bind sets every view state again, so a
 * recycled holder doesn't keep values from the item it showed before.
 */
package com.ralreza.health.ui.adapter.find

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralreza.health.R
import com.ralreza.health.data.model.bean.TabContentPlanData
import com.ralreza.health.utils.GlideUtils
import com.ralreza.health.utils.TimeUtils
import com.ralreza.health.utils.UIUtils
import com.zyp.cardview.YcCardView

class LayoutVideoHorAdapter (data: ArrayList<TabContentPlanData>) : BaseQuickAdapter<TabContentPlanData, BaseViewHolder>(R.layout.item_layout_video_hor, data){
    /**
     * Converts dp to px and rounds half up by adding 0.5 before truncating: 5dp at density 3 gives
     * 15.5, which becomes 15.
     */
    private fun dip2px( dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }

    override fun convert(holder: BaseViewHolder, item: TabContentPlanData) {

        val params= RelativeLayout.LayoutParams(UIUtils.dp2px(context, 164f), LinearLayout.LayoutParams.WRAP_CONTENT)
        // indexOf returns the first equal element, so the position comes from equality rather than
        // from the holder. A one-item list takes only the first branch, giving 15dp on the left
        // and no right margin. With three items the margins are 15dp left, then 5dp left, then 5dp
        // left plus 15dp right.
        if (data.indexOf(item) == 0){
            params.setMargins(UIUtils.dp2px(context, 15f),0,0,0)
        }else if (data.indexOf(item) == data.size -1){
            params.setMargins(UIUtils.dp2px(context, 5f),0,UIUtils.dp2px(context, 15f),0)
        }else{
            params.setMargins(UIUtils.dp2px(context, 5f),0,0,0)
        }
        holder.getView<YcCardView>(R.id.cv).layoutParams = params

        // With a null cover, no image request is made for this row; it shows the placeholder.
        if (item.cover.cover != null){
            Glide.with(context)
                .load(GlideUtils.getUrl(item.cover.cover))
                .placeholder(R.mipmap.icon_defalut_ss)
                .fallback(R.mipmap.icon_defalut_ss)
                .error(R.mipmap.icon_defalut_ss)
                .into(holder.getView<ImageView>(R.id.iv_img))
        } else {
            // Clearing cancels any pending Glide load on this recycled ImageView, so a late result
            // can't replace the default image.
            Glide.with(context).clear(holder.getView<ImageView>(R.id.iv_img))
            holder.setImageResource(R.id.iv_img, R.mipmap.icon_defalut_ss)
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
        holder.setText(R.id.tv_time, TimeUtils.second2Time(item.media.duration))

        // Fee types other than "vip" and "free" hide tv_tag.
        holder.setGone(R.id.tv_tag, item.fee_type != "vip" && item.fee_type != "free")
        // There is no else branch because the line above already hides the tag for other fee
        // types. The vip and free branches each set the background, text and colour again because
        // the view is recycled.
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
