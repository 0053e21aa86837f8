/*
 * Binds each Course of a card to a list row showing its title, description, lesson count and view
 * count. Each row also has a struck-through price and a cover image with 3dp rounded corners.
 */
package com.ralreza.home.subject

import android.text.Spannable
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.widget.ImageView
import android.widget.TextView
import com.velvaza.library.util.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralreza.home.R
import com.ralreza.home.entity.Course
import org.jetbrains.anko.dip

class CardCourseAdapter(data: List<Course>): BaseQuickAdapter<Course, BaseViewHolder>(R.layout.item_subject_course, data) {

    override fun convert(helper: BaseViewHolder, item: Course) {
        helper.setText(R.id.tv_title, item.name)
        helper.setText(R.id.tv_personal_info, item.desc)
        helper.setText(R.id.tv_course_amount, "${item.num}节课")
        helper.setText(R.id.tv_seen_people_amount, "${item.read_base}人看过")
        val tvPrice = helper.getView<TextView>(R.id.tv_price)
        val price = "¥${item.price}"
        val spannableString = SpannableString(price)
        // The span runs from 0 to the full length, so for "¥99" the currency sign is crossed out
        // too.
        spannableString.setSpan(StrikethroughSpan(), 0, price.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tvPrice.text = spannableString
        val cover = item.covor
        val iv = helper.getView<ImageView>(R.id.iv_image)
        // dip turns the 3dp radius into pixels, so the corners scale with screen density.
        ImageLoader.loadCornerImage(mContext, cover, iv, mContext.dip(3))
    }
}
