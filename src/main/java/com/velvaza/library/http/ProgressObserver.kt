/*
 * RxJava observer that shows a progress dialog from subscription until completion or error. Its
 * error handling follows HttpObserver: a code-99 BaseException opens login and finishes all
 * activities, and no-network errors are silent. Other errors are shown as a toast. Subclasses
 * supply only onNext. The dialog is shown on the activity passed in, or on the current activity
 * when none is given.
 */
package com.velvaza.library.http

import android.annotation.SuppressLint
import androidx.appcompat.app.AppCompatActivity
import com.velvaza.library.app.ActivityManager
import com.velvaza.library.base.BaseException
import com.velvaza.library.widget.ProgressDialog
import com.ralreza.router.MineRouter
import es.dmoral.toasty.Toasty
import io.github.prototypez.appjoint.AppJoint
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.lang.ref.WeakReference
import java.net.SocketTimeoutException

@SuppressLint("CheckResult")
abstract class ProgressObserver<T>(
        activity: AppCompatActivity? = null) : Observer<T> {

    /**
     * Each observer creates its own dialog, so an instance belongs to a single subscription.
     */
    private val progressDialog: ProgressDialog = ProgressDialog.newInstance()
    /**
     * Set only when an activity is passed; onSubscribe checks isInitialized before reading it.
     */
    private lateinit var activityRef: WeakReference<AppCompatActivity>

    init {
        if (activity != null)
            activityRef = WeakReference(activity)
    }


    /**
     * The given activity must still be reachable, or a current activity must exist when none was
     * given. Otherwise the !! throws NullPointerException at subscription.
     */
    override fun onSubscribe(d: Disposable) {
        (if (::activityRef.isInitialized) activityRef.get()!!
        else ActivityManager.instance.currentActivity())!!
                .let {
                    progressDialog.show(it.supportFragmentManager)
                }
    }

    abstract override fun onNext(data: T)

    override fun onComplete() {
        // Together with onError, this dismisses the dialog on both terminal events.
        progressDialog.dismissAllowingStateLoss()
    }

    override fun onError(e: Throwable) {
        e.printStackTrace()
        // Dismissed before branching, so the dialog also closes on the code-99 and no-network
        // returns.
        progressDialog.dismissAllowingStateLoss()

        when {
            (e is BaseException && e.code == 99) -> {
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
                    e.message == "无网络" -> return
                    else -> Toasty.normal(
                            ActivityManager.instance.currentActivity() ?: return,
                            msg ?: ""
                    ).show()
                }
            }
        }
    }
}
