/*
 * Shows a bottom sheet for writing a note tied to a playback time, with an image loaded from the
 * given path. Tapping save posts an AddNoteEvent carrying true and the typed text on the bus.
 * Dismissing or cancelling the sheet posts the event with false and empty text instead. After
 * creation, focus moves to the input and the soft keyboard is requested after a short delay.
 * onStart turns off the dimming behind the sheet.
 */
package com.ralreza.health.ui.home.course.widget

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralreza.health.R
import com.ralreza.health.event.AddNoteEvent
import com.ralreza.health.utils.GlideUtils
import com.ralreza.health.utils.TimeUtils
import me.hgj.jetpackmvvm.bus.AndroidBus

class TakeNotesBottomDialog(context: Context, mBus: AndroidBus, time: Long, path: String) : BottomSheetDialogFragment() {
    val mBus: AndroidBus
    val time: Long
    val path: String
    private lateinit var bottomDialog: BottomSheetDialog
    private lateinit var editText: EditText
    private lateinit var editL: LinearLayout
    private lateinit var timeTv: TextView
    private lateinit var saveTv: TextView

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        if (activity == null) {
            return super.onCreateDialog(savedInstanceState)
        }
        bottomDialog = BottomSheetDialog(activity!!, R.style.BottomSheetDialog)
        val view = LayoutInflater.from(activity).inflate(R.layout.bottom_dialog_take_notes, null)
        bottomDialog.setContentView(view)
        bottomDialog.setCanceledOnTouchOutside(true)
        initView(view)
        return bottomDialog
    }

    private fun initView(view: View) {
        editText = view.findViewById(R.id.et_input)
        editL = view.findViewById(R.id.ll_edit)
        timeTv = view.findViewById(R.id.tv_time)
        saveTv = view.findViewById(R.id.tv_save)
        // Posting here does not close the sheet itself, and the text is sent as typed, even when
        // empty.
        saveTv.setOnClickListener {
            val note = editText.text.toString()
            mBus.post(AddNoteEvent(true, note))
        }
        if (path != null) {
            Glide.with(this)
                    .load(GlideUtils.getUrl(path))
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(10)))
                    .into(view.findViewById<View>(R.id.iv_img) as ImageView)
        }
        // time is in milliseconds and is divided down to whole seconds before formatting, e.g.
        // 75000 → 75, with a fixed label appended.
        timeTv.text = TimeUtils.second2Time(time / 1000) + " 定位标记"
        // Focus and the keyboard are deferred by 50 ms so they run after onCreateDialog has
        // returned and the dialog has had a chance to attach the view.
        editText.postDelayed({ initEdit() }, 50)
    }

    private fun initEdit() {
        editText.isFocusable = true
        editText.isFocusableInTouchMode = true
        editText.requestFocus()
        // Stops the bottom sheet from taking the touches while the finger is on the input. On
        // ACTION_MOVE the input stops being focusable, and on ACTION_UP focusability returns and
        // the parent may intercept again. Returning false lets the EditText still handle each
        // event itself.
        editText.setOnTouchListener { v, event ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            when (event.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_UP -> {
                    editText.isFocusable = true
                    editText.isFocusableInTouchMode = true
                    v.parent.requestDisallowInterceptTouchEvent(false)
                }

                MotionEvent.ACTION_DOWN -> {}
                MotionEvent.ACTION_MOVE -> editText.isFocusable = false
                MotionEvent.ACTION_CANCEL -> {}
                else -> {}
            }
            false
        }
        // requireActivity throws if the fragment is no longer attached when the delayed call runs.
        showKeyboard(requireActivity(), editText)
    }

    fun showKeyboard(context: Context, view: View) {
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(view, 0)
    }

    /**
     * Programmatic dismissal reports a close without a note, so listeners can tell it apart from a
     * save.
     */
    override fun dismiss() {
        mBus.post(AddNoteEvent(false, ""))
        super.dismiss()
    }

    /**
     * Back presses and outside touches arrive here rather than through dismiss, so the same close
     * event is posted on this path too.
     */
    override fun onCancel(dialog: DialogInterface) {
        mBus.post(AddNoteEvent(false, ""))
        super.onCancel(dialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        val design_bottom_sheet: FrameLayout = window!!.findViewById(com.just.agentweb.R.id.design_bottom_sheet)!!
        if (dialog!!.window != null) {
            val params = dialog!!.window!!.attributes
            // A dim amount of 0 leaves the content behind the sheet undarkened.
            params.dimAmount = 0.0f
            dialog!!.window!!.attributes = params
        }
    }

    /**
     * Uses integer division, e.g. a 2340 px tall screen gives 780.
     */
    protected val peekHeight: Int
        protected get() {
            var peekHeight = resources.displayMetrics.heightPixels
            //屏幕高度的三分之一
            return peekHeight / 3
        }

    init {
        this.time = time
        this.path = path
        this.mBus = mBus
    }
}
