/*
 * Shows a bottom-sheet payment chooser for a course purchase. It displays the price and, unless
 * the fragment tag is "vip", a bean amount, and lists payment methods in a RecyclerView. On pay,
 * it posts a PayEvent to the supplied bus for each checked method, then dismisses. initView sizes
 * the root view from fixedHeight dp, and onStart later reuses that same value as the sheet's peek
 * height, so the "vip" reduction in initView must happen first. Item clicks move the single
 * checked flag within paymentList.
 */
package com.ralreza.health.ui.home.course.widget

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralreza.health.R
import com.ralreza.health.data.model.bean.PaymentInfo
import com.ralreza.health.event.PayEvent
import com.ralreza.health.ui.adapter.RecyclerItemClickListener
import com.ralreza.health.ui.adapter.course.PaymentListAdapter
import com.ralreza.health.utils.UIUtils
import com.ralreza.health.utils.VibratorUtils

import me.hgj.jetpackmvvm.bus.AndroidBus

/**
 * price is shown as text, douP is shown with a bean suffix, idI is carried in every posted
 * PayEvent, and isGoon selects the one-method list in initView.
 */
class PayBottomDialog(
    context: Context,
    val mBus: AndroidBus,
    var price: Int,
    var douP: Int,
    var idI: Int,
    var isGoon: Boolean = false
) : BottomSheetDialogFragment(), View.OnClickListener, RecyclerItemClickListener {

    private val paymentList: ArrayList<PaymentInfo> = arrayListOf()
    private var mAdapter: PaymentListAdapter? = null

    private lateinit var ivClose: ImageView

    private lateinit var recyclerView: RecyclerView
    /**
     * Height in dp used for both the root layout height and the peek height: 440, or 420 when
     * tagged "vip".
     */
    private var fixedHeight: Float = 440f
    /**
     * Assigned twice in onStart; the value that stays is the one read from the parent's
     * CoordinatorLayout params inside the posted block.
     */
    private var mBottomSheetBehavior: BottomSheetBehavior<View>? = null

    private lateinit var tvPay: TextView
    private lateinit var tvBean: TextView
    private lateinit var tvPrice: TextView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(R.layout.bottom_dialog_pay, container, false)
        initView(view)
        return view
    }


    private fun initView(rootView: View) {
        activity!!.windowManager.defaultDisplay
        var peekHeight = UIUtils.dp2px(
            context!!,
            fixedHeight
        )
        // The tag is the one given when the fragment is shown. "vip" lowers fixedHeight by 20 dp
        // (440 becomes 420) and converts it to pixels again.
        if (tag.equals("vip")) {
            fixedHeight -= 20f
            peekHeight = UIUtils.dp2px(
                context!!,
                fixedHeight
            )
        }
        val contentView =
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, peekHeight)
        rootView.layoutParams = contentView

        ivClose = rootView.findViewById(R.id.iv_close)

        tvPay = rootView.findViewById(R.id.tv_pay)
        tvPrice = rootView.findViewById(R.id.tv_price)
        tvBean = rootView.findViewById(R.id.tv_bean)

        recyclerView = rootView.findViewById(R.id.recycler_payment)
        tvPrice.text = price.toString()
        tvBean.text = "$douP" + "金豆"

        if (tag.equals("vip")) {
            tvBean.visibility = View.GONE
            tvPay.setBackgroundResource(R.drawable.shape_c4_yellow_gradient_bg)
        }

        recyclerView.layoutManager = LinearLayoutManager(context)
        mAdapter = PaymentListAdapter(context!! as Activity, this)
        recyclerView.adapter = mAdapter


        // Exactly one entry starts checked: Alipay alone when isGoon is set, otherwise WeChat
        // checked with Alipay unchecked. As a result, an untouched pay click posts one event.
        if (isGoon) {
            paymentList.add(
                PaymentInfo(
                    "支付宝支付",
                    true
                )
            )
        } else {
            paymentList.add(
                PaymentInfo(
                    "微信支付",
                    true
                )
            )
            paymentList.add(
                PaymentInfo(
                    "支付宝支付",
                    false
                )
            )
        }
        // Clearing first keeps the adapter from holding stale entries before the fresh list is
        // added and redrawn.
        mAdapter!!.clearDataList()
        mAdapter!!.addDataList(paymentList)
        mAdapter!!.notifyDataSetChanged()
        ivClose.setOnClickListener(this)

        tvPay.setOnClickListener(this)
    }

    override fun onClick(view: View?) {

        when (view!!.id) {
            R.id.iv_close -> {
                this@PayBottomDialog.dismiss()
            }
            R.id.tv_pay -> {

                VibratorUtils.getVibrator(requireActivity())
                // Reads the checked flags from the adapter's dataList. Entries whose payment
                // string is null post nothing, and the dialog dismisses whether or not an event
                // was sent.
                mAdapter!!.dataList?.forEach {
                    if (it.isChecked!!) {
                        it.payment?.let { payStr -> PayEvent(payStr, idI) }?.let { it1 ->
                            mBus.post(
                                it1
                            )
                        }
                    }
                }
                this@PayBottomDialog.dismiss()
            }
        }
    }

    /**
     * Single-selection: only the entry at position becomes checked and all others are cleared. A
     * position outside the list leaves nothing checked.
     */
    override fun onRecyclerViewItemClick(view: View, position: Int) {
        paymentList.forEachIndexed { index, paymentInfo ->
            paymentInfo.isChecked = index == position
        }
        mAdapter!!.notifyDataSetChanged()
    }


    override fun onStart() {
        super.onStart()
        val dialog = dialog
        // Looks up the sheet container by the Material design_bottom_sheet id to get its behavior,
        // and widens its height to MATCH_PARENT below.
        mBottomSheetBehavior = BottomSheetBehavior.from((this.dialog!!.findViewById<View>(com.just.agentweb.R.id.design_bottom_sheet)))

        if (dialog != null) {
            val sheet = dialog.findViewById<View>(com.just.agentweb.R.id.design_bottom_sheet)
            val params: ViewGroup.LayoutParams = sheet.layoutParams
            params.height = ViewGroup.LayoutParams.MATCH_PARENT

        }
        val view: View = view!!
        // Posting defers this work until the view is laid out inside the sheet container. The
        // behavior is then re-read from the parent, the drag callback is attached, the peek height
        // is set to fixedHeight dp, and the rounded background is applied.
        view.post {
            val parent = view.parent as View
            val params =
                parent.layoutParams as CoordinatorLayout.LayoutParams
            mBottomSheetBehavior =
                params.behavior as BottomSheetBehavior<View>?
            mBottomSheetBehavior!!.setBottomSheetCallback(
                mBottomSheetBehaviorCallback
            )
            val peekHeight = UIUtils.dp2px(
                context!!,
                fixedHeight
            )
            mBottomSheetBehavior!!.peekHeight = peekHeight

            parent.background =
                context!!.resources.getDrawable(R.drawable.shape_course_charge_bg, null)
        }
    }

    // Snaps the sheet back to collapsed as soon as the user starts dragging it
    private val mBottomSheetBehaviorCallback: BottomSheetBehavior.BottomSheetCallback =
        object : BottomSheetBehavior.BottomSheetCallback() {
            // Any drag immediately forces the state back to collapsed, so the sheet stays at its
            // peek height. onSlide does nothing.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    mBottomSheetBehavior!!.state =
                        BottomSheetBehavior.STATE_COLLAPSED
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        }

}
