/*
 * Lists coupons in a bottom sheet and passes the id of the coupon whose claim button was tapped to
 * the block set through onItemClick. The list given to the constructor is added once in bindView,
 * with a one-dp divider between rows and an empty placeholder.
 */
package com.ralreza.home.course

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView
import android.view.View

import com.velvaza.library.common.getColorFromRes
import com.velvaza.library.common.onClick
import com.velvaza.library.common.toFormatDateString
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fondesa.recyclerviewdivider.RecyclerViewDivider
import com.ralreza.home.R
import com.ralreza.home.entity.Coupon

import java.util.Calendar
import java.util.Date

import me.shaohui.bottomdialog.BaseBottomDialog

import org.jetbrains.anko.dip

/**
 * The lint check is suppressed because this fragment's constructor takes the coupon list.
 */
@SuppressLint("ValidFragment")
class CouponListDialog(private val listData: List<Coupon>) : BaseBottomDialog() {
    override fun getLayoutRes(): Int {
        return R.layout.dialog_coupon_list
    }

    private var onItemClick: ((String) -> Unit)? = null
    fun onItemClick(block: (String) -> Unit) {
        this.onItemClick = block
    }

    override fun bindView(v: View) {
        val recyclerView: RecyclerView = v.findViewById(R.id.recyclerView)
        val couponAdapter = CouponAdapter()
        val divider = RecyclerViewDivider.with(v.context).hideLastDivider().color(getColorFromRes(v.context, R.color.line)).size(requireActivity().dip(1)).build()
        divider.addTo(recyclerView)
        // Only tv_receive is registered as a child click target, and only for unclaimed coupons,
        // so claimed rows never reach the callback.
        couponAdapter.setOnItemChildClickListener { adapter, view, position ->
            onItemClick?.invoke(couponAdapter.data[position].id)
        }
        recyclerView.adapter = couponAdapter
        // The empty view is set before the data is added, so an empty list shows the placeholder.
        couponAdapter.setEmptyView(R.layout.view_empty, recyclerView)
        couponAdapter.addData(listData)
        val tvClose: View = v.findViewById(R.id.tv_close)
        tvClose.onClick {
            dismiss()
        }
    }

    override fun getDimAmount(): Float {
        return 0.6f
    }

    class CouponAdapter : BaseQuickAdapter<Coupon, BaseViewHolder>(R.layout.item_receive_coupon) {
        override fun convert(helper: BaseViewHolder, item: Coupon) {
            // A start of "0" shows the no-threshold label. Otherwise, for example, start 100 and
            // reduce 10 produce "满100减10".
            helper.setText(R.id.tv_name,if(item.start=="0"){
                 "无门槛"
            }else{
                "满" + item.start + "减" + item.reduce
            })
            helper.setText(R.id.tv_tag, item.name)
            helper.setText(R.id.tv_price, item.reduce)
            //过期时间
            val calendar: Calendar = Calendar.getInstance()
            // expire_time is read as a number of days from now, so "7" shows the date seven days
            // from today. A non-numeric value throws in toInt. The milliseconds are divided by
            // 1000 before formatting.
            calendar.time = Date()
            calendar.add(Calendar.DATE, item.expire_time.toInt())

            helper.setText(R.id.tv_expire_time, "有效期至" + (calendar.time.time / 1000).toFormatDateString("yyyy-MM-dd"))

            if (item.is_receive == "0") {
                //未领取
                helper.setText(R.id.tv_receive, "领取")
                helper.addOnClickListener(R.id.tv_receive)
            } else {
                helper.setText(R.id.tv_receive, "已领取")
            }
        }
    }

}
