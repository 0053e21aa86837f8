/*
 * Shows one membership card's details and the courses it includes, and drives buying or renewing
 * it. getSubjectDetail fetches the card on every resume and on pull-to-refresh, and updateUI
 * rebuilds the coupon row, price labels, buy button and course list from the result. Tapping buy
 * loads pay info into one lazily created BuyDialog. Picking a coupon opens another screen for a
 * result, and onActivityResult stores the chosen couponId and refreshes the dialog's prices.
 * Paying either buys directly when the price is "0" or opens PayActivity with the price, card,
 * coupon and gold bean values.
 */
package com.ralreza.home.subject

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.velvaza.library.base.BaseActivity
import com.velvaza.library.common.execute
import com.velvaza.library.common.getColorFromRes
import com.velvaza.library.common.local
import com.velvaza.library.common.onClickWithoutShake
import com.velvaza.library.common.setWindowBackground
import com.velvaza.library.common.toast
import com.velvaza.library.http.BaseEntity
import com.velvaza.library.http.HttpObserver
import com.velvaza.library.util.ImageLoader
import com.fondesa.recyclerviewdivider.RecyclerViewDivider
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.ralreza.home.R
import com.ralreza.home.api.HealthApi
import com.ralreza.home.course.BuyDialog
import com.ralreza.home.course.CouponListDialog
import com.ralreza.health.ui.home.course.CourseDetailActivity
import com.ralreza.home.course.PayActivity
import com.ralreza.home.entity.Coupon
import com.ralreza.home.entity.PayInfo
import com.ralreza.home.entity.SubjectDetail
import com.ralreza.router.MineRouter
import io.github.prototypez.appjoint.AppJoint
import kotlinx.android.synthetic.main.activity_card.*
import org.jetbrains.anko.dip
import org.jetbrains.anko.startActivity

class CardActivity : BaseActivity() {

    /**
     * Only one instance exists per activity, so onActivityResult updates the same dialog that
     * showBuyCardDialog opened.
     */
    private val mBuyDialog: BuyDialog by lazy { BuyDialog() }

    /**
     * Set in onCreate before onResume runs the first fetch; every request in this class sends it.
     */
    private lateinit var  cardId: String
    /**
     * Stays empty until a coupon screen returns RESULT_OK, then goes to PayActivity and to the
     * zero-price purchase.
     */
    private var couponId = "" // couponId 选中的优惠券id

    /**
     * Every updateUI call builds a new divider, so this flag stops decorations from stacking on
     * each refresh.
     */
    private var dividerAdded = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_card)
        setWindowBackground(this, R.color.white)
        cardId = intent.getStringExtra("cardId")

        mSmartRefreshLayout.setRefreshHeader(ClassicsHeader(mContext))
        mSmartRefreshLayout.setOnRefreshListener(object: OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                getSubjectDetail()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Fetching here rather than in onCreate also reloads after returning from PayActivity or a
        // course page, so the buy or renew label shows any new purchase.
        getSubjectDetail()
    }

    /*
      获取会员卡数据
     */
    fun getSubjectDetail() {
        // On success the refresh spinner ends and the screen is redrawn. On error the spinner ends
        // with the failure flag, after the base observer's own handling.
        execute(HealthApi.getInstance().getSubjectDetail(cardId), object : HttpObserver<SubjectDetail>() {
            override fun onNext(data: SubjectDetail) {
                mSmartRefreshLayout.finishRefresh()
                updateUI(data)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mSmartRefreshLayout.finishRefresh(false)
            }
        }, this)
    }

    private fun updateUI(data: SubjectDetail) {
        // Only the first coupon fills the row, but the whole list goes to the dialog on tap. An
        // is_receive of "0" gives the green style, and any other value gives the gray one.
        if (data.coupon.isNotEmpty()) {
            mCouponLayout.visibility = View.VISIBLE
            tv_coupon.text = data.coupon[0].name
            if (data.coupon[0].is_receive == "0") {
                mReceiveBtn.text = "领取"
                mReceiveBtn.setBackgroundResource(R.drawable.bg_border_green)
                mReceiveBtn.setTextColor(getColorFromRes(mContext, R.color.textGreen))
            } else {
                mReceiveBtn.setBackgroundResource(R.drawable.bg_border_gray)
                mReceiveBtn.setTextColor(getColorFromRes(mContext, R.color.gray))
                mReceiveBtn.text = "已领取"
            }

            mCouponLayout.setOnClickListener {
                showReceiveDialog(data.coupon)
            }
        } else {
            mCouponLayout.visibility = View.GONE
        }

        ImageLoader.loadImage(mContext, data.img_url, mCoverIv)
        mSubjectNameTv.text = data.name
        mLimitTv.text = "限时${data.expire_date}天会员卡"
        mPriceTv.text = "¥" + data.price
        mBuyBtn.text = "购买¥" + data.price
        // The label starts as the purchase text and becomes the renewal text only when is_buy is
        // 1.
        if (data.is_buy == 1) {
            mBuyBtn.text = "续费¥" + data.price
        }

        mBuyBtn.onClickWithoutShake {
            showBuyCardDialog()
        }

        // A new adapter is built on each refresh. The click handler reads the adapter's own data,
        // so the opened course matches the tapped row.
        val courseAdapter = CardCourseAdapter(data.list)
        courseAdapter.setOnItemClickListener { adapter, view, position ->
            startActivity<CourseDetailActivity>("courseId" to courseAdapter.data[position].id)
        }

        courseAdapter.setEmptyView(R.layout.view_empty, mRecyclerView)
        mRecyclerView.adapter = courseAdapter
        val divider = RecyclerViewDivider
                .with(mContext)
                .hideLastDivider()
                .color(getColorFromRes(mContext, R.color.line))
                .size(dip(1))
                .build()
        // The divider is built every time but attached only on the first call.
        if (!dividerAdded) {
            divider.addTo(mRecyclerView)
            dividerAdded = true
        }
    }

    private fun showReceiveDialog(coupon: List<Coupon>) {
        val dialog = CouponListDialog(coupon)
        // The item chosen in the dialog is sent with the user id. On success the dialog closes and
        // the detail reloads, so the button switches to its claimed style.
        dialog.onItemClick {
            execute(HealthApi.getInstance().getCoupon(local.userId, it), object : HttpObserver<BaseEntity>() {
                override fun onNext(data: BaseEntity) {
                    toast(this@CardActivity, data.msg)
                    dialog.dismiss()
                    getSubjectDetail()
                }
            }, this@CardActivity)
        }

        dialog.show(supportFragmentManager)
    }

    private fun showBuyCardDialog() {
        // The listeners are set again on every tap. Pay info is requested with an empty coupon id,
        // and the dialog opens only once that response arrives.
        mBuyDialog.label = "购买会员卡"
        mBuyDialog.onCouponClick {
            // The chosen coupon comes back through onActivityResult.
            AppJoint.service(MineRouter::class.java).toCouponActivityForResult(this, "2", cardId)
        }
        mBuyDialog.onPayClick {
            val usedGoldBean = mBuyDialog.getUsedGoldBean()
            val price = mBuyDialog.getPriceValue()
            // The comparison is on text, so only the exact string "0" takes the free path. Any
            // other text, such as "0.00", opens PayActivity.
            if (price == "0") {
                buyCard(usedGoldBean)
            } else {
                startActivity<PayActivity>("price" to price, "cardId" to cardId, "couponId" to couponId, "usedGoldBean" to usedGoldBean)
            }
        }

        execute(HealthApi.getInstance().getCardPayInfo(local.userId, cardId, ""), object : HttpObserver<PayInfo>() {
            override fun onNext(data: PayInfo) {
                mBuyDialog.price = data.price
                mBuyDialog.balance = data.balance
                mBuyDialog.couponCount = data.coupon_num.toInt()
                mBuyDialog.show(supportFragmentManager)
            }
        }, this)
    }

    /*
       零元购买会员卡
     */
    private fun buyCard(usedGoldBean: String) {
        // Sends the stored couponId and the dialog's gold bean value. On success it shows the
        // server message and reloads the card.
        execute(HealthApi.getInstance().buyCardWithoutMoney(local.userId, cardId, "wechat", couponId, usedGoldBean), object : HttpObserver<BaseEntity>() {
            override fun onNext(data: BaseEntity) {
                toast(this@CardActivity, data.msg)
                getSubjectDetail()
            }
        }, this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // A cancelled or failed result leaves couponId and the dialog unchanged.
        if (resultCode != Activity.RESULT_OK ) {
            return
        }
        // Any OK result is taken as a coupon pick, whatever the requestCode.
        couponId = intent!!.getStringExtra("couponId")
        // Pay info is fetched again with the coupon, so the dialog's price and balance come from
        // the server. updateData then shows the coupon name.
        execute(HealthApi.getInstance().getCardPayInfo(local.userId, cardId, couponId), object : HttpObserver<PayInfo>() {
            override fun onNext(data: PayInfo) {
                mBuyDialog.price = data.price
                mBuyDialog.balance = data.balance
                mBuyDialog.couponCount = data.coupon_num.toInt()
                val couponName = intent.getStringExtra("couponName")
                mBuyDialog.updateData(couponName)
            }
        }, this)
    }
}
