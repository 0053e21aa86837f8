/*
 * Shows a bottom sheet listing course notes in a RecyclerView, with CourseEditDialogAdapter
 * rendering the rows. The list and bus passed to the constructor go straight to that adapter
 * together with the title. onCreateDialog builds the sheet and calls initView before returning it.
 * onStart then opens the sheet to a 450dp peek height.
 */
package com.ralreza.health.ui.home.course.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralreza.health.R
import com.ralreza.health.data.model.bean.CourseNotesResponse
import com.ralreza.health.ui.adapter.course.CourseEditDialogAdapter
import java.util.ArrayList
import me.hgj.jetpackmvvm.bus.AndroidBus

class NotesListBottomDialog(
    context: Context, val mBus: AndroidBus,
    val data: ArrayList<CourseNotesResponse>, val title: String, val type: String
) : BottomSheetDialogFragment() {

    private lateinit var courseEditDialogAdapter: CourseEditDialogAdapter
    private lateinit var recyclerView: RecyclerView

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Without an attached activity, the default dialog is returned and no list is set up.
        if (activity == null) {
            return super.onCreateDialog(savedInstanceState)
        }
        val dialog = BottomSheetDialog(activity!!, R.style.BottomSheetDialog)
        val view = LayoutInflater.from(activity).inflate(R.layout.bottom_dialog_notes, null)
        dialog.setContentView(view)
        dialog.setCanceledOnTouchOutside(true)
        initView(view)
        return dialog
    }

    private fun initView(rootView: View) {
        recyclerView = rootView.findViewById(R.id.rv)
        // The adapter gets this fragment, the bus and the caller's list as given, so row actions
        // and any changes it makes go through those shared objects.
        courseEditDialogAdapter = CourseEditDialogAdapter(this, mBus, data, title);
        // Layout manager, fixed size and adapter are set only inside this block, and they are set
        // together.
        recyclerView.context?.let {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.setHasFixedSize(true)
            recyclerView.adapter = courseEditDialogAdapter
        }
    }


    override fun onStart() {
        super.onStart()
        val dialog = dialog
        val window = dialog?.window
        // By this point super.onStart has run and the dialog window exists, so the sheet container
        // can be looked up by id to reach its behavior.
        val bottomSheet = window!!.findViewById<FrameLayout>(com.just.agentweb.R.id.design_bottom_sheet)!!
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.peekHeight = dip2px(450f)
    }
    private fun dip2px(dpValue: Float): Int {
        val scale = resources.displayMetrics.density
        // Rounds to the nearest pixel; 450dp at density 2.0 gives 900.5, which truncates to 900.
        return (dpValue * scale + 0.5f).toInt()
    }

}
