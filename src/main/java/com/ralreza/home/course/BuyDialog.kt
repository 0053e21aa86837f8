/*
 * Shows a bottom sheet for buying a course. The caller sets price, balance, label and couponCount
 * before the sheet is shown, because bindView copies them into the views only once. A switch lets
 * the balance cover part or all of the price. Toggling it rewrites the amount due, the used-bean
 * line and the remaining balance. getUsedGoldBean and getPriceValue read these back for the pay
 * callback, and updateData resets the sheet after a coupon is chosen.
 */
package com.ralreza.home.course

import android.view.View
import android.widget.TextView

import com.velvaza.library.common.getTrimmedText
import com.velvaza.library.common.onClick
import com.suke.widget.SwitchButton
import com.ralreza.home.R

import java.math.BigDecimal

import me.shaohui.bottomdialog.BaseBottomDialog

class BuyDialog : BaseBottomDialog() {
    private lateinit var tvCouponChosen: TextView
    private lateinit var tvUsedCount: TextView
    lateinit var tvCouponCount: TextView
    private lateinit var switchButton: SwitchButton
    /**
     * Amounts are kept as decimal strings and only parsed with BigDecimal when the switch is
     * toggled, so they must hold numeric text.
     */
    var balance: String = "0"
    var price: String = "0"
    private lateinit var tvPrice: TextView
    private lateinit var tvCount: TextView
    var label: String = "购买课程"


    override fun getLayoutRes(): Int {
        return R.layout.dialog_course_buy
    }

    override fun bindView(v: View) {
        val ivClose: View = v.findViewById(R.id.iv_close)
        ivClose.onClick {
            dismiss()
        }

        val tvLabel: TextView = v.findViewById(R.id.tv_label)
        tvLabel.text = label
        val tvCoupon: TextView = v.findViewById(R.id.tv_coupon)
        tvCouponCount = v.findViewById(R.id.tv_coupon_count)
        tvCouponChosen = v.findViewById(R.id.tv_coupon_chosen)
        switchButton = v.findViewById(R.id.switchButton)
        tvPrice = v.findViewById(R.id.tv_price)
        tvCount = v.findViewById(R.id.tv_count)
        tvUsedCount = v.findViewById(R.id.tv_used_count)

        tvCouponCount.text = "${couponCount}张"
        // Taps on the coupon row are ignored while couponCount is 0, so the caller's handler runs
        // only when coupons exist.
        tvCoupon.onClick {
            if (couponCount == 0) {
                return@onClick
            }
            onCouponClick?.invoke()
        }

        tvPrice.text = price
        tvCount.text = balance
        val btnPay: View = v.findViewById(R.id.btn_pay)
        // The callback runs before dismiss, so it can still read getPriceValue and getUsedGoldBean
        // from the views.
        btnPay.onClick {
            onPayClick?.invoke()
            dismiss()
        }




        //在余额和订单都不为0的时候
        switchButton.isEnabled = price != "0" && balance != "0"
        // The switch is enabled only when neither string is exactly "0". For example, price 30 and
        // balance 10 give 20 due, 10 beans used and 0 left. Price 5 and balance 10 give 0 due, 5
        // used and 5 left.
        switchButton.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                val p: BigDecimal = BigDecimal(price)
                val b: BigDecimal = BigDecimal(balance)
                if (p.compareTo(b) == 1) {
                    //总价格大于余额，则金额为：订单-余额
                    tvPrice.text = p.subtract(b).toString()
                } else {
                    //总价格小于余额，则金额为：0
                    tvPrice.text = "0"
                }
                tvUsedCount.visibility = View.VISIBLE
                tvUsedCount.text = "使用${getUsedGoldBean()}豆"
                // This must come after tvPrice is set above, because getUsedGoldBean reads the
                // displayed price to choose its case.
                tvCount.text = b.subtract(BigDecimal(getUsedGoldBean())).toString()
            } else {
                tvPrice.text = price
                tvUsedCount.visibility = View.GONE
                tvCount.text = balance
            }
        }
    }

    private var onCouponClick: (() -> Unit)? = null
    fun onCouponClick(block: () -> Unit) {
        this.onCouponClick = block
    }

    private var onPayClick: (() -> Unit)? = null
    fun onPayClick(block: () -> Unit) {
        this.onPayClick = block
    }

    override fun getDimAmount(): Float {
        return 0.6f
    }

    var couponCount = 0
    /**
     * Clears the coupon count, shows the chosen coupon name, restores the original amounts and
     * turns the switch off. It may only be called after bindView has run, because the views are
     * lateinit.
     */
    fun updateData(couponName: String) {
        tvPrice.text = price
        tvCount.text = balance
        tvCouponChosen.text = couponName
        tvCouponCount.text = ""
        switchButton.isChecked = false
        switchButton.isEnabled = price != "0"
    }

    /**
     * 如果选中的情况下 返回使用的金豆
     * 如果没选中，则返回 0
     */
    fun getUsedGoldBean(): String {
        // When the switch is on and the due amount shows "0", the balance covered everything, so
        // the whole price counts as used. When the price exceeds the balance, the whole balance is
        // used.
        if (switchButton.isChecked) {
            //打开开关 分两种情况：订单为0、订单不为0
            if (tvPrice.getTrimmedText() != "0") {
                //不为0
                val b: BigDecimal = BigDecimal(balance)
                val p: BigDecimal = BigDecimal(price)
                if (p.compareTo(b) == 1) {
                    //订单大于余额
                    return b.toString()
                } else {
                    return b.subtract(p).toString()
                }
            } else {
                //为0
                return price
            }
        } else {
            //未打开
            return "0"
        }
    }

    /**
     * 最终应该支付的价格
     */
    fun getPriceValue(): String {
        // Returns the displayed text, so the value reflects the switch state at the moment of the
        // call.
        return tvPrice.getTrimmedText()
    }
}
