/*
 * Binds each Course to an item_expert_course row, filling title, description, lesson count, view
 * count and price, showing either the price or the bought label, and loading the cover with
 * rounded corners.
 */
package com.ralreza.home.search

import android.widget.ImageView
import com.velvaza.library.util.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralreza.home.R
import com.ralreza.home.entity.Course
import org.jetbrains.anko.dip

class CourseAdapter(data: List<Course>) : BaseQuickAdapter<Course, BaseViewHolder>(R.layout.item_expert_course, data) {
    override fun convert(helper: BaseViewHolder, item: Course) {
        helper.setText(R.id.tv_title, item.name)
        helper.setText(R.id.tv_personal_info, item.desc)
        helper.setText(R.id.tv_course_amount, "${item.num}节课")
        // Views shown are read_base plus read_real after toInt, so 100 and 23 display as 123人看过.
        helper.setText(R.id.tv_seen_people_amount, "${item.read_base.toInt() + item.read_real.toInt()}人看过")
        // setGone's flag means visible: the price shows only when is_buy is "0", the bought label
        // only when it is "1", and any other value hides both.
        helper.setGone(R.id.tv_price, item.is_buy == "0")
        helper.setGone(R.id.tv_bought, item.is_buy == "1")
        helper.setText(R.id.tv_price, "¥${item.price}")
        ImageLoader.loadCornerImage(mContext, item.covor, helper.getView<ImageView>(R.id.iv_image), mContext.dip(3))
    }
}
