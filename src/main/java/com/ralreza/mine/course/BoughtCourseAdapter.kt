/*
 * Binds each Course to an item_bought_course row with the same text fields as the coupon list but
 * no price, and loads the cover without rounded corners.
 */
package com.ralreza.mine.course

import com.velvaza.library.util.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralreza.mine.R
import com.ralreza.mine.entity.Course

/**
 * BoughtCourseAdapter
 */
class BoughtCourseAdapter(data: List<Course>) : BaseQuickAdapter<Course, BaseViewHolder>(R.layout.item_bought_course, data) {
    override fun convert(helper: BaseViewHolder, item: Course) {
        helper.setText(R.id.tv_title, item.name)
        helper.setText(R.id.tv_personal_info, item.desc)
        helper.setText(R.id.tv_course_amount, "${item.num}节课")
        // Viewers shown are read_base plus read_real, so 50 + 7 shows 57人看过.
        helper.setText(R.id.tv_seen_people_amount, "${item.read_base + item.read_real}人看过")
        ImageLoader.loadImage(mContext, item.covor, helper.getView(R.id.iv_image))
    }
}
