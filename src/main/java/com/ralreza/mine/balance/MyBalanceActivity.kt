/*
 * Shows the user's balance and six goods options, lets the user pick one, and sends its count and
 * price to PayActivity. The selection is stored in the views themselves. The chosen item's view is
 * disabled and its texts turn green, while the others stay enabled, so no separate field tracks
 * the choice. Each click re-enables all six items before disabling the tapped one, so at most one
 * item is disabled at a time. buyGoldBead reads the choice back by looking for a disabled view,
 * and onResume reloads the balance from HealthApi.
 */
package com.ralreza.mine.balance

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.velvaza.library.base.BaseActivity
import com.velvaza.library.common.execute
import com.velvaza.library.common.getColorFromRes
import com.velvaza.library.common.getTrimmedText
import com.velvaza.library.common.onClick
import com.velvaza.library.common.onClickWithoutShake
import com.velvaza.library.common.setWindowBackground
import com.velvaza.library.http.HttpObserver
import com.gyf.barlibrary.ImmersionBar
import com.ralreza.mine.R
import com.ralreza.mine.api.HealthApi
import com.ralreza.mine.entity.MyMy
import kotlinx.android.synthetic.main.activity_my_balance.*
import org.jetbrains.anko.startActivity

class MyBalanceActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setWindowBackground(R.color.white)
        setContentView(R.layout.activity_my_balance)

        // Moves the title bar down by the status bar height so that it is not drawn under the
        // status bar.
        ImmersionBar.setTitleBarMarginTop(mContext as Activity, mTitleBar)

        // 点击产品选项
        mFirstGoodsView.isEnabled = false
        mFirstGoodsView.onClick {
            // Resetting first matters because a previous pick would otherwise stay disabled, and
            // buyGoldBead takes the first disabled view it finds, which could be the wrong item.
            setAllViewsNotEnabled()
            setViewsIsEnabled(false, mFirstGoodsView, mFirstLabelTv, mFirstCountTv, mFirstPriceTv)
        }

        mSecondGoodsView.onClick {
            setAllViewsNotEnabled()
            setViewsIsEnabled(false, mSecondGoodsView, mSecondLabelTv, mSecondCountTv, mSecondPriceTv)
        }

        mThirdGoodsView.onClick {
            setAllViewsNotEnabled()
            setViewsIsEnabled(false, mThirdGoodsView, mThirdLabelTv, mThirdCountTv, mThirdPriceTv)
        }

        mFourthGoodsView.onClick {
            setAllViewsNotEnabled()
            setViewsIsEnabled(false, mFourthGoodsView, mFourthLabelTv, mFourthCountTv, mFourthPriceTv)
        }

        mFifthGoodsView.onClick {
            setAllViewsNotEnabled()
            setViewsIsEnabled(false, mFifthGoodsView, mFifthLabelTv, mFifthCountTv, mFifthPriceTv)
        }

        mSixthGoodsView.onClick {
            setAllViewsNotEnabled()
            setViewsIsEnabled(false, mSixthGoodsView, mSixthLabelTv, mSixthCountTv, mSixthPriceTv)
        }

        // 充值
        mRechargeBtn.onClickWithoutShake {
            buyGoldBead()
        }

        // 充值历史
        mRechargeHistoryBtn.onClickWithoutShake {
            startActivity<RechargeHistoryActivity>()
        }
    }

    override fun onResume() {
        // The balance is fetched on every resume, not just on create, so it is refreshed after
        // returning from PayActivity or RechargeHistoryActivity.
        super.onResume()

        // 获取我的余额
        HealthApi.getInstance().getMyBalance().execute(object : HttpObserver<MyMy>() {
            override fun onNext(data: MyMy) {
                // The price field of the response is shown as it arrives, without formatting.
                mBalanceTv.text = data.price
            }
        }, this)
    }

    /**
     * 购买 -> 获取用户选择的商品（不可交互的即为选中项）
     */
    private fun buyGoldBead() {
        var count = ""
        // price keeps the displayed text, symbol included. The launch below drops its first
        // character, so "¥30" becomes "30", and an empty price text would make substring throw.
        var price = ""

        // Items are checked in order and the first disabled one wins. If none is disabled, the
        // chain falls through to the sixth item, which then acts as the default.
        if (!mFirstGoodsView.isEnabled) {
            count = mFirstCountTv.getTrimmedText()
            price = mFirstPriceTv.getTrimmedText()
        } else if (!mSecondGoodsView.isEnabled) {
            count = mSecondCountTv.getTrimmedText()
            price = mSecondPriceTv.getTrimmedText()
        } else if (!mThirdGoodsView.isEnabled) {
            count = mThirdCountTv.getTrimmedText()
            price = mThirdPriceTv.getTrimmedText()
        } else if (!mFourthGoodsView.isEnabled) {
            count = mFourthCountTv.getTrimmedText()
            price = mFourthPriceTv.getTrimmedText()
        } else if (!mFifthGoodsView.isEnabled) {
            count = mFifthCountTv.getTrimmedText()
            price = mFifthPriceTv.getTrimmedText()
        } else {
            count = mSixthCountTv.getTrimmedText()
            price = mSixthPriceTv.getTrimmedText()
        }

        // 去掉价格前的货币符号
        startActivity<PayActivity>("price" to price.substring(1, price.length), "goldBeanCount" to count)
    }

    /**
     * 设置各个屏幕元素是否可交互
     */
    private fun setViewsIsEnabled(isEnabled: Boolean, goodsView: View, countTv: TextView, labelTv: TextView, priceTv: TextView) {
        // The disabled state doubles as the selection marker that buyGoldBead reads, so passing
        // true here also deselects the item.
        goodsView.isEnabled = isEnabled
        // Selected items, where isEnabled is false, use textGreen for all three texts. Unselected
        // items go back to textPrimary, or textSecondary for the price.
        countTv.setTextColor(getColorFromRes(if (isEnabled) R.color.textPrimary else R.color.textGreen))
        labelTv.setTextColor(getColorFromRes(if (isEnabled) R.color.textPrimary else R.color.textGreen))
        priceTv.setTextColor(getColorFromRes(if (isEnabled) R.color.textSecondary else R.color.textGreen))
    }

    /**
     * 将所有商品恢复为可交互（未选中）状态
     */
    private fun setAllViewsNotEnabled() {
        // All six items are re-enabled and recolored here, and each click handler then disables
        // only the item that was tapped.
        setViewsIsEnabled(true, mFirstGoodsView, mFirstLabelTv, mFirstCountTv, mFirstPriceTv)
        setViewsIsEnabled(true, mSecondGoodsView, mSecondLabelTv, mSecondCountTv, mSecondPriceTv)
        setViewsIsEnabled(true, mThirdGoodsView, mThirdLabelTv, mThirdCountTv, mThirdPriceTv)
        setViewsIsEnabled(true, mFourthGoodsView, mFourthLabelTv, mFourthCountTv, mFourthPriceTv)
        setViewsIsEnabled(true, mFifthGoodsView, mFifthLabelTv, mFifthCountTv, mFifthPriceTv)
        setViewsIsEnabled(true, mSixthGoodsView, mSixthLabelTv, mSixthCountTv, mSixthPriceTv)
    }

    override fun isImmersionBarEnabled(): Boolean {
        return true
    }
}
