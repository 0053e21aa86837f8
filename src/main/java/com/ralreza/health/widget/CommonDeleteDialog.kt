/*
 * A confirmation dialog that shows a title from the caller with cancel and delete buttons. Each
 * button first dismisses the dialog and then reports the choice through the CommonDialogClick
 * passed to the constructor.
 */
package com.ralreza.health.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.TextView
import com.ralreza.health.R

class CommonDeleteDialog(private val mContext: Context, val title:String, var commonDialogClick: CommonDialogClick) : Dialog(mContext, R.style.Dialog_Fullscreen) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_common_delete)
        initView()
    }

    private fun initView(){
        // window can be null, so the animation is set only when a window exists.
        window?.setWindowAnimations(R.style.DialogAnimation)

        // The layout must hold TextViews with ids tv_title, tv_cancel and tv_delete, or these
        // lookups fail.
        findViewById<TextView>(R.id.tv_title).text = title
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
            commonDialogClick.cancle()
        }
        findViewById<TextView>(R.id.tv_delete).setOnClickListener {
            dismiss()
            commonDialogClick.delete()
        }
    }

    override fun dismiss() {
        super.dismiss()
    }

}
