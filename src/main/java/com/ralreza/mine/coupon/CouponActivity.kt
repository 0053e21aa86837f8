/*
 * Lists the user's coupons and reacts to taps in one of two modes chosen by the "from" extra. When
 * from is "course", the screen acts as a picker: tapping a row or its use button returns couponId
 * and couponName to the caller and closes. Otherwise the use button either looks up the courses a
 * type "1" or "2" coupon applies to, or, for any other type, posts a CouponEvent and closes.
 * Coupons are fetched once, at the end of onCreate, after the listeners and divider are set up.
 */
package com.ralreza.mine.coupon

import android.content.Intent
import android.os.Bundle

import com.velvaza.library.base.BaseActivity
import com.velvaza.library.common.execute
import com.velvaza.library.common.getColorFromRes
import com.velvaza.library.common.local
import com.velvaza.library.common.toast
import com.velvaza.library.event.CouponEvent
import com.velvaza.library.http.HttpObserver
import com.fondesa.recyclerviewdivider.RecyclerViewDivider
import com.ralreza.mine.R
import com.ralreza.mine.api.HealthApi
import com.ralreza.mine.entity.Coupon
import com.ralreza.mine.entity.Course
import com.ralreza.router.HomeRouter

import io.github.prototypez.appjoint.AppJoint

import kotlinx.android.synthetic.main.activity_coupon.*

import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.dip

class CouponActivity : BaseActivity() {

    private lateinit var mAdapter: CouponAdapter
    /**
     * Empty when the extra is missing, which selects the non-picker mode.
     */
    private lateinit var from: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_coupon)
        from = intent.getStringExtra("from") ?: ""
        mAdapter = CouponAdapter()
        // Fires for child views that CouponAdapter registers, and it registers only tv_to_use.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (from == "course") {
                setResultAndFinish(position)
            } else {
                // Other types need no lookup; the toast tells the user the coupon applies to all
                // courses and study cards.
                if (mAdapter.data[position].type == "1" || mAdapter.data[position].type == "2") {
                    getCouponProject(mAdapter.data[position])
                } else {
                    toast(this, "该优惠券适用于所有课程与学习卡")
                    EventBus.getDefault().post(CouponEvent())
                    finish()
                }

            }
        }
        // Only picker mode reacts to taps on the whole row.
        if (from == "course") {
            mAdapter.setOnItemClickListener { adapter, view, position ->
                setResultAndFinish(position)
            }
        }
        RecyclerViewDivider
                .with(mContext)
                .color(getColorFromRes(mContext, R.color.background))
                .size(dip(10))
                .build().addTo(mRecyclerView)
        // Missing type or projectId extras become empty strings, and userId falls back to
        // local.userId.
        getCoupons(type = intent.getStringExtra("type") ?: "", projectId = intent.getStringExtra("projectId")
                ?: "")
    }

    /**
     * position indexes mAdapter.data, so it must come from the adapter's current list.
     */
    private fun setResultAndFinish(position: Int) {
        val intent = Intent()
        intent.putExtra("couponId", mAdapter.data[position].coupon_id)
        intent.putExtra("couponName", mAdapter.data[position].name)
        setResult(RESULT_OK, intent)
        finish()
    }

    private fun getCouponProject(coupon: Coupon) {
        execute(HealthApi.instance.getCouponProject(coupon.coupon_id), object : HttpObserver<List<Course>>() {
            override fun onNext(data: List<Course>) {
                // With exactly one course, a type "1" coupon opens the course detail and a type
                // "2" coupon opens the card screen, both with data[0].id.
                if (data.size == 1) {
                    if (coupon.type == "1") {
                        AppJoint.service(HomeRouter::class.java).toCourseDetailActivity(mContext, data[0].id)
                    } else {
                        AppJoint.service(HomeRouter::class.java).toCardActivity(mContext, data[0].id)
                    }
                } else {
                    // Zero or several courses reach this branch, so a type "1" coupon shows the
                    // bottom dialog even when the list is empty.
                    if (coupon.type == "1") {
                        CouponBottomDialog(coupon, data).show(supportFragmentManager)
                    } else {
                        toast(this@CouponActivity, "暂无学习卡列表原型图设计图")
                    }
                }
            }

        }, this)
    }

    private fun getCoupons(userId: String = local.userId, type: String = "", projectId: String = "") {
        execute(HealthApi.instance.getCoupons(userId, type, projectId), object : HttpObserver<List<Coupon>>() {
            override fun onNext(data: List<Coupon>) {
                // addData appends to the list. The adapter is attached only after the data and the
                // empty view are in place.
                mAdapter.addData(data)
                mAdapter.setEmptyView(R.layout.view_empty, mRecyclerView)
                mRecyclerView.adapter = mAdapter
            }
        }, this)
    }
}
