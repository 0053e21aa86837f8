package com.ralreza.home.course

import com.velvaza.library.common.execute
import com.velvaza.library.common.local
import com.velvaza.library.common.toast
import com.velvaza.library.http.BaseEntity
import com.velvaza.library.http.HttpObserver
import com.ralreza.home.api.HealthApi
import com.ralreza.home.entity.Coupon
import com.ralreza.health.ui.home.course.CourseDetailActivity

// The course tabs of this package are hosted by the current CourseDetailActivity, the twin that is built in place of
// this package's own; these are the two members that the tabs read from their host.

/** The id of the course that the screen was opened for. */
val CourseDetailActivity.courseId: String
    get() = intent.getIntExtra("id", 0).toString()

/** Lists the course's coupons; tapping one receives it for the user. */
fun CourseDetailActivity.showReceiveDialog(coupon: List<Coupon>) {
    val dialog = CouponListDialog(coupon)
    dialog.onItemClick {
        HealthApi.instance.getCoupon(local.userId, it)
                .execute(object : HttpObserver<BaseEntity>() {
                    override fun onNext(data: BaseEntity) {
                        toast(data.msg)
                        dialog.dismiss()
                    }
                })
    }
    dialog.show(supportFragmentManager)
}
