/*
 * Turns Tencent authorization outcomes into toasts. An error shows its message and a cancel shows
 * fixed text, while success and warnings do nothing.
 */
package com.ralreza.health.ui.home.play

import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError
import com.ralreza.health.utils.ToastUtil

class AuthUiListener : IUiListener{
    //授权成功的回掉
    override fun onComplete(o: Any?) {
    }

    //授权失败的回掉
    override fun onError(e: UiError?) {
        // A null error shows no toast.
        e?.let { ToastUtil.showToast(it.errorMessage) }
    }

    //授权取消的回掉
    override fun onCancel() {
        ToastUtil.showToast("取消授权")
    }

    override fun onWarning(p0: Int) {}
}
