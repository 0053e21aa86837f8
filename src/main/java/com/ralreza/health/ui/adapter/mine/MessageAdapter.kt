/*
 * Binds message rows and supports a batch-edit mode: batchEdit sets a flag and rebinds every row
 * so the check icons appear or disappear together. convert shows an optional rounded cover, the
 * time and title, and, unless target_type is "none", turns the tail of the content into a tappable
 * link that opens a web page or another in-app page. Tapping a check icon only posts a
 * CheckMessageEvent on the bus; the adapter reads isChecked on each bind but never changes it, so
 * the receiver must update the item and refresh the list.
 */
package com.ralreza.health.ui.adapter.mine

import android.app.Activity
import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralreza.health.R
import com.ralreza.health.data.model.bean.MessageResponse
import com.ralreza.health.event.CheckMessageEvent
import com.ralreza.health.ui.mine.WebActivity
import com.ralreza.health.utils.GlideUtils
import com.ralreza.health.utils.JumpToUtils
import me.hgj.jetpackmvvm.bus.AndroidBus

class MessageAdapter (data:ArrayList<MessageResponse>,private val mBus: AndroidBus) :
    BaseQuickAdapter<MessageResponse, BaseViewHolder>(R.layout.item_message_list,data) {
    /**
     * Read on each bind; change it through batchEdit so that all rows are rebound.
     */
    private var isEdit=false

    fun batchEdit(flag: Boolean){
        isEdit=flag
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: MessageResponse) {
        // A null cover hides the image; the view is made visible again for the next row that has a
        // cover, since holders are reused.
        if(null!=item.cover){
            holder.getView<ImageView>(R.id.iv_image).visibility=View.VISIBLE
            Glide.with(context).load(GlideUtils.getUrl(item.cover))
                .placeholder(R.drawable.shape_bg_f6)
                .fallback(R.drawable.shape_bg_f6)
                .error(R.drawable.shape_bg_f6)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(20)))
                .into(holder.getView<ImageView>(R.id.iv_image))
        }
        if(null==item.cover){
            holder.getView<ImageView>(R.id.iv_image).visibility=View.GONE
        }
        holder.getView<TextView>(R.id.time).text=item.send_at
        holder.getView<TextView>(R.id.tv_title).text=item.title

        if(item.target_type!="none"){
            // The link is the click title plus ">>": for content "Hi" and title "Open" the string
            // is "Hi Open>>", length 9, so both spans run from 9-4-2 = 3 to 9 and cover "Open>>".
            val string=SpannableString(item.content+" "+item.click_title+">>")
            string.setSpan(object :ClickableSpan(){
                override fun onClick(widget: View) {
                    // A url target opens WebActivity with the title and target_to as extras; every
                    // other type is passed with its fields to JumpToUtils.
                    if(item.target_type=="url"){
                        val intent = Intent(context, WebActivity::class.java)
                        intent.putExtra("title",item.title)
                        intent.putExtra("url",item.target_to)
                        context.startActivity(intent)
                    }else{
                        JumpToUtils.jumpTo(this@MessageAdapter.context,
                            item.target_type,item.inner_page_type,item.target_to,item.title,item.target_topic)
                        if(item.inner_page_type=="tab"){//如果是跳转tab的话，需要关闭当前页面
                            (context as Activity).finish()
                        }
                    }

                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // Drops the underline that the super call applies.
                    ds.isUnderlineText = false
                }
            },string.length-item.click_title.length-2,string.length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            string.setSpan(ForegroundColorSpan(context.getColor(R.color.app_color)),string.length-item.click_title.length-2,string.length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpan.
            holder.getView<TextView>(R.id.tv_content).movementMethod= LinkMovementMethod.getInstance()
            holder.getView<TextView>(R.id.tv_content).text=string
        }else{
            holder.getView<TextView>(R.id.tv_content).text=item.content
        }

        if(isEdit){
            holder.getView<ImageView>(R.id.iv_check).visibility=View.VISIBLE
        }else{
            holder.getView<ImageView>(R.id.iv_check).visibility=View.GONE
        }

        // The icon follows isChecked even while hidden, so it is already right when edit mode
        // turns on.
        if(item.isChecked){
            holder.setImageResource(R.id.iv_check,R.drawable.icon_course_download_select)
        }else{
            holder.setImageResource(R.id.iv_check,R.drawable.icon_course_download_unselecte)
        }

        holder.getView<ImageView>(R.id.iv_check).setOnClickListener{
            mBus.post(CheckMessageEvent(item))
        }

    }
}
