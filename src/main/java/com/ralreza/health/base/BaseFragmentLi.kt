/*
 * Base class for data-binding MVVM fragments built on BaseVmDbFragment. It gives empty defaults
 * for the observer, data and lazy-load hooks, so subclasses override only what they need, and it
 * leaves initView abstract. Loading display goes through the shared showLoadingExt and
 * dismissLoadingExt functions. The soft keyboard is hidden when the fragment pauses, and lazy
 * loading uses a 300 ms delay.
 */
package com.ralreza.health.base

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity

import androidx.databinding.ViewDataBinding

import com.hjq.toast.ToastUtils
import com.ralreza.health.R
import com.ralreza.health.ext.hideSoftKeyboard
import com.ralreza.health.ext.dismissLoadingExt
import com.ralreza.health.ext.showLoadingExt

import me.hgj.jetpackmvvm.base.fragment.BaseVmDbFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

abstract class BaseFragmentLi<VM : BaseViewModel, DB : ViewDataBinding> :
    BaseVmDbFragment<VM, DB>() {

    override fun createObserver() {
    }

    override fun initData() {
    }

    override fun lazyLoadData() {
    }

    override fun showLoading() {
        showLoadingExt()
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard as the fragment leaves the foreground, so it does not stay open over
        // the next screen.
        activity.hideSoftKeyboard()
    }

    override fun onDestroy() {
        super.onDestroy()
        mBus.unregister(this)
    }

    fun showToast(message: String) {
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.setView(R.layout.view_custom_toast)
            ToastUtils.setGravity(Gravity.CENTER)
            ToastUtils.show(message)
        }
    }

    /**
     * Redeclared as abstract so that every subclass has to build its own views.
     */
    abstract override fun initView(savedInstanceState: Bundle?)


    // 默认返回 300毫秒
    override fun lazyLoadTime(): Long {
        return 300
    }
}
