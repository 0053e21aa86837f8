/*
 * Shows a bottom sheet where the user picks a recharge option from a three-column grid, ticks an
 * agreement box and confirms. Confirming posts the chosen option on the supplied bus as a
 * PaySelectMoneyEvent and closes the sheet. onCreateDialog builds the sheet and calls initView,
 * which fills the adapter from datas and sends every button click to onClick. Grid item taps come
 * back through onRecyclerViewItemClick, which keeps the select flags on the adapter's list.
 * isChecked links the tick box to the confirm button, and onStart opens the sheet fully expanded.
 */
package com.ralreza.health.ui.home.course.widget

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralreza.health.R
import com.ralreza.health.data.model.bean.RechargeInfo
import com.ralreza.health.event.PaySelectMoneyEvent
import com.ralreza.health.ui.adapter.RecyclerItemClickListener
import com.ralreza.health.ui.adapter.course.RechargeListAdapter
import com.ralreza.health.ui.mine.WebActivity
import com.ralreza.health.utils.ToastUtil
import com.ralreza.health.utils.VibratorUtils

import me.hgj.jetpackmvvm.bus.AndroidBus

class RechargeBottomDialog(context: Context, val mBus: AndroidBus, var datas: ArrayList<RechargeInfo>) : BottomSheetDialogFragment(),
    View.OnClickListener, RecyclerItemClickListener {
    private lateinit var ivClose: ImageView
    private lateinit var tvCharge: TextView
    private lateinit var recyclerView: RecyclerView
    private lateinit var ivCheck: ImageView
    private lateinit var tvAgreement: TextView
    /**
     * Starts false, so a new sheet refuses to confirm until the tick box has been tapped once, and
     * each later tap flips it.
     */
    private var isChecked = false
    private var mAdapter: RechargeListAdapter? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // With no attached activity there is nothing to inflate against, so the superclass's
        // default dialog is returned and initView never runs, which leaves the lateinit views
        // unset.
        if (activity == null) {
            return super.onCreateDialog(savedInstanceState)
        }
        val dialog: BottomSheetDialog = BottomSheetDialog(activity!!, R.style.BottomSheetDialog)
        val view: View = LayoutInflater.from(activity).inflate(R.layout.bottom_dialog_recharge, null)
        dialog.setContentView(view)
        dialog.setCanceledOnTouchOutside(true)
        //底部弹出框内容高度设为屏幕高度的 60%
        val layoutParams = view.layoutParams
        // Example: a screen 2000 pixels tall gives 1200, and toInt drops any fraction.
        layoutParams.height = (resources.displayMetrics.heightPixels * 0.6).toInt()
        view.layoutParams = layoutParams
        initView(view)
        return dialog
    }

    private fun initView(rootView: View) {
        ivClose = rootView.findViewById(R.id.iv_close)
        tvCharge = rootView.findViewById(R.id.tv_charge)
        ivCheck = rootView.findViewById(R.id.iv_check)
        tvAgreement = rootView.findViewById(R.id.tv_agreement)
        recyclerView = rootView.findViewById(R.id.recycler_recharge)
        recyclerView.layoutManager = GridLayoutManager(getContext(), 3)
        // The adapter gets this fragment as its click listener, which is how item taps reach
        // onRecyclerViewItemClick.
        mAdapter = RechargeListAdapter(context as Activity, this)
        recyclerView.adapter = mAdapter
        // The list is cleared before datas is added, so the grid shows exactly the passed options.
        mAdapter!!.clearDataList()
        mAdapter!!.addDataList(datas)
        mAdapter!!.notifyDataSetChanged()

        ivClose.setOnClickListener(this)
        tvCharge.setOnClickListener(this)
        ivCheck.setOnClickListener(this)
        tvAgreement.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.iv_close -> dismiss()
            R.id.tv_charge -> {
                VibratorUtils.getVibrator(requireActivity())
                // Each item with select true posts its own event, so if nothing is selected the
                // sheet closes without posting anything.
                if (isChecked) {
                    mAdapter!!.getDataList()!!.forEach {
                        if (it.select) {
                            mBus.post(PaySelectMoneyEvent(it))
                        }
                    }
                    dismiss()
                } else {
                    ToastUtil.showToast("请先勾选同意协议哦")
                }
            }
            R.id.iv_check -> switchCheckStatus()
            R.id.tv_agreement -> {
                // Opens the agreement page in WebActivity, passing its title and address as extras
                // under the keys title and url.
                val intent = Intent(requireActivity(), WebActivity::class.java)
                intent.putExtra("title", "充值服务协议")
                intent.putExtra("url", "https://api.clinic.example/api/m/agreements/service")
                startActivity(intent)
            }

        }
    }

    /**
     * Flips isChecked and swaps the tick icon to match, so the icon always agrees with the flag
     * that tv_charge reads.
     */
    private fun switchCheckStatus() {
        isChecked = !isChecked
        if (isChecked) {
            ivCheck.setImageDrawable(getContext()!!.resources.getDrawable(R.drawable.ic_checked, null))
        } else {
            ivCheck.setImageDrawable(getContext()!!.resources.getDrawable(R.drawable.ic_unchecked, null))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Clears every flag, then marks each item whose id equals the tapped item's id, so items that
     * share an id are selected together. Example: with ids 5, 7 and 9, tapping position 2 leaves
     * only the item with id 9 selected.
     */
    override fun onRecyclerViewItemClick(view: View, position: Int) {
        // 处理点击
        mAdapter!!.getDataList()!![position].select = true
        mAdapter!!.notifyDataSetChanged()

        mAdapter!!.getDataList()!!.forEach {
            it.select = false
        }
        mAdapter!!.getDataList()!!.forEach {
            if (mAdapter!!.getDataList()!![position].id == it.id) {
                it.select = true
            }
        }
        mAdapter!!.notifyDataSetChanged()
    }


    override fun onStart() {
        super.onStart()
        val dialog = this.dialog
        //bottomSheet
        val bottomSheet: View = dialog?.window!!.findViewById<View>(com.just.agentweb.R.id.design_bottom_sheet)!!
        val behavior: BottomSheetBehavior<FrameLayout?> = BottomSheetBehavior.from(
            bottomSheet as FrameLayout
        )
        behavior.peekHeight = 3000
        // Expanding on start opens the sheet at its full content height instead of stopping at the
        // peek height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }


}
