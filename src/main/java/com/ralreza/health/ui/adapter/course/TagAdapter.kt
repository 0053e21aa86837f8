/*
 * Shows each course tag as an item_course_play_tag_list row, with BaseQuickAdapter calling convert
 * to put the tag's title into tv_course_tag.
 */
package com.ralreza.health.ui.adapter.course

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralreza.health.R
import com.ralreza.health.data.model.bean.TagItem

/**
 * 课程标签适配器
 */
class TagAdapter(data: ArrayList<TagItem>) :
    BaseQuickAdapter<TagItem, BaseViewHolder>(R.layout.item_course_play_tag_list, data) {

    override fun convert(holder: BaseViewHolder, item: TagItem) {
        holder.setText(R.id.tv_course_tag, item.title)
    }


}
