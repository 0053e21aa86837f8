/*
 * Binds one browsed course or media entry: a rounded cover, the title and time, a fee tag, and a
 * more button. The tag's look depends on viewable_type and fee_type, and the more button posts a
 * MineShareEvent on the shared AndroidBus. Nothing carries over between rows except what the
 * recycled views still hold, which is why the tag branches rewrite text, colour and background
 * together. The adapter only posts the share event and leaves handling to bus subscribers.
 */
package com.ralreza.health.ui.adapter.mine

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralreza.health.R
import com.ralreza.health.data.model.bean.BrowsingHistoryResponse
import com.ralreza.health.event.MineShareEvent
import me.hgj.jetpackmvvm.bus.AndroidBus

class BrowsingHistoryAdapter(
    data: ArrayList<BrowsingHistoryResponse>,
    private val mBus: AndroidBus,
) : BaseQuickAdapter<BrowsingHistoryResponse, BaseViewHolder>(R.layout.item_browsing_history_list, data) {

    override fun convert(holder: BaseViewHolder, item: BrowsingHistoryResponse) {
        // Glide shows bg_default while loading, for a null URL and on failure. RoundedCorners(20)
        // rounds the bitmap with a 20 px radius before it is shown.
        Glide.with(context)
            .load(item.cover.url)//加载图片
            .placeholder(R.mipmap.bg_default)//加载完成之前显示的图片
            .fallback(R.mipmap.bg_default)//加载地址为空时显示的图片
            .error(R.mipmap.bg_default)//加载失败的时候会显示的图片
            .apply(RequestOptions.bitmapTransform(RoundedCorners(20)))
            .into(holder.getView<ImageView>(R.id.iv_img))

        holder.getView<TextView>(R.id.tv_course_name).text = item.title
        holder.getView<TextView>(R.id.tv_time).setText(item.created_at)

        // A course row shows the tag view. A media row hides it but still sets tv_course_tag.
        // Other viewable_type values, and a course fee_type not matched below, leave tv_course_tag
        // as it was last bound; a media fee_type not matched below clears it.
        if (item.viewable_type == "course") {
            holder.getView<TextView>(R.id.tag).visibility = View.VISIBLE
            // Course tags use the ic_course_type_tag drawables with white text: free shows 限免, and
            // normal shows 已购 when paid and 付费 when not.
            when (item.fee_type) {
                "free" -> {
                    holder.getView<TextView>(R.id.tv_course_tag).text = "限免"
                    holder.getView<TextView>(R.id.tv_course_tag).setTextColor(context.resources.getColor(R.color.white, null))
                    holder.getView<TextView>(R.id.tv_course_tag).background =
                        context.resources.getDrawable(R.drawable.ic_course_type_tag_free, null)
                }
                "normal" -> {
                    if (item.paid) {
                        holder.getView<TextView>(R.id.tv_course_tag).text = "已购"
                        holder.getView<TextView>(R.id.tv_course_tag).setTextColor(context.resources.getColor(R.color.white, null))
                        holder.getView<TextView>(R.id.tv_course_tag).background =
                            context.resources.getDrawable(R.drawable.ic_course_type_tag_already_buy, null)
                    } else if (!item.paid) {
                        holder.getView<TextView>(R.id.tv_course_tag).text = "付费"
                        holder.getView<TextView>(R.id.tv_course_tag).setTextColor(context.resources.getColor(R.color.white, null))
                        holder.getView<TextView>(R.id.tv_course_tag).background =
                            context.resources.getDrawable(R.drawable.ic_course_type_tag_pay, null)
                    }
                }
            }
        } else if (item.viewable_type == "media") {
            holder.getView<TextView>(R.id.tag).visibility = View.GONE
            // Media tags use shape drawables, and vip switches the text to tab_text_default_color.
            // Any other fee_type, including null, empties the text and removes the background, but
            // the text colour keeps its last value.
            when (item.fee_type) {
                "free" -> {
                    holder.setBackgroundResource(R.id.tv_course_tag, R.drawable.shape_tag_limit_free)
                    holder.setText(R.id.tv_course_tag, "限免")
                    holder.setTextColorRes(R.id.tv_course_tag, R.color.white)
                }
                "vip" -> {
                    holder.setBackgroundResource(R.id.tv_course_tag, R.drawable.shape_tag_vip)
                    holder.setText(R.id.tv_course_tag, "VIP")
                    holder.setTextColorRes(R.id.tv_course_tag, R.color.tab_text_default_color)
                }
                else -> {
                    holder.setText(R.id.tv_course_tag, "")
                    holder.getView<TextView>(R.id.tv_course_tag).background = null
                }
            }

        }

        // Each bind sets a new listener in place of the old one, so a click always refers to this
        // row's item. Code 5 marks a course and 6 a media entry, and both carry the id and title;
        // any other viewable_type posts nothing.
        holder.getView<ImageView>(R.id.iv_more).setOnClickListener {
            if (item.viewable_type == "course") {
                mBus.post(MineShareEvent(5, item.id, item.title))
            } else if (item.viewable_type == "media") {
                mBus.post(MineShareEvent(6, item.id, item.title))
            }
        }
    }
}
