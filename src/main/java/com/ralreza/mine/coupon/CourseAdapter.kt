/*
 * Binds each Course to an item_course row, showing title, description, lesson count, total viewers
 * and price, with the cover's corners rounded by 3dp.
 */
package com.ralreza.mine.coupon

import com.velvaza.library.util.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralreza.mine.R
import com.ralreza.mine.entity.Course
import org.jetbrains.anko.dip

/**
 * CourseAdapter
 */
class CourseAdapter(data: List<Course>) : BaseQuickAdapter<Course, BaseViewHolder>(R.layout.item_course, data) {
    override fun convert(helper: BaseViewHolder, item: Course) {
        helper.setText(R.id.tv_title, item.name)
        helper.setText(R.id.tv_personal_info, item.desc)
        helper.setText(R.id.tv_course_amount, "${item.num}节课")
        // The viewer count is the base count plus the real count, so 100 + 23 shows 123人看过.
        helper.setText(R.id.tv_seen_people_amount, "${item.read_base + item.read_real}人看过")
        helper.setText(R.id.tv_price, "¥${item.price}")
        ImageLoader.loadCornerImage(mContext, item.covor, helper.getView(R.id.iv_image), mContext.dip(3))
    }
}
