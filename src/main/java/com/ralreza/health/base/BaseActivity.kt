/*
 * Base activity that joins the application's shared AndroidBus in onCreate and leaves it in
 * onDestroy. It also offers ImmersionBar status-bar presets and a centered custom toast. Each
 * preset applies a fresh configuration to the activity it is given, so calling a different preset
 * later switches the status-bar style.
 */
package com.ralreza.health.base

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity

import androidx.fragment.app.FragmentActivity

import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import com.ralreza.health.MyApplication
import com.ralreza.health.R

import me.hgj.jetpackmvvm.bus.AndroidBus

open class BaseActivity : FragmentActivity() {
    lateinit var mBus: AndroidBus
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //基于sdk Activity的业务Bus
        mBus = MyApplication.instance.mBus
        // The register here is paired with the unregister in onDestroy. An override of either
        // method has to call super to keep the pair intact.
        mBus.register(this)
    }

    fun statusBarColor(activity: Activity) {
        // Uses the app colour. fitsSystemWindows(true) pads the content so that it starts below
        // the status bar.
        ImmersionBar.with(activity)
            .statusBarColor(R.color.app_color)
            .fitsSystemWindows(true)
            .init()
    }

    fun statusBarWhiteColor(activity: Activity) {
        // Uses a white bar with dark icons so they stay readable on white. statusBarBlackColor
        // below is the inverse.
        ImmersionBar.with(activity)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .init()
    }

    fun statusBarBlackColor(activity: Activity) {
        ImmersionBar.with(activity)
            .statusBarColor(R.color.black)
            .statusBarDarkFont(false)
            .fitsSystemWindows(true)
            .init()
    }


    /**
     * 正常白色背景，黑色文字，复杂模式
     */
    fun loginStatusBar(activity: Activity) {
        // Unlike the presets above, icon darkness is chosen automatically instead of being fixed.
        ImmersionBar.with(activity)
            .statusBarColor(R.color.white)
            .autoStatusBarDarkModeEnable(true)
            .fitsSystemWindows(true)
            .init();
    }

    fun showToast(message: String) {
        // An empty message shows nothing. The view and gravity are set on ToastUtils globally each
        // time, so they also affect toasts shown elsewhere afterwards.
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.setView(R.layout.view_custom_toast)
            ToastUtils.setGravity(Gravity.CENTER)
            ToastUtils.show(message)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mBus.unregister(this)
    }
}
