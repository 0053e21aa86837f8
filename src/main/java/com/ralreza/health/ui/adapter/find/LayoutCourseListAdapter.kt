/*
 * Binds course plans into list rows: an optional rank badge for the first three entries, a cover
 * with a default picture, the title, study count and instructor line, an optional note block from
 * review_one, and a fee tag. The leaderboard string, set through the two-argument constructor or
 * directly, decides whether rank badges are drawn. It is read on each bind, so a change affects
 * only rows bound afterwards. Cover and avatar values pass through GlideUtils.getUrl before Glide
 * loads them.
 */
package com.ralreza.health.ui.adapter.find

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
import com.ralreza.health.widget.RoundBackgroundColorSpan

class LayoutCourseListAdapter(data: ArrayList<TabContentPlanData>) :
    BaseQuickAdapter<TabContentPlanData, BaseViewHolder>(R.layout.item_layout_course_list, data) {

    /**
     * Property initializers run in the primary constructor before this body, so the passed type
     * replaces the default "no" rather than being overwritten by it.
     */
    constructor(data: ArrayList<TabContentPlanData>, type: String):this(data){
        this.leaderboard = type
    }

    //是否需要显示排行档位 no不显示 yes 显示
    var leaderboard = "no"

    override fun convert(holder: BaseViewHolder, item: TabContentPlanData) {
        // A value other than "no" or "yes" does not touch tv_rank at all, so a recycled row keeps
        // its previous badge state.
        if(leaderboard == "no"){
            holder.getView<View>(R.id.tv_rank).visibility = View.GONE
        }else if(leaderboard == "yes"){
            // The rank comes from indexOf on the adapter's data, which returns the index of the
            // first equal element, not the holder's position. Indexes 0, 1 and 2 get badges 1, 2
            // and 3, and every later row hides the badge.
            when(data.indexOf(item)){
                0 -> {
                    holder.getView<TextView>(R.id.tv_rank).visibility = View.VISIBLE
                    holder.setBackgroundResource(R.id.tv_rank,R.drawable.ic_top_1)
                    holder.setText(R.id.tv_rank,"1")
                }
                1 -> {
                    holder.getView<TextView>(R.id.tv_rank).visibility = View.VISIBLE
                    holder.setBackgroundResource(R.id.tv_rank,R.drawable.ic_top_2)
                    holder.setText(R.id.tv_rank,"2")
                }
                2 -> {
                    holder.getView<TextView>(R.id.tv_rank).visibility = View.VISIBLE
                    holder.setBackgroundResource(R.id.tv_rank,R.drawable.ic_top_3)
                    holder.setText(R.id.tv_rank,"3")
                }
                else -> {
                    holder.getView<TextView>(R.id.tv_rank).visibility = View.GONE
                }
            }
        }
        // A null cover clears any pending load and shows the default image.
        if(item.cover.cover!=null){
            Glide.with(context)
                .load(GlideUtils.getUrl(item.cover.cover))
                .placeholder(R.mipmap.bg_default)
                .fallback(R.mipmap.bg_default)
                .error(R.mipmap.bg_default)
                .into(holder.getView<ImageView>(R.id.iv_image))
        }else{
            Glide.with(context).clear(holder.getView<ImageView>(R.id.iv_image))
            holder.setImageResource(R.id.iv_image,R.mipmap.bg_default)
        }
        holder.setText(R.id.tv_title,item.title)
        holder.setText(R.id.tv_total,item.study_num.toString())
        holder.setText(R.id.tv_sub_title,item.instructor.name + "·" + item.instructor.title)
        // Without review_one the whole note block is hidden. Otherwise its text, author and avatar
        // are all rewritten, so nothing from a recycled row shows through.
        if(item.review_one==null){
            holder.getView<LinearLayout>(R.id.ll_note).visibility = View.GONE
        }else{
            holder.getView<LinearLayout>(R.id.ll_note).visibility = View.VISIBLE

            // The two-character prefix goes before the review content, so the span set below on
            // indexes 0 to 2 covers exactly that prefix.
            val spanTitle = SpannableString("笔记" + item.review_one.content)
            val textSizeInDp = 11
            val scaledDensity = context.resources.displayMetrics.scaledDensity
            // The 11 is multiplied by the font-scaled density; at a scaledDensity of 3 it gives 33
            // pixels, which is passed as the span's size argument.
            val textSizeInPixels: Float = textSizeInDp * scaledDensity
            // 使用 setSpan 方法设置背景颜色
            spanTitle.setSpan(RoundBackgroundColorSpan(Color.parseColor("#E6F6EF"),Color.parseColor("#01A661"),textSizeInPixels), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            holder.setText(R.id.tv_note_desc,spanTitle)
            holder.setText(R.id.tv_note_name,item.review_one.name)
            // A null avatar clears any pending load and shows the default background.
            if(item.review_one.avatar!=null){
                Glide.with(context).load(GlideUtils.getUrl(item.review_one.avatar))
                    .placeholder(R.drawable.shape_bg_f6)
                    .fallback(R.drawable.shape_bg_f6)
                    .error(R.drawable.shape_bg_f6)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .into(holder.getView<ImageView>(R.id.iv_head))
            }else{
                Glide.with(context).clear(holder.getView<ImageView>(R.id.iv_head))
                holder.setImageResource(R.id.iv_head,R.drawable.shape_bg_f6)
            }
        }
        // As in the banner adapter, only "normal" and "free" set the tag, and for "normal" the
        // paid flag picks between the two labels. Other values leave tv_course_tag as it was last
        // bound.
        when(item.fee_type)
        {
            "normal"->{
                if(item.paid){
                    holder.getView<TextView>(R.id.tv_course_tag).text = "已购"
                    holder.getView<TextView>(R.id.tv_course_tag).setTextColor(context.resources.getColor(R.color.white,null))
                    holder.getView<TextView>(R.id.tv_course_tag).background = context.resources.getDrawable(R.drawable.ic_course_type_tag_already_buy,null)
                }else if(!item.paid){
                    holder.getView<TextView>(R.id.tv_course_tag).text = "付费"
                    holder.getView<TextView>(R.id.tv_course_tag).setTextColor(context.resources.getColor(R.color.white,null))
                    holder.getView<TextView>(R.id.tv_course_tag).background = context.resources.getDrawable(R.drawable.ic_course_type_tag_pay,null)
                }
            }
            "free"->{
                holder.getView<TextView>(R.id.tv_course_tag).text = "限免"
                holder.getView<TextView>(R.id.tv_course_tag).setTextColor(context.resources.getColor(R.color.white,null))
                holder.getView<TextView>(R.id.tv_course_tag).background = context.resources.getDrawable(R.drawable.ic_course_type_tag_free,null)
            }
        }
    }
}
