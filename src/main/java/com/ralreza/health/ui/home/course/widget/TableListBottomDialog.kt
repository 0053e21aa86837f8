/*
 * Shows a bottom sheet listing course sections with their chapters, with the section that holds
 * the current chapter already marked as selected. onCreateDialog inflates the layout and calls
 * initView. initView sets the selection flags on the passed Section objects, then hands the list,
 * together with paid, fee_type and the bus, to the adapter. A click listener on the adapter keeps
 * at most one section selected. onStart runs once the dialog window exists and sets the sheet's
 * collapsed height.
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
import com.ralreza.health.data.model.bean.Section
import com.ralreza.health.ui.adapter.course.CourseTableListOneDialogAdapter
import me.hgj.jetpackmvvm.bus.AndroidBus

/**
 * The list is kept by reference, so the select flags set in initView and by clicks stay on the
 * caller's Section objects.
 */
class TableListBottomDialog(
    context: Context,
    mBus: AndroidBus,
    data: ArrayList<Section>,
    chapterId: Int,
    paid: Boolean,
    fee_type: String
) : BottomSheetDialogFragment(), View.OnClickListener {
    val mBus: AndroidBus
    val data: ArrayList<Section>
    val chapterId: Int
    val paid: Boolean
    val fee_type: String
    private lateinit var recyclerView: RecyclerView
    private lateinit var courseTableListOneDialogAdapter: CourseTableListOneDialogAdapter
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        if (activity == null) {
            return super.onCreateDialog(savedInstanceState)
        }
        val bottomDialog = BottomSheetDialog(activity!!, R.style.BottomSheetDialog)
        val view = LayoutInflater.from(activity).inflate(R.layout.bottom_dialog_table_list, null)
        bottomDialog.setContentView(view)
        bottomDialog.setCanceledOnTouchOutside(true)
        initView(view)
        return bottomDialog
    }

    private fun initView(view: View) {
        // Only sets flags and never clears them; e.g. sections A(chapters 3,5) and B(chapter 7)
        // with chapterId 7 mark chapter 7 and B, while any earlier true flags stay as they were.
        for (s in data) {
            for (c in s.chapters) {
                if (c.id == chapterId) {
                    c.select = true
                    s.select = true
                }
            }
        }
        recyclerView = view.findViewById(R.id.rv)
        courseTableListOneDialogAdapter =
            CourseTableListOneDialogAdapter(data, 0, paid, mBus, fee_type)
        // 点击已展开的章节则全部收起，否则只展开被点击的章节
        courseTableListOneDialogAdapter.setOnItemClickListener { _, _, i ->
            for (s1 in courseTableListOneDialogAdapter.data) {
                // The clicked item's flag is read again on each pass, so it can change mid-loop.
                // Example: flags [F,T,F], click 0: s0 becomes true, then data[0] reads true, so s1
                // and s2 become false, giving [T,F,F]. Clicking 0 again sets all three to false.
                if (courseTableListOneDialogAdapter.data[i].select) {
                    s1.select = false
                } else {
                    s1.select = courseTableListOneDialogAdapter.data.indexOf(s1) == i
                }
                courseTableListOneDialogAdapter.notifyDataSetChanged()
            }
        }
        if (recyclerView.context != null) {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.setHasFixedSize(true)
            recyclerView.adapter = courseTableListOneDialogAdapter
        }
    }


    override fun onClick(v: View?) {
        when (v!!.id) {
        }
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        // The sheet's container frame is looked up by id in the window so that its
        // BottomSheetBehavior can be adjusted.
        val design_bottom_sheet: FrameLayout? =
            window!!.findViewById(com.just.agentweb.R.id.design_bottom_sheet)
        val behavior1 = BottomSheetBehavior.from(design_bottom_sheet!!)
        // 450dp is the height shown while collapsed; the user can still drag the sheet.
        behavior1.peekHeight = dip2px(450f)
    }

    private fun dip2px(dpValue: Float): Int {
        val scale = resources.displayMetrics.density
        // Adding 0.5 before truncating rounds positive values to the nearest pixel, e.g. 450 ×
        // 2.75 = 1237.5 + 0.5 → 1238.
        return (dpValue * scale + 0.5f).toInt()
    }

    /**
     * The vals are declared without initializers, so they must be assigned here from the
     * constructor parameters.
     */
    init {
        this.data = data
        this.chapterId = chapterId
        this.paid = paid
        this.fee_type = fee_type
        this.mBus = mBus
    }
}
