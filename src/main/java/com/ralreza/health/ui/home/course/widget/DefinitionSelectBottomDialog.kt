/*
 * Shows a bottom sheet that lists the Format entries and marks the one that matches the current
 * format. When a row is tapped, it posts that entry on the bus as a DefinitionPlayEvent and
 * closes. The adapter shares the data list, so the select flags written here are what the rows
 * display.
 */
package com.ralreza.health.ui.home.course.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralreza.health.R
import com.ralreza.health.data.model.bean.Format
import com.ralreza.health.event.DefinitionPlayEvent
import com.ralreza.health.ui.adapter.course.DefinitionAdapter
import java.util.ArrayList
import me.hgj.jetpackmvvm.bus.AndroidBus

class DefinitionSelectBottomDialog(
    val mContext: Context,
    val mBus: AndroidBus,
    var data: ArrayList<Format>, var format: Format
) : BottomSheetDialogFragment(), View.OnClickListener {

    private lateinit var tvCancel: TextView

    /**
     * One third of the screen height, recomputed on every read; a 1920-pixel-tall screen gives
     * 640.
     */
    protected val peekHeight: Int
        get() = resources.displayMetrics.heightPixels / 3

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // With no attached activity there is no context for the custom sheet, so the default
        // dialog is returned unconfigured.
        if (activity == null) {
            return super.onCreateDialog(savedInstanceState)
        }
        val dialog = BottomSheetDialog(activity!!, R.style.BottomSheetDialog)
        val view = LayoutInflater.from(activity).inflate(R.layout.bottom_dialog_definition_select, null)
        dialog.setContentView(view)
        dialog.setCanceledOnTouchOutside(true)
        // Views are wired before the dialog is returned, so the list and cancel button are ready
        // when the sheet appears.
        initView(view)
        return dialog
    }

    private fun initView(rootView: View) {
        tvCancel = rootView.findViewById(R.id.tv_cancel)
        tvCancel.setOnClickListener(this)
        for (f in data){
            // Each entry whose name and url both equal the current format is flagged, and every
            // other entry is cleared, so flags left from an earlier showing are reset.
            f.select = f.name == format.name && f.url == format.url
        }
        val recyclerView = rootView.findViewById<RecyclerView>(R.id.rv)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.setHasFixedSize(true)

        val adapter = DefinitionAdapter(mContext, data)
        // On a tap, the flags are reset so that only the row at the tapped position is selected,
        // then the tapped Format is posted and the sheet closes.
        adapter.setOnItemClickListener { _, _, position ->
            for (f in adapter.data){
                f.select = adapter.data.indexOf(f) == position
                adapter.notifyDataSetChanged()
            }
            mBus.post(DefinitionPlayEvent(adapter.data[position],"ver"))
            dismiss()
        }
        recyclerView.adapter = adapter
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.tv_cancel ->
                dismiss()
            else -> {
            }
        }
    }


    override fun onStart() {
        super.onStart()
        val dialog = dialog
        val window = dialog?.window
        // This runs after super.onStart, when the dialog window exists, so the sheet container can
        // be found and its behavior given the peek height.
        val bottomSheet = window!!.findViewById<FrameLayout>(com.just.agentweb.R.id.design_bottom_sheet)!!
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.peekHeight = peekHeight
    }

}
