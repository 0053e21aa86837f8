/*
 * Binds rows of a recommended-course list, showing each course's title, description, lesson count,
 * viewer total and cover image, plus either its price or a bought tag.
 */
package com.ralreza.home.course

import com.velvaza.library.util.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralreza.home.R
import com.ralreza.home.entity.Course

class CourseAdapter : BaseQuickAdapter<Course, BaseViewHolder>(R.layout.item_recommend_course) {
    var showInnerLine = false

    override fun convert(helper: BaseViewHolder, item: Course) {
        helper.setText(R.id.tv_title, item.name)
        helper.setText(R.id.tv_personal_info, item.desc)
        helper.setText(R.id.tv_course_amount, """${item.num}节课""")
        // The viewer total is read_base plus read_real, so 100 and 23 show 123. Both fields must
        // parse as Int.
        helper.setText(R.id.tv_seen_people_amount, "${item.read_base.toInt() + item.read_real.toInt()}人看过")
        helper.setText(R.id.tv_price, "¥" + item.price)
        // setGone shows the view when the flag is true, so the price appears only when is_buy is
        // "0".
        helper.setGone(R.id.tv_price, item.is_buy == "0")
        helper.setGone(R.id.tv_bought, item.is_buy == "1")

        ImageLoader.loadImage(mContext, item.covor, helper.getView(R.id.iv_image))

        // With showInnerLine set, the line shows on every row except the last. Otherwise the line
        // keeps its layout state.
        if (showInnerLine) {
            helper.setGone(R.id.view_line, helper.layoutPosition != data.lastIndex)
        }
    }
}
