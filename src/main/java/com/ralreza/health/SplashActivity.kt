/*
 * Shows a launch screen that asks for phone-state and storage permissions, then after a one-second
 * pause fetches ads from HealthApi. A non-empty list loads the first ad's image with Glide, and
 * only once that image is ready does a three-second countdown run on the skip button. An empty
 * list, a request error or an image failure goes straight to jump(). mFlowable and mDisposable
 * hold the running countdown: onPause disposes it and onResume rebuilds it from the digit still
 * shown. Every route out ends in jump(), which chooses the main or login screen by local.isLogin.
 */
package com.ralreza.health

import android.Manifest
import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import com.velvaza.library.base.BaseActivity
import com.velvaza.library.common.execute
import com.velvaza.library.common.getTrimmedText
import com.velvaza.library.common.local
import com.velvaza.library.common.neverAskAgain
import com.velvaza.library.common.onClickWithoutShake
import com.velvaza.library.common.toast
import com.velvaza.library.http.HttpObserver
import com.velvaza.library.util.GlideApp
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.tbruyelle.rxpermissions2.RxPermissions
import com.ralreza.home.api.HealthApi
import com.ralreza.home.entity.Ad
import com.ralreza.health.ui.MainActivity
import com.ralreza.mine.login.LoginActivity
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.activity_splash.*
import org.jetbrains.anko.browse
import org.jetbrains.anko.startActivity
import java.util.concurrent.TimeUnit

class SplashActivity : BaseActivity() {

    private var mFlowable: Flowable<Long>? = null
    /**
     * Subscription to the running countdown; disposing it stops both the label updates and the
     * jump() in doOnComplete, so a paused screen never navigates on its own.
     */
    private var mDisposable: Disposable? = null

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // requestEachCombined emits one Permission for both requests, which is granted only when
        // both are granted.
        RxPermissions(this)
            .requestEachCombined(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .subscribe { permission ->
                if (permission.granted) {
                    onGranted()
                } else {
                    // A denial with the neverAskAgain check true keeps the screen open with a
                    // toast; any other denial closes the activity.
                    if (permission.neverAskAgain) {
                        toast("请到设置中打开权限后使用")
                    } else {
                        finish()
                    }
                }
            }
    }

    @SuppressLint("CheckResult")
    private fun onGranted() {
        // The one-second delay keeps the splash visible at least that long before the ad request
        // starts.
        Observable.timer(1, TimeUnit.SECONDS).subscribe {
            getAd()
        }
    }

    private fun getAd() {
        execute(HealthApi.instance.getAd(), object : HttpObserver<List<Ad>>() {
            override fun onNext(data: List<Ad>) {
                if (data.isNotEmpty()) {
                    displayAdImage(data)
                } else {
                    jump()
                }
            }

            override fun onError(e: Throwable) {
                jump()
            }

        }, this)
    }

    override fun onPause() {
        super.onPause()
        mDisposable?.dispose()
    }

    override fun onResume() {
        super.onResume()
        // restart the countdown from the seconds still shown on the skip button
        if (mTvSkip.visibility == View.VISIBLE) {
            // Takes only the first character of a label such as "2 跳过", so this assumes a
            // single-digit count; 2 gives a new countdown showing 2, 1, 0 before jump().
            val second = getTrimmedText(mTvSkip).substring(0, 1).toLong()
            mFlowable = getTimerFlowable(second)
            mDisposable = mFlowable!!.subscribe()
        }
    }

    private fun displayAdImage(data: List<Ad>) {
        // Tapping the ad opens data[0].value in the browser only when its type is "url"; other
        // types do nothing.
        mIvAd.onClickWithoutShake {
            if (data[0].type == "url") {
                browse(data[0].value, false)
            }
        }
        GlideApp.with(mContext)
            .load(data[0].url)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                    jump()
                    // Returning false lets Glide go on with its normal failure handling for the
                    // target.
                    return false
                }

                override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                    // The countdown and skip button start only when the image is ready, so the
                    // count runs while the ad is actually shown.
                    initTimer()
                    mTvSkip.visibility = View.VISIBLE
                    mTvSkip.onClickWithoutShake {
                        jump()
                    }
                    return false
                }
            })
            .into(mIvAd)
    }

    private fun initTimer() {
        mFlowable = getTimerFlowable(3)
        mDisposable = mFlowable!!.subscribe()
    }

    private fun getTimerFlowable(max: Long): Flowable<Long> {
        // Emits max+1 values, 0 through max, one per second starting at once; for max 3 the label
        // reads 3, 2, 1, 0 and doOnComplete calls jump() right after 0.
        return Flowable.intervalRange(0, max + 1, 0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { second ->
                mTvSkip.text = "${max - second} 跳过"
            }
            .doOnComplete {
                jump()
            }
    }

    private fun jump() {
        if (local.isLogin) {
            startActivity<MainActivity>()
        } else {
            startActivity<LoginActivity>()
        }
        // Finishing removes the splash from the back stack, so Back from the next screen does not
        // return here.
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        mDisposable?.dispose()
    }

    override fun isImmersionBarEnabled(): Boolean {
        return true
    }
}
