/*
 * Shows a bottom sheet listing the playback speeds 0.5, 1, 1.25 and 1.5 and highlights the one
 * equal to the speed passed in. Tapping a row posts a SpeedPlayEvent with that row's value on the
 * supplied bus, then closes the sheet. onCreateDialog inflates the layout and calls initView,
 * which colours the rows and sends every click to onClick, and onStart then sets the sheet's peek
 * height to half the screen.
 */
package com.ralreza.health.ui.home.course.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralreza.health.R
import com.ralreza.health.event.SpeedPlayEvent

import me.hgj.jetpackmvvm.bus.AndroidBus

/**
 * description：选择播放速度
 */
class SpeedSelectBottomDialog(context: Context, val mBus: AndroidBus, var speed: Float) : BottomSheetDialogFragment(),
    View.OnClickListener {
    private lateinit var tv05: TextView
    private lateinit var tv1: TextView
    private lateinit var tv15: TextView
    private lateinit var tv125: TextView
    private lateinit var tvCancel: TextView

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // With no attached activity the default dialog is returned and initView is skipped, so the
        // speed rows are never bound and never get click listeners.
        if (activity == null) {
            return super.onCreateDialog(savedInstanceState)
        }
        val dialog: BottomSheetDialog = BottomSheetDialog(activity!!, R.style.BottomSheetDialog)
        val view: View = LayoutInflater.from(activity).inflate(R.layout.bottom_dialog_speed_select, null)
        dialog.setContentView(view)
        dialog.setCanceledOnTouchOutside(true)
        initView(view)
        return dialog
    }

    private fun initView(rootView: View) {
        tvCancel = rootView.findViewById(R.id.tv_cancel)
        tv05 = rootView.findViewById(R.id.tv_05)
        tv1 = rootView.findViewById(R.id.tv_1)
        tv125 = rootView.findViewById(R.id.tv_125)
        tv15 = rootView.findViewById(R.id.tv_15)

        // The match uses exact float equality, so any other speed, such as 0.75f, leaves every row
        // in the layout's own text colour. Example: speed 1.25f paints tv125 in app_color and the
        // other three rows in text_color_black.
        when (speed) {
            0.5f -> {
                // Each colour lookup goes through getContext with safe calls, so when no context
                // is attached the colour is simply not applied.
                getContext()?.resources?.getColor(R.color.app_color)?.let { tv05.setTextColor(it) }
                getContext()?.resources?.getColor(R.color.text_color_black)?.let { tv1.setTextColor(it) }
                getContext()?.resources?.getColor(R.color.text_color_black)?.let { tv15.setTextColor(it) }
                getContext()?.resources?.getColor(R.color.text_color_black)?.let { tv125.setTextColor(it) }
            }
            1f -> {
                getContext()?.resources?.getColor(R.color.app_color)?.let { tv1.setTextColor(it) }
                getContext()?.resources?.getColor(R.color.text_color_black)?.let { tv05.setTextColor(it) }
                getContext()?.resources?.getColor(R.color.text_color_black)?.let { tv15.setTextColor(it) }
                getContext()?.resources?.getColor(R.color.text_color_black)?.let { tv125.setTextColor(it) }
            }
            1.5f -> {
                getContext()?.resources?.getColor(R.color.app_color)?.let { tv15.setTextColor(it) }
                getContext()?.resources?.getColor(R.color.text_color_black)?.let { tv1.setTextColor(it) }
                getContext()?.resources?.getColor(R.color.text_color_black)?.let { tv05.setTextColor(it) }
                getContext()?.resources?.getColor(R.color.text_color_black)?.let { tv125.setTextColor(it) }
            }
            1.25f -> {
                getContext()?.resources?.getColor(R.color.app_color)?.let { tv125.setTextColor(it) }
                getContext()?.resources?.getColor(R.color.text_color_black)?.let { tv1.setTextColor(it) }
                getContext()?.resources?.getColor(R.color.text_color_black)?.let { tv15.setTextColor(it) }
                getContext()?.resources?.getColor(R.color.text_color_black)?.let { tv05.setTextColor(it) }
            }
        }

        tvCancel.setOnClickListener(this)
        tv05.setOnClickListener(this)
        tv1.setOnClickListener(this)
        tv15.setOnClickListener(this)
        tv125.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            // Cancel closes without posting, so listeners keep whatever speed they already have.
            R.id.tv_cancel -> dismiss()
            R.id.tv_05 -> {
                // Each row posts a fixed value whatever speed was passed in, so tapping the speed
                // that is already highlighted still posts an event.
                mBus.post(SpeedPlayEvent(0.5f))
                dismiss()
            }
            R.id.tv_1 -> {
                mBus.post(SpeedPlayEvent(1f))
                dismiss()
            }
            R.id.tv_15 -> {
                mBus.post(SpeedPlayEvent(1.5f))
                dismiss()
            }
            R.id.tv_125 -> {
                mBus.post(SpeedPlayEvent(1.25f))
                dismiss()
            }
        }
    }


    override fun onStart() {
        super.onStart()
        val dialog = this.dialog
        //bottomSheet
        val bottomSheet: View = dialog?.window!!.findViewById<View>(com.just.agentweb.R.id.design_bottom_sheet)!!
        val behavior: BottomSheetBehavior<FrameLayout?> = BottomSheetBehavior.from(
            bottomSheet as FrameLayout
        )

        //默认高度
        val defaultPeekHeight: Int = getPeekHeight()
        // Only the peek height is set here, and the behaviour's state is left as it was.
        behavior.peekHeight = defaultPeekHeight
    }

    /**
     * Half the screen height in pixels using integer division; for example, 1921 pixels gives 960.
     */
    protected fun getPeekHeight(): Int {
        return resources.displayMetrics.heightPixels / 2
    }


}
