/*
 * Shows a bottom sheet of gifts paged in a ViewPager with dot indicators, plus the user's bean
 * balance. The caller sets giftList, balance, type, videoId and courseId before showing it.
 * Tapping a gift opens a shared RewardDialog, whose pay button either buys directly through
 * HealthApi when beans cover the cost or starts PayActivity with the order details.
 */
package com.ralreza.reward

import androidx.viewpager.widget.ViewPager
import android.view.View
import android.widget.TextView

import com.velvaza.library.app.ActivityManager
import com.velvaza.library.common.execute
import com.velvaza.library.common.local
import com.velvaza.library.common.onClick
import com.velvaza.library.http.BaseEntity
import com.velvaza.library.http.HttpObserver
import com.velvaza.library.widget.indicator.DotsIndicator

import es.dmoral.toasty.Toasty

import me.shaohui.bottomdialog.BaseBottomDialog

import org.jetbrains.anko.startActivity

class GiftDialog : BaseBottomDialog() {
    private lateinit var mViewPager: ViewPager
    private lateinit var mDotsIndicator: DotsIndicator
    private lateinit var mTvBalance: TextView
    var giftList: List<Gift>? = null
    /**
     * Created once and reused for every gift tap, so showRewardDialog resets its handler and count
     * each time.
     */
    private val mRewardDialog: RewardDialog by lazy { RewardDialog() }
    private var onReward: (() -> Unit)? = null

    var type: String = ""

    var videoId: String = ""

    var courseId: String = ""

    var balance: String = ""

    /**
     * The stored block is invoked only from buyReward, after a bean-only purchase.
     */
    fun onReward(block: () -> Unit) {
        onReward = block
    }

    override fun getLayoutRes() = R.layout.dialog_gift

    override fun bindView(v: View) {

        v.findViewById<View>(R.id.iv_close).onClick {
            dismiss()
        }
        mTvBalance = v.findViewById(R.id.tv_balance)
        mTvBalance.text = balance+"豆"
        mViewPager = v.findViewById(R.id.viewPager)
        mDotsIndicator = v.findViewById(R.id.dotsIndicator)

        // giftList must be set before the dialog is shown, or this throws.
        updateUI(giftList!!)
    }

    private fun updateUI(data: List<Gift>) {
        val adapter = RewardPagerAdapter(data)
        adapter.onItemClick {
            showRewardDialog(it.price, it.id)
        }
        mViewPager.adapter = adapter
        mDotsIndicator.setViewPager(mViewPager)
    }

    private fun showRewardDialog(giftPrice: String, giftId: String) {
        mRewardDialog.price = giftPrice
        mRewardDialog.balance = balance
        mRewardDialog.onPayClick {
            val usedGoldBean = mRewardDialog.getUsedGoldBean()
            val priceValue = mRewardDialog.getPriceValue()

            // A price of "0" means the beans cover the whole cost, so no payment screen is needed.
            if (priceValue == "0") {
                buyReward(usedGoldBean,mRewardDialog.getGiftCount(), giftId)
            } else
                activity!!.startActivity<PayActivity>(
                    "price" to priceValue,
                    "usedGoldBean" to usedGoldBean,
                    "giftId" to giftId,
                    "giftCount" to mRewardDialog.getGiftCount(),
                    "type" to type,
                    "videoId" to videoId,
                    "courseId" to courseId
                )
            // Runs in both branches, once the purchase request or the activity launch has started.
            dismiss()
        }
        // Resets the count so each opening starts at one gift.
        mRewardDialog.mGiftCount = 1
        mRewardDialog.show(fragmentManager)
    }

    private fun buyReward(usedGoldBean: String, giftCount: String, giftId: String) {
        // Beans used go in as score, videoId as dataId, the current user's id as memberId and the
        // gift count as num.
        execute(
            HealthApi.instance.buyRewardWithoutMoney(
                type, usedGoldBean,
                videoId, courseId, giftId, local.userId, giftCount
            ),
            object : HttpObserver<BaseEntity>() {
                override fun onNext(data: BaseEntity) {
                    onReward?.invoke()
                    ActivityManager.instance.currentActivity()?.let { Toasty.normal(it, data.msg).show() }
                }
            }
        )
    }

}
