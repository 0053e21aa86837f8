/*
 * Binds rows for locally stored CourseEntity records: convert shows cover, title and description,
 * counts chapters whose status is 4 against the chapter total, and sets a price tag from fee_type
 * and paid. The total is tinted with the app colour when every chapter has that status, and
 * otherwise restored to the view's original colours, which are cached on the view itself. The more
 * button posts a MineShareEvent with type 4.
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
import com.ralreza.health.data.room.entity.CourseEntity
import com.ralreza.health.event.MineShareEvent
import me.hgj.jetpackmvvm.bus.AndroidBus

class MyDownloadAdapter(data:ArrayList<CourseEntity>,private val mBus: AndroidBus) :
    BaseQuickAdapter<CourseEntity, BaseViewHolder>(R.layout.item_my_download_list,data) {


    override fun convert(holder: BaseViewHolder, item: CourseEntity) {
        Glide.with(context).load(item.img)
            .placeholder(R.mipmap.bg_default)
            .fallback(R.mipmap.bg_default)
            .error(R.mipmap.bg_default)
            .apply(RequestOptions.bitmapTransform(RoundedCorners(20)))
            .into(holder.getView<ImageView>(R.id.iv_img))
        holder.getView<TextView>(R.id.tv_course_name).text=item.title
        holder.getView<TextView>(R.id.tv_desc).text=item.desc

        // For chapters with statuses 4, 2, 4 the row reads 2 and "/3".
        var downloadCount=0
        item.chapter.forEach {
            if(it.status==4){
                downloadCount++
            }
        }
        holder.getView<TextView>(R.id.tv_download_count).text=downloadCount.toString()
        holder.getView<TextView>(R.id.tv_total_count).text="/${item.chapter.size}"
        val totalView=holder.getView<TextView>(R.id.tv_total_count)
        // The layout's own text colours are saved once, with the view's id as tag key, before any
        // tint is applied; later binds of the same reused view restore them instead of keeping the
        // app colour left by an earlier row.
        if(totalView.getTag(R.id.tv_total_count)==null){
            totalView.setTag(R.id.tv_total_count, totalView.textColors)
        }
        // An empty chapter list gives 0 == 0, so it is tinted as well.
        if(downloadCount==item.chapter.size){
            holder.getView<TextView>(R.id.tv_total_count).setTextColor(context.resources.getColor(R.color.app_color, null))
        }else{
            totalView.setTextColor(totalView.getTag(R.id.tv_total_count) as ColorStateList)
        }

        // Same tag rules as the course list: only "normal" and "free" change the tag.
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

        // Type 4 sets these events apart from the other adapters' types 2 and 3.
        holder.getView<ImageView>(R.id.iv_more).setOnClickListener{
            mBus.post(MineShareEvent(4, item!!.id, item!!.title))
        }

    }
}
