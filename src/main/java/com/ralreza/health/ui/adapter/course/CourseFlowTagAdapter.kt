/*
 * Renders tag chips. Each chip's label is the category when that is non-empty and Value otherwise.
 * The select flag switches the background drawable and text colour between a highlighted pair and
 * a plain pair.
 */
package com.ralreza.health.ui.adapter.course

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralreza.health.R
import com.ralreza.health.data.model.bean.TagItem

class CourseFlowTagAdapter(data: ArrayList<TagItem>) :
    BaseQuickAdapter<TagItem, BaseViewHolder>(R.layout.item_course_tag_list, data) {
    override fun convert(holder: BaseViewHolder, item: TagItem) {
        // Both null and empty categories fall back to Value.
        if (item.category.isNullOrEmpty()) {
            holder.setText(R.id.tv_course_tag, item.Value)
        } else {
            holder.setText(R.id.tv_course_tag, item.category)
        }
        // Both branches set the background and the colour, so a recycled row never keeps its
        // previous selection look.
        if (item.select) {
            holder.setBackgroundResource(R.id.root, R.drawable.shape_light_app_color)

            holder.setTextColor(
                R.id.tv_course_tag,
                context.resources.getColor(R.color.app_color)
            )
        } else {
            holder.setBackgroundResource(R.id.root, R.drawable.shape_not_want_learn)

            holder.setTextColor(
                R.id.tv_course_tag,
                context.resources.getColor(R.color.course_tag_text_color)
            )
        }
    }
}
