/*
 * Binds live-stream rows for a quick-adapter list: each convert call fills one recycled row from a
 * LiveListResponse, loads an animated play icon and the cover with Glide, formats the start time,
 * and switches the row between two layouts by status. Both share controls post the same
 * MineShareEvent on the injected AndroidBus, so the screen that owns the bus does the sharing; the
 * adapter keeps no state of its own.
 */
package com.ralreza.health.ui.adapter.mine

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralreza.health.MyApplication
import com.ralreza.health.R
import com.ralreza.health.data.model.bean.LiveListResponse
import com.ralreza.health.event.MineShareEvent
import com.ralreza.health.utils.GlideUtils
import me.hgj.jetpackmvvm.bus.AndroidBus

class LiveAppointmentAdapter  (data:ArrayList<LiveListResponse>, private val mBus:AndroidBus) :
    BaseQuickAdapter<LiveListResponse, BaseViewHolder>(R.layout.item_live_appointment_list,data) {
    override fun convert(holder: BaseViewHolder, item: LiveListResponse) {
        holder.getView<TextView>(R.id.tv_title).text=item.name

        // The play icon is a bundled GIF, loaded into every row whatever its status.
        Glide.with(MyApplication.instance)
            .asGif()
            .load(R.mipmap.icon_play_green_gif_white)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(holder.getView<ImageView>(R.id.iv_img))

        if(null!=item.coverImage){
            Glide.with(MyApplication.instance)
                .load(GlideUtils.getUrl(item.coverImage))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.getView<ImageView>(R.id.iv_image))
        }else{
            // Clearing cancels any load still pending from the row this holder showed before, so
            // an earlier cover cannot land in a row that has none.
            Glide.with(MyApplication.instance).clear(holder.getView<ImageView>(R.id.iv_image))
            holder.getView<ImageView>(R.id.iv_image).setImageDrawable(null)
        }

        // streamStartTime is treated as seconds and multiplied by 1000L to get milliseconds, so
        // 5400 becomes 5,400,000; only hour and minute are printed, so the date is dropped.
        holder.setText(R.id.tv_start_time,"开播时间："+ TimeUtils.millis2String(item.streamStartTime*1000L, "HH:mm"))

        // Status 1 shows the live-view block and the online count; any other value shows the
        // appointment button, the app colour on the start time and the booking count. Every view
        // is set in both branches so reused rows carry nothing over.
        if(item.status==1){
            holder.getView<LinearLayout>(R.id.ll_view_live).visibility=View.VISIBLE
            holder.getView<TextView>(R.id.tv_appointment).visibility=View.GONE
            holder.getView<TextView>(R.id.tv_start_time).setTextColor(context.resources.getColor(R.color.text_color_black2, null))
            holder.getView<TextView>(R.id.tv_count).text = "${item.onlineNumber}人在线"
        }else{
            holder.getView<LinearLayout>(R.id.ll_view_live).visibility=View.GONE
            holder.getView<TextView>(R.id.tv_appointment).visibility=View.VISIBLE
            holder.getView<TextView>(R.id.tv_start_time).setTextColor(context.resources.getColor(R.color.app_color, null))
            holder.getView<TextView>(R.id.tv_count).text = "${item.onlineNumber}人预约"
        }

        holder.getView<TextView>(R.id.tv_share).setOnClickListener{
            mBus.post(MineShareEvent(3,item.id,item.name,item.viewUrl))
        }

        holder.getView<ImageView>(R.id.iv_share).setOnClickListener{
            mBus.post(MineShareEvent(3,item.id,item.name,item.viewUrl))
        }

    }
}
