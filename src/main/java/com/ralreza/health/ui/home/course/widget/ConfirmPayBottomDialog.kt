/*
 * Bottom sheet for picking a payment method. onCreateDialog inflates the layout at 60% of the
 * screen height and calls initView. initView fills a vertical RecyclerView through
 * PaymentListAdapter with two PaymentInfo entries, each created with false, and wires the close
 * and pay buttons. onStart then expands the sheet. The dialog itself serves as the adapter's
 * item-click listener, and both buttons end by dismissing the sheet, the pay button after calling
 * VibratorUtils.getVibrator.
 */
package com.ralreza.health.ui.home.course.widget

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralreza.health.R
import com.ralreza.health.data.model.bean.PaymentInfo
import com.ralreza.health.ui.adapter.RecyclerItemClickListener
import com.ralreza.health.ui.adapter.course.PaymentListAdapter
import com.ralreza.health.utils.VibratorUtils
import me.hgj.jetpackmvvm.bus.AndroidBus

class ConfirmPayBottomDialog(
    context: Context,
    val mBus: AndroidBus
) :
    BottomSheetDialogFragment(), View.OnClickListener, RecyclerItemClickListener {

    private lateinit var ivClose: ImageView
    private lateinit var tvPay: TextView
    private lateinit var recyclerView: RecyclerView
    private var mAdapter: PaymentListAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // With no host activity the default dialog is returned and initView is skipped, leaving
        // the view fields and the adapter unset.
        if (activity == null) {
            return super.onCreateDialog(savedInstanceState);
        }
        val dialog = BottomSheetDialog(activity!!, R.style.BottomSheetDialog)
        val rootView: View = LayoutInflater.from(activity).inflate(R.layout.bottom_dialog_confirm_pay, null)
        dialog.setContentView(rootView)

        // 设置是否点击外部可以取消弹窗的显示
        dialog.setCanceledOnTouchOutside(true)
        // 设置弹窗(最外侧的layout)的高度
        val params = rootView.layoutParams
        // The view gets layout params only once setContentView has added it to the sheet, so this
        // must follow that call; on a 2400 px tall screen this gives 1440.
        params.height = (resources.displayMetrics.heightPixels * 0.60).toInt() // 高度为屏幕高度的 60%
        rootView.layoutParams = params
        initView(rootView)
        return dialog
    }

    private fun initView(rootView: View) {
        ivClose = rootView.findViewById(R.id.iv_close)
        tvPay = rootView.findViewById(R.id.tv_pay)
        recyclerView = rootView.findViewById(R.id.recycler_payment)
        recyclerView.layoutManager = LinearLayoutManager(context)
        // The cast relies on the fragment's context being the host activity, whose presence
        // onCreateDialog has already checked.
        mAdapter = PaymentListAdapter(context as Activity, this@ConfirmPayBottomDialog)
        recyclerView.adapter = mAdapter
        val dataList: MutableList<PaymentInfo?> = ArrayList<PaymentInfo?>()
        dataList.add(PaymentInfo("微信支付", false))
        dataList.add(PaymentInfo("支付宝支付", false))
        mAdapter!!.clearDataList()
        mAdapter!!.addDataList(dataList)
        // Calling notifyDataSetChanged after both list calls makes the RecyclerView rebind every
        // row from the new contents.
        mAdapter!!.notifyDataSetChanged()

        ivClose.setOnClickListener(this)
        tvPay.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.iv_close -> {
                dismiss()
            }
            R.id.tv_pay -> {
                VibratorUtils.getVibrator(requireActivity())
                dismiss()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // 找到弹窗的父布局
        val parent = dialog!!.window!!.findViewById<View>(com.just.agentweb.R.id.design_bottom_sheet) as FrameLayout
        val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(parent)
        // Expanding the sheet here opens it at its full content height rather than at a partial
        // peek position.
        behavior.peekHeight = 3000 // 最大高度
        // 设置为展开状态
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onRecyclerViewItemClick(view: View, position: Int) {

    }
}
