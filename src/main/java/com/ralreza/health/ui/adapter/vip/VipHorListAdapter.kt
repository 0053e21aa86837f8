/*
 * Binds category tags in a horizontal list, giving each tag a margin that depends on its position
 * and a highlighted or plain style that depends on its select flag. The position comes from
 * data.indexOf(item), which is a linear scan, so each bind costs time proportional to the list
 * size.
 */
package com.ralreza.health.ui.adapter.vip

import android.view.ViewGroup
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralreza.health.R
import com.ralreza.health.data.model.bean.Children
import com.ralreza.health.utils.UIUtils

class VipHorListAdapter(data: ArrayList<Children>) :
    BaseQuickAdapter<Children, BaseViewHolder>(R.layout.item_course_tag_list, data) {
    override fun convert(holder: BaseViewHolder, item: Children) {

        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Extra margin only at the start of the first item and the end of the last one
        if (data.indexOf(item) == 0) {
            // With a single item, its index is 0, so this branch runs and the tag gets only the
            // 13dp start margin and no end margin.
            layoutParams.setMargins(UIUtils.dp2px(context, 13f), 0, 0, 0)
        } else if (data.indexOf(item) == data.size - 1) {
            layoutParams.setMargins(0, 0, UIUtils.dp2px(context, 13f), 0)
        } else {
            // Middle items are reset to zero so that a recycled view does not keep an edge margin
            // from the position it held before.
            layoutParams.setMargins(0, 0, 0, 0)
        }
        holder.getView<LinearLayout>(R.id.ll).layoutParams = layoutParams
        holder.setText(R.id.tv_course_tag, item.category)
        if (item.select) {
            holder.setBackgroundResource(R.id.root, R.drawable.shape_light_app_color)
            holder.setTextColor(R.id.tv_course_tag,context.resources.getColor(R.color.app_color))
        } else {
            holder.setBackgroundResource(R.id.root, R.drawable.shape_not_want_learn)
            holder.setTextColor(R.id.tv_course_tag,context.resources.getColor(R.color.course_tag_text_color))
        }
    }
}
