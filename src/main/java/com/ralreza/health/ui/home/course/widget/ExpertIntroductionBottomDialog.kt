/*
 * Shows a bottom sheet with an instructor's profile. The profile has a description led by a
 * highlighted label, an optional circular avatar, the name, and the title followed by the
 * hospital. onCreateDialog builds the sheet and fills every view through initView from the
 * Instructor passed in. After that, onStart sets the sheet's peek height to a fixed 450dp,
 * converted to pixels by dip2px.
 */
package com.ralreza.health.ui.home.course.widget

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralreza.health.R
import com.ralreza.health.data.model.bean.Instructor
import com.ralreza.health.utils.GlideUtils
import com.ralreza.health.widget.RoundBackgroundColorSpan2
import me.hgj.jetpackmvvm.bus.AndroidBus

class ExpertIntroductionBottomDialog(
    context: Context,
    val mBus: AndroidBus,
    val instructor: Instructor
) : BottomSheetDialogFragment(), View.OnClickListener {

    private var ivClose: ImageView? = null
    private lateinit var tvContent: TextView
    private lateinit var tvName: TextView
    private lateinit var tvDesc: TextView

    protected val peekHeight: Int
        get() = resources.displayMetrics.heightPixels / 3

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        if (activity == null) {
            return super.onCreateDialog(savedInstanceState)
        }
        val dialog = BottomSheetDialog(activity!!, R.style.BottomSheetDialog)
        val view = LayoutInflater.from(activity).inflate(R.layout.bottom_dialog_expert_introduction, null)
        dialog.setContentView(view)
        // A touch outside the sheet dismisses it.
        dialog.setCanceledOnTouchOutside(true)
        initView(view)
        return dialog
    }

    private fun initView(rootView: View) {

        tvContent = rootView.findViewById(R.id.tv_content)
        tvName = rootView.findViewById(R.id.tv_name)
        tvDesc = rootView.findViewById(R.id.tv_desc)
        // The prefix is four characters long: a space, two characters, and a space. The span over
        // indices 0 to 4 covers exactly that prefix, and the description follows it.
        val s = " 介绍 "+instructor.description
        val span =  SpannableString(s)
        // The two parsed colors go to RoundBackgroundColorSpan2 for the prefix only.
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the styled range.
        span.setSpan(RoundBackgroundColorSpan2(Color.parseColor("#E6F6EF"),Color.parseColor("#01A661")),0, 4,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        tvContent.setText(span)

        // The avatar is loaded only when present and is cropped to a circle. Without an avatar,
        // iv_head keeps whatever its layout shows.
        if (instructor.avatar !=null){
            Glide.with(this).load(GlideUtils.getUrl(instructor.avatar))
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(rootView.findViewById<ImageView>(R.id.iv_head))
        }
        tvName.setText(instructor.name)
        // Title and hospital are joined directly, with no separator between them.
        tvDesc.setText(instructor.title + instructor.hospital)
    }



    override fun onClick(v: View?) {
        when (v!!.id) {
            else -> {
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        val window = dialog?.window
        val bottomSheet = window!!.findViewById<FrameLayout>(com.just.agentweb.R.id.design_bottom_sheet)!!
        val behavior = BottomSheetBehavior.from(bottomSheet)
        // This gives a fixed height in dp instead of a share of the screen, so the sheet opens the
        // same physical distance on any density.
        behavior.peekHeight = dip2px(450f)
    }
    private fun dip2px(dpValue: Float): Int {
        val scale = resources.displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 450dp at density
        // 2.75 is 1237.5, plus 0.5 gives 1238.
        return (dpValue * scale + 0.5f).toInt()
    }
}
