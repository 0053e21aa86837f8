/*
 * Bottom dialog for paying for a gift: the user picks a quantity, and a switch can deduct an
 * existing balance from the total. Callers set price and balance before the view is bound, and
 * bindView copies price into unitPrice and wires the controls. Quantity changes rebuild the total
 * from unitPrice, and while the switch is on, calculatePriceAndUpdateViews subtracts the balance
 * from whatever total the price view shows. The pay callback runs before dismiss, so it can still
 * read getPriceValue, getGiftCount and getUsedGoldBean.
 */
package com.ralreza.reward

import android.view.View
import android.widget.TextView
import com.velvaza.library.common.getTrimmedText
import com.velvaza.library.common.onClick
import com.suke.widget.SwitchButton
import java.math.BigDecimal
import me.shaohui.bottomdialog.BaseBottomDialog

class RewardDialog : BaseBottomDialog() {
    /**
     * Total before deduction. It is overwritten with the displayed total each time the deduction
     * is applied, which is what unchecking the switch restores.
     */
    var price: String = "0"
    var unitPrice: String = "0"
    var balance: String = ""
    var mGiftCount = 1

    fun onPayClick(block: () -> Unit) {
        this.onPayClick = block
    }

    private var onPayClick: (() -> Unit)? = null

    private lateinit var tvCount: TextView

    private lateinit var tvGiftCount: TextView

    private lateinit var tvUsedCount: TextView

    private lateinit var switchButton: SwitchButton

    private lateinit var tvPrice: TextView

    override fun getLayoutRes(): Int {
        return R.layout.dialog_reward
    }

    override fun bindView(v: View) {
        v.findViewById<View>(R.id.iv_close).onClick { dismiss() }
        v.findViewById<View>(R.id.tv_add).onClick { addGiftCount() }
        v.findViewById<View>(R.id.tv_reduce).onClick { reduceGiftCount() }
        switchButton = v.findViewById(R.id.switchButton)
        tvPrice = v.findViewById(R.id.tv_price)
        tvCount = v.findViewById(R.id.tv_count)
        tvGiftCount = v.findViewById(R.id.tv_gift_count)
        tvUsedCount = v.findViewById(R.id.tv_used_count)
        tvPrice.text = price
        // Captures the initial price as the per-gift price that quantity changes multiply.
        unitPrice = price
        tvCount.text = balance
        v.findViewById<View>(R.id.btn_pay).onClick {
            onPayClick?.invoke()
            dismiss()
        }
        // This is a string comparison, so the switch is disabled only when price or balance is
        // exactly "0".
        switchButton.isEnabled = !("0" == price || "0" == balance)
        switchButton.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                calculatePriceAndUpdateViews()
                tvUsedCount.visibility = View.VISIBLE
                tvUsedCount.text = "使用${getUsedGoldBean()}豆"
            } else {
                tvPrice.text = price
                tvUsedCount.visibility = View.GONE
                tvCount.text = balance

            }
        }
    }

    /**
     * Reads the current total back from the price view, then shows total minus balance, floored at
     * 0. Example: total 10 with balance 4 shows 6, uses 4 and leaves 0; total 3 with balance 5
     * shows 0, uses 3 and leaves 2.
     */
    private fun calculatePriceAndUpdateViews() {
        price = tvPrice.getTrimmedText().replace("¥", "")
        val bigDecimalPrice = BigDecimal(price)
        val bigDecimalCount = BigDecimal(balance)
        if (bigDecimalPrice.compareTo(bigDecimalCount) == 1) {
            val tempPrice = bigDecimalPrice.subtract(bigDecimalCount).toString()
            tvPrice.text = tempPrice
        } else {
            tvPrice.text = "0"
        }

        val tempCount = bigDecimalCount.subtract(BigDecimal(getUsedGoldBean())).toString()
        tvCount.text = tempCount
        tvUsedCount.text = "使用${getUsedGoldBean()}豆"
    }

    private fun reduceGiftCount() {
        if (mGiftCount == 1) {
            return
        }
        mGiftCount--
        tvGiftCount.text = mGiftCount.toString()
        // Rebuilds the undeducted total first, because calculatePriceAndUpdateViews reads the
        // price view as its input.
        tvPrice.text = BigDecimal(unitPrice).multiply(BigDecimal(mGiftCount)).toString()
        if (switchButton.isChecked) {
            calculatePriceAndUpdateViews()
        }
    }

    private fun addGiftCount() {
        mGiftCount++
        tvGiftCount.text = mGiftCount.toString()
        tvPrice.text = BigDecimal(unitPrice).multiply(BigDecimal(mGiftCount)).toString()
        if (switchButton.isChecked) {
            calculatePriceAndUpdateViews()
        }
    }

    /**
     * Returns "0" while the switch is off. When the deducted total shows "0" it returns price, and
     * when price is above balance it returns the whole balance.
     */
    fun getUsedGoldBean(): String {
        if (switchButton.isChecked) {
            if (tvPrice.getTrimmedText() != "0") {
                val bigDecimalCount = BigDecimal(balance)
                val bigDecimalPrice = BigDecimal(price)
                if (bigDecimalPrice.compareTo(bigDecimalCount) == 1) {
                    return bigDecimalCount.toString()
                } else {
                    val youDou = bigDecimalCount.subtract(bigDecimalPrice).toString()
                    return youDou
                }
            } else {
                return price
            }
        } else {
            return "0"
        }
    }

    /**
     * Returns the displayed amount, which already reflects any deduction.
     */
    fun getPriceValue(): String {
        return tvPrice.getTrimmedText()
    }

    fun getGiftCount() = tvGiftCount.getTrimmedText()


    override fun getDimAmount(): Float {
        return 0.6f
    }
}
