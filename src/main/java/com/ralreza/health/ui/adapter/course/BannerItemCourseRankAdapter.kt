/*
 * Binds course cards in a banner list. When isLeader is "yes", each card gets a rank badge taken
 * from its list position. The cover is loaded through Glide, with the default image used while
 * loading and when the URL is missing or the load fails. The card also gets a title and an
 * instructor line built from name and title.
 */
package com.ralreza.health.ui.adapter.course

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralreza.health.R
import com.ralreza.health.data.model.bean.TabContentPlanData
import com.ralreza.health.utils.GlideUtils

class BannerItemCourseRankAdapter(private val mContext: Activity, private val isLeader:String, data: ArrayList<TabContentPlanData>) : BaseQuickAdapter<TabContentPlanData, BaseViewHolder>(
    R.layout.item_banner_course_rank_list, data) {

    override fun convert(holder: BaseViewHolder, item: TabContentPlanData) {
        if (isLeader == "yes"){
            holder.getView<TextView>(R.id.iv_tag).visibility = View.VISIBLE
            // Position 0 gets badge 1 and position 1 gets badge 2. Every later position, such as
            // 5, gets badge 3.
            if(getItemPosition(item) == 0){
                holder.getView<TextView>(R.id.iv_tag).text = "1"
                holder.getView<TextView>(R.id.iv_tag).setBackgroundResource(R.drawable.ic_top_1)
            }else if(getItemPosition(item) == 1){
                holder.getView<TextView>(R.id.iv_tag).text = "2"
                holder.getView<TextView>(R.id.iv_tag).setBackgroundResource(R.drawable.ic_top_2)
            }else{
                holder.getView<TextView>(R.id.iv_tag).text = "3"
                holder.getView<TextView>(R.id.iv_tag).setBackgroundResource(R.drawable.ic_top_3)
            }
        }else{
            // GONE also removes the badge's space, so cards for non-leaders lay out without it.
            holder.getView<TextView>(R.id.iv_tag).visibility = View.GONE
        }

        // A null cover object throws here. A null inner cover url clears the image to the default.
        if (item!!.cover!!.cover != null) {
            Glide.with(context)
                .load(GlideUtils.getUrl(item!!.cover!!.cover))
                .placeholder(R.mipmap.bg_default)
                .fallback(R.mipmap.bg_default)
                .error(R.mipmap.bg_default)
                .into(holder.getView(R.id.iv_pic) as ImageView)
        } else {
            // Clearing first cancels any load still pending for this recycled view, so an earlier
            // cover cannot land on the row after the default is set.
            Glide.with(context).clear(holder.getView<ImageView>(R.id.iv_pic))
            holder.getView<ImageView>(R.id.iv_pic).setImageResource(R.mipmap.bg_default)
        }
        holder.getView<TextView>(R.id.tv_title).text = item!!.title
        // A null instructor throws here. A name and title of "A" and "B" show as "A·B".
        holder.getView<TextView>(R.id.tv_tag).text = item!!.instructor!!.name  + "·" + item!!.instructor!!.title
    }
}
