/*
 * Shows and hides one loading dialog kept in a single file-level field, shared by every activity
 * and fragment. Show creates it on first use and skips showing when it is already added. Either
 * dismiss hides whatever dialog is held and clears the field, so the next show builds a new one.
 */
package com.ralreza.health.ext

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.ralreza.health.widget.LoadingDialog

private var loadingDialog: LoadingDialog? = null

/**
 * 显示加载中的Dialog
 */
fun AppCompatActivity.showLoadingExt() {
    if (!isFinishing) {
        if (loadingDialog == null)
            loadingDialog = LoadingDialog(baseContext)
        // Any exception thrown by show is caught and ignored here, while the fragment version lets
        // it propagate.
        try {
            if (loadingDialog?.isAdded != true)
                loadingDialog?.show(supportFragmentManager, "")
        }catch (e:Exception){ }
    }
}

fun Fragment.showLoadingExt(){
    val activity = this.activity
    if (activity != null && !activity.isFinishing) {
        if (loadingDialog == null)
            loadingDialog = LoadingDialog(this.context)
        if (loadingDialog?.isAdded != true)
            loadingDialog?.show(this.childFragmentManager,"")
    } }

fun Activity.dismissLoadingExt() {
    loadingDialog?.let {
        it.dismiss()
        loadingDialog = null
    }
}

fun Fragment.dismissLoadingExt() {
    loadingDialog?.let {
        it.dismiss()
        loadingDialog = null
    }
}
