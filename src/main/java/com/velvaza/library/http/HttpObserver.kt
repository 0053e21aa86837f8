/*
 * Base RxJava observer whose subclasses supply only onNext. onError has three outcomes. A
 * BaseException with code 99 opens login from the current activity and finishes all activities.
 * The no-network error is dropped silently. Any other error shows a toast, with timeouts given a
 * fixed message.
 */
package com.velvaza.library.http

import com.velvaza.library.app.ActivityManager
import com.velvaza.library.base.BaseException
import com.ralreza.router.MineRouter
import es.dmoral.toasty.Toasty
import io.github.prototypez.appjoint.AppJoint
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.net.SocketTimeoutException

abstract class HttpObserver<T> : Observer<T> {
    override fun onComplete() {

    }

    override fun onError(e: Throwable) {
        e.printStackTrace()
        when {
            e is BaseException && e.code == 99 -> {
                // With no current activity, a code-99 error does nothing.
                if (ActivityManager.instance.currentActivity() != null) {
                    AppJoint.service(MineRouter::class.java)
                            .toLogin(ActivityManager.instance.currentActivity()!!)
                    ActivityManager.instance.finishAllActivity()
                }
                return
            }
            else -> {
                var msg = e.message
                msg = when (e) {
                    is SocketTimeoutException -> "连接超时"
                    else -> msg
                }
                when {
                    // Compares the original message, not the mapped msg, so only the interceptor's
                    // no-network exception is silenced.
                    e.message == "无网络" -> return
                    else -> ActivityManager.instance.currentActivity()?.let { activity ->
                        Toasty.normal(
                                activity,
                                msg ?: ""

                        ).show()
                    }
                }
            }
        }
    }

    abstract override fun onNext(data: T)

    override fun onSubscribe(d: Disposable) {

    }
}
