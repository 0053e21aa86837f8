/*
 * Binds the user's course rows: convert loads a rounded cover, shows title and chapter count,
 * picks one of three progress messages, fills the seek bar from study_rate and sets a price tag
 * from fee_type and paid. The more button posts a MineShareEvent with type 2 on the bus so the
 * owning screen handles the follow-up; nothing is stored in the adapter.
 */
package com.ralreza.health.ui.adapter.mine

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralreza.health.R
import com.ralreza.health.data.model.bean.MyCourseResponse
import com.ralreza.health.event.MineShareEvent
import me.hgj.jetpackmvvm.bus.AndroidBus

class MyCourseAdapter (data:ArrayList<MyCourseResponse>,private val mBus: AndroidBus) :
    BaseQuickAdapter<MyCourseResponse, BaseViewHolder>(R.layout.item_my_course_list,data) {
    override fun convert(holder: BaseViewHolder, item: MyCourseResponse) {
        // item.cover is dereferenced directly, so it must be non-null; a null or failing url falls
        // back to the default background.
        Glide.with(context).load(item.cover.url)
            .apply(RequestOptions.bitmapTransform(RoundedCorners(20)))
            .placeholder(R.mipmap.bg_default)
            .fallback(R.mipmap.bg_default)
            .error(R.mipmap.bg_default)
            .into(holder.getView<ImageView>(R.id.iv_img))

        holder.getView<TextView>(R.id.tv_course_name).text=item.title

        holder.getView<TextView>(R.id.tv_count).text="(共${item.chapter_total}节课)"

        // latest_study of 0 is tested first, so has_done is only consulted once some study has
        // been recorded.
        if(item.latest_study==0){
            //完成和最新学习信息均隐藏
            holder.getView<ImageView>(R.id.iv_done).visibility=View.GONE
            holder.getView<LinearLayout>(R.id.ll_tag).visibility=View.GONE
            holder.getView<TextView>(R.id.tv_progress).text="课程还未开始学习哟"
            holder.getView<TextView>(R.id.tv_progress).setTextColor(context.resources.getColor(R.color.text_color_black1))
        }else{
            if(item.has_done){
                holder.getView<ImageView>(R.id.iv_done).visibility=View.VISIBLE
                holder.getView<LinearLayout>(R.id.ll_tag).visibility=View.GONE
                holder.getView<TextView>(R.id.tv_progress).text="非常棒，已经完成整个课程啦！"
                holder.getView<TextView>(R.id.tv_progress).setTextColor(context.resources.getColor(R.color.text_color_black1))
            }else{
                // Mid-course rows show the tag block and the title of the latest studied item,
                // which latest_info must supply.
                holder.getView<LinearLayout>(R.id.ll_tag).visibility=View.VISIBLE
                holder.getView<ImageView>(R.id.iv_done).visibility=View.GONE
                holder.getView<TextView>(R.id.tv_progress).setTextColor(context.resources.getColor(R.color.text_color_black2))
                holder.getView<TextView>(R.id.tv_progress).text=item.latest_info.title
            }
        }

        // study_rate is read as a fraction: 0.356 gives 35.6, truncated to 35 out of a max of 100,
        // and 1 fills the bar.
        holder.getView<SeekBar>(R.id.seek_bar).max=100
        holder.getView<SeekBar>(R.id.seek_bar).progress=(item.study_rate.toFloat()*100).toInt()


        // Only "normal" and "free" set the tag; for any other fee_type the TextView keeps whatever
        // an earlier bind put there. Each branch sets text, white colour and background together.
        when(item.fee_type){
            "normal"->{
                if(item.paid){
                    holder.getView<TextView>(R.id.tv_course_tag).text="已购"
                    holder.getView<TextView>(R.id.tv_course_tag).setTextColor(context.resources.getColor(R.color.white, null))
                    holder.getView<TextView>(R.id.tv_course_tag).background=context.resources.getDrawable(R.drawable.ic_course_type_tag_already_buy, null)
                }else{
                    if(!item.paid){
                        holder.getView<TextView>(R.id.tv_course_tag).text="付费"
                        holder.getView<TextView>(R.id.tv_course_tag).setTextColor(context.resources.getColor(R.color.white, null))
                        holder.getView<TextView>(R.id.tv_course_tag).background=context.resources.getDrawable(R.drawable.ic_course_type_tag_pay, null)
                    }
                }

            }
            "free"->{
                holder.getView<TextView>(R.id.tv_course_tag).text="限免"
                holder.getView<TextView>(R.id.tv_course_tag).setTextColor(context.resources.getColor(R.color.white, null))
                holder.getView<TextView>(R.id.tv_course_tag).background=context.resources.getDrawable(R.drawable.ic_course_type_tag_free, null)
            }
        }

        // Posts type 2 with the course id and title, without a url.
        holder.getView<ImageView>(R.id.iv_more).setOnClickListener {
            mBus.post(MineShareEvent(2, item!!.id, item!!.title))
        }
    }
}
