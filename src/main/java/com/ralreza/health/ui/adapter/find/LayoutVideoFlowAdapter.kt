/*
 * Binds course plans into cards for a two-column flow. The cover image gets half the screen width,
 * less 48 dp, with a height that follows the cover's aspect ratio. The card then fills in the
 * title, a dot-joined tag line, a formatted duration and a fee tag. Without a cover, the image
 * gets a fixed 120 dp height and the default picture, so every card without a cover has the same
 * image height.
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

class LayoutVideoFlowAdapter(data: ArrayList<TabContentPlanData>) :
    BaseQuickAdapter<TabContentPlanData, BaseViewHolder>(R.layout.item_layout_video_flow, data) {



    /**
     * Converts dp to whole pixels, rounding to the nearest value by adding 0.5 before truncation.
     * At density 3, 16 dp gives 48.5, which truncates to 48.
     */
    private fun dip2px(dpValue: Float) = (dpValue * context.resources.displayMetrics.density + 0.5f).toInt()
    override fun convert(holder: BaseViewHolder, item: TabContentPlanData) {
       if(item.cover.cover!=null){
           val width = item.cover.width
           val height = item.cover.height
           val layoutParams =  holder.getView<ImageView>(R.id.iv_img).layoutParams
           // Two columns share the screen width after 48 dp are taken off. A 1080-pixel screen at
           // density 3 gives (1080 - 144) / 2 = 468.
           layoutParams.width = (ImageUtils.getIntScreenWidth() - dip2px(48f)) / 2
           // The height keeps the cover's aspect ratio in integer math. A 600×800 cover gives 468
           // * 800 / 600 = 624. A width of 0 falls back to wrap_content.
           layoutParams.height = if (width > 0) layoutParams.width*height/width else ViewGroup.LayoutParams.WRAP_CONTENT
           holder.getView<ImageView>(R.id.iv_img).layoutParams = layoutParams

           Glide.with(appContext).load(GlideUtils.getUrl(item.cover.cover)).placeholder(R.mipmap.bg_default)
               .fallback(R.mipmap.bg_default)
               .error(R.mipmap.bg_default)
               .into(holder.getView<ImageView>(R.id.iv_img))
       }else{
           // The coverless branch resets the height and clears any pending load, so a recycled
           // card does not keep the previous cover's size or image.
           val imageView = holder.getView<ImageView>(R.id.iv_img)
           val layoutParams = imageView.layoutParams
           layoutParams.height = dip2px(120f)
           imageView.layoutParams = layoutParams
           Glide.with(appContext).clear(imageView)
           imageView.setImageResource(R.mipmap.bg_default)
       }
       holder.setText(R.id.tv_title,item.title)
        var desc = ""
        // Tags are joined in order with a middle dot and no dot before the first, so titles A, B
        // and C give "A·B·C". An empty list leaves desc empty, and the line is then hidden.
        item.tags.forEach {
            desc = if(desc.isNotEmpty()){
                desc + "·" + it.title
            }else{
                "" + desc + it.title
            }
        }
        if(desc.isEmpty()){
            holder.getView<TextView>(R.id.tv_desc).visibility = View.GONE
        }else{
            holder.getView<TextView>(R.id.tv_desc).visibility = View.VISIBLE
            holder.setText(R.id.tv_desc,desc)
        }
        holder.setText(R.id.tv_time, TimeUtils.second2Time(item.media.duration))
        // Only "vip" and "free" show tv_tag. Other fee types hide it.
        holder.setGone(R.id.tv_tag, item.fee_type != "vip" && item.fee_type != "free")
        // setGone above already hides the tag for other fee types, so this when needs no else
        // branch.
        when(item.fee_type){
            "vip"->{
                holder.setBackgroundResource(R.id.tv_tag,R.drawable.shape_tag_vip)
                holder.setText(R.id.tv_tag,"VIP")
                holder.setTextColorRes(R.id.tv_tag,R.color.tab_text_default_color)
            }
            "free"->{
                holder.setBackgroundResource(R.id.tv_tag,R.drawable.shape_tag_limit_free)
                holder.setTextColorRes(R.id.tv_tag,R.color.white)
                holder.setText(R.id.tv_tag,"限免")
            }
        }
    }
}
