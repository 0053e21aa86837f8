/*
 * Base screen class on BaseVmDbActivity that keeps the app-wide AndroidBus registered from
 * onCreate to onDestroy. It has each subclass style its status bar once created and routes loading
 * callbacks to the shared loading extensions. It also offers toast, keyboard and ImmersionBar
 * helpers. mBus is lateinit, so it is usable only after onCreate's first line runs.
 */
package com.ralreza.health.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.databinding.ViewDataBinding

import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import com.ralreza.health.MyApplication
import com.ralreza.health.R
import com.ralreza.health.ext.dismissLoadingExt
import com.ralreza.health.ext.showLoadingExt

import me.hgj.jetpackmvvm.base.activity.BaseVmDbActivity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.bus.AndroidBus

/**
 * Base of the data-binding screens: the app's bus from onCreate to onDestroy, the status bar each
 * screen sets in initStatusBar, toasts and the shared loading dialog.
 */
abstract class BaseActivityLi<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbActivity<VM, DB>() {
    lateinit var mBus: AndroidBus

    abstract fun initStatusBar()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The bus holds this activity before the base onCreate runs, and initStatusBar runs only
        // after that onCreate returns.
        mBus = MyApplication.instance.mBus
        mBus.register(this)
        super.onCreate(savedInstanceState)
        initStatusBar()
    }

    /**
     * Left empty so that subclasses with nothing to observe need not override it.
     */
    override fun createObserver() {
    }

    override fun showLoading() {
        showLoadingExt()
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }

    fun statusBarColor(colorRes: Int) {
        ImmersionBar.with(this)
            .statusBarColor(colorRes)
            .fitsSystemWindows(true)
            .init()
    }

    fun statusBarWhiteColor(activity: Activity) {
        ImmersionBar.with(activity)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .init()
    }

    fun showToast(message: String) {
        // Empty or null messages are dropped. The toast layout and centre gravity are set through
        // ToastUtils again before every show.
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.setView(R.layout.view_custom_toast)
            ToastUtils.setGravity(Gravity.CENTER)
            ToastUtils.show(message)
        }
    }

    fun showKeyboard(context: Context, view: View) {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(view, 0)
    }

    fun hideKeyboard(context: Context, view: View) {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the registration in onCreate.
        mBus.unregister(this)
    }
}
