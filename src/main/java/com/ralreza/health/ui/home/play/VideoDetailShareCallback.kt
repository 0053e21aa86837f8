/*
 * A Weibo share result handler whose completion, error and cancel callbacks all do nothing.
 */
package com.ralreza.health.ui.home.play

import com.sina.weibo.sdk.common.UiError
import com.sina.weibo.sdk.share.WbShareCallback

class VideoDetailShareCallback : WbShareCallback {
    override fun onComplete() {

    }

    override fun onError(p0: UiError?) {

    }

    override fun onCancel() {

    }
}
