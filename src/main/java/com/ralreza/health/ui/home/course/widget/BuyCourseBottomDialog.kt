/*
 * Bottom sheet that compares a course price, douNum, with the cached user's balance and lets the
 * user either buy or go to recharge. onCreateDialog inflates the layout at half the screen height
 * and wires the views in initView, and onStart then opens the sheet fully expanded. The button
 * label and the RechargeEvent posted on the bus follow the same test: true when the price exceeds
 * the balance, false otherwise. After posting, the sheet dismisses itself.
 */
package com.ralreza.health.ui.home.course.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralreza.health.R
import com.ralreza.health.event.RechargeEvent
import com.ralreza.health.utils.CacheUtil
import com.ralreza.health.utils.VibratorUtils
import me.hgj.jetpackmvvm.bus.AndroidBus

class BuyCourseBottomDialog(
    context: Context,
    val mBus: AndroidBus,
    val douNum: Int
) :
    BottomSheetDialogFragment(), View.OnClickListener {

    private lateinit var ivClose: ImageView
    private lateinit var tvMyDou: TextView
    private lateinit var tvPrice: TextView
    private lateinit var tvCharge: TextView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Without a host activity the default dialog is returned and initView never runs. The view
        // fields then stay unassigned, and no click can reach onClick.
        if (activity == null) {
            return super.onCreateDialog(savedInstanceState);
        }
        val dialog = BottomSheetDialog(activity!!, R.style.BottomSheetDialog)
        val rootView: View =
            LayoutInflater.from(activity).inflate(R.layout.bottom_dialog_buy_course, null)
        dialog.setContentView(rootView)

        // 设置是否点击外部可以取消弹窗的显示
        dialog.setCanceledOnTouchOutside(true)
        // 设置弹窗(最外侧的layout)的高度
        val params = rootView.layoutParams
        // The view has layout params only because setContentView added it to the sheet, since
        // inflating with a null parent gives none. So this must come after that call; a 2400 px
        // tall screen yields 1200.
        params.height = (resources.displayMetrics.heightPixels * 0.50).toInt() // 高度为屏幕高度的 50%
        rootView.layoutParams = params
        initView(rootView)
        return dialog
    }

    private fun initView(rootView: View) {
        ivClose = rootView.findViewById(R.id.iv_close)
        tvCharge = rootView.findViewById(R.id.tv_charge)
        tvPrice = rootView.findViewById(R.id.tv_price)
        tvMyDou = rootView.findViewById(R.id.tv_my_dou)

        tvPrice.text = "${douNum}"
        tvMyDou.text = "${CacheUtil.getUser()!!.balance}"
        // The test is strict: price 30 with balance 30 shows the purchase label, while balance 20
        // shows the recharge label.
        if (douNum > CacheUtil.getUser()!!.balance) {
            tvCharge.text = "余额不足  立即充值"
        } else {
            tvCharge.text = "确认购买"
        }
        ivClose.setOnClickListener(this)
        tvCharge.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.iv_close -> {
                dismiss()
            }
            R.id.tv_charge -> {
                VibratorUtils.getVibrator(requireActivity())
                // The balance is read from the cache again at click time, using the same strict
                // test as the label.
                if (douNum > CacheUtil.getUser()!!.balance) {
                    mBus.post(RechargeEvent(true))
                } else {
                    mBus.post(RechargeEvent(false))
                }
                dismiss()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // 找到弹窗的父布局
        val parent = dialog!!.window!!.findViewById<View>(com.just.agentweb.R.id.design_bottom_sheet) as FrameLayout
        // Setting the state to expanded makes the sheet open at its full content height instead of
        // stopping at a peek position.
        val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(parent)
        behavior.peekHeight = 3000 // 最大高度
        // 设置为展开状态
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
