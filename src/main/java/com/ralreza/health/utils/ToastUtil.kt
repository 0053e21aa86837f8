package com.ralreza.health.utils

import android.view.Gravity
import com.hjq.toast.ToastUtils
import com.ralreza.health.R

object ToastUtil {

    /** The app's centred toast; an empty message shows nothing. */
    fun showToast(message: String?) {
        if (!message.isNullOrEmpty()) {
            ToastUtils.setView(R.layout.view_custom_toast)
            ToastUtils.setGravity(Gravity.CENTER)
            ToastUtils.show(message)
        }
    }
}
