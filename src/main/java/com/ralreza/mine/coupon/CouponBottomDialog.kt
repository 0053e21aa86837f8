/*
 * Bottom sheet that repeats a coupon's header and lists the courses it applies to. CouponActivity
 * builds it with the coupon and the courses returned by getCouponProject, and the dialog keeps
 * both as constructor fields. Tapping a course opens its detail screen through HomeRouter, and
 * tv_close dismisses the sheet.
 */
package com.ralreza.mine.coupon

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import android.widget.TextView

import com.velvaza.library.common.getColorFromRes
import com.velvaza.library.common.onClick
import com.velvaza.library.common.toFormatDate
import com.fondesa.recyclerviewdivider.RecyclerViewDivider
import com.ralreza.mine.R
import com.ralreza.mine.entity.Coupon
import com.ralreza.mine.entity.Course
import com.ralreza.router.HomeRouter

import io.github.prototypez.appjoint.AppJoint

import java.util.Date

import me.shaohui.bottomdialog.BaseBottomDialog

import org.jetbrains.anko.dip
import org.jetbrains.anko.find

@SuppressLint("ValidFragment")
class CouponBottomDialog(private val coupon: Coupon, private val listData: List<Course>) : BaseBottomDialog() {
    override fun getLayoutRes(): Int {
        return R.layout.dialog_coupon_bottom
    }

    /**
     * Dims the screen behind the sheet by 0.6.
     */
    override fun getDimAmount(): Float {
        return 0.6f
    }

    override fun bindView(v: View) {

        v.find<TextView>(R.id.tv_name).text = coupon.name
        v.find<TextView>(R.id.tv_money).text = coupon.reduce
        // The expiry uses the same seconds-to-milliseconds conversion as CouponAdapter, so a
        // non-numeric expire_time makes toLong throw here too.
        v.find<TextView>(R.id.tv_expiry_date).text = "有效期至" + toFormatDate(Date(coupon.expire_time.toLong() * 1000), "yyyy-MM-dd")
        // Follows the same rule as the coupon rows: start "0" reads 无门槛, otherwise 满start减reduce,
        // and tv_type repeats it.
        v.find<TextView>(R.id.tv_desc).text = if (coupon.start == "0") "无门槛" else "满${coupon.start}减${coupon.reduce}"
        v.find<TextView>(R.id.tv_type).text = if (coupon.start == "0") "无门槛" else "满${coupon.start}减${coupon.reduce}"

        val recyclerView = v.find<RecyclerView>(R.id.recyclerView)
        val adapter = CourseAdapter(listData)
        // Adds 1dp dividers in the line color, with none after the last course. requireActivity
        // throws if the dialog is not attached to an activity.
        RecyclerViewDivider
                .with(v.context)
                .hideLastDivider()
                .color(getColorFromRes(v.context, R.color.line))
                .size(requireActivity().dip(1))
                .build().addTo(recyclerView)
        // position indexes listData, the same list the adapter was built from.
        adapter.setOnItemClickListener { _, _, position ->
            AppJoint.service(HomeRouter::class.java).toCourseDetailActivity(v.context, listData[position].id)
        }
        recyclerView.adapter = adapter

        v.find<View>(R.id.tv_close).onClick {
            dismiss()
        }
    }
}
