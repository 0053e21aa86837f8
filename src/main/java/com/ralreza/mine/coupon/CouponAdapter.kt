/*
 * Binds coupons to item_coupon rows and lets each row delete its coupon on the server. The use
 * button is only registered as a child click, so CouponActivity decides what it does. Deletion is
 * handled here, and the row is removed from the adapter's own list once the server answers.
 */
package com.ralreza.mine.coupon

import android.view.View

import com.velvaza.library.common.execute
import com.velvaza.library.common.onClickWithoutShake
import com.velvaza.library.common.toFormatDate
import com.velvaza.library.common.toast
import com.velvaza.library.http.BaseEntity
import com.velvaza.library.http.HttpObserver
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralreza.mine.R
import com.ralreza.mine.api.HealthApi
import com.ralreza.mine.entity.Coupon

import java.util.Date

class CouponAdapter : BaseQuickAdapter<Coupon, BaseViewHolder>(R.layout.item_coupon) {
    override fun convert(helper: BaseViewHolder, item: Coupon) {
        // In this library, setGone shows the view when its second argument is true, so both top
        // spacers appear only on the first row.
        helper.setGone(R.id.view_top, helper.layoutPosition == 0)
        helper.setGone(R.id.view_right_top, helper.layoutPosition == 0)
        // expire_time is a string of seconds; toLong throws on non-numeric text, and times 1000
        // gives milliseconds.
        helper.setText(R.id.tv_expiry_date, "有效期至" + toFormatDate(Date(item.expire_time.toLong() * 1000), "yyyy-MM-dd"))
        helper.setText(R.id.tv_name, item.name)
        helper.setText(R.id.tv_money, item.reduce)
        // A start of "0" means no threshold. Otherwise, e.g., start "100" and reduce "20" give
        // 满100减20. tv_type receives the same text.
        helper.setText(R.id.tv_desc, if (item.start == "0") "无门槛" else "满${item.start}减${item.reduce}")
        helper.setText(R.id.tv_type, if (item.start == "0") "无门槛" else "满${item.start}减${item.reduce}")
        helper.addOnClickListener(R.id.tv_to_use)

        helper.getView<View>(R.id.ll_delete).onClickWithoutShake {
            deleteCoupon(item.id)
        }
    }

    private fun deleteCoupon(couponId: String) {
        execute(HealthApi.instance.deleteCoupon(couponId), object : HttpObserver<BaseEntity>() {
            override fun onNext(data: BaseEntity) {
                toast(mContext, data.msg)
                // Looks up the coupon's current position by id. The backing list and the
                // RecyclerView are updated together.
                val index = this@CouponAdapter.data.indexOfFirst { it.id == couponId }
                // A negative index means the coupon is no longer in the list, so nothing is
                // removed or notified.
                if (index < 0) return
                this@CouponAdapter.data.removeAt(index)
                notifyItemRemoved(index)
            }
        })
    }
}
