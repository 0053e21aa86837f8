package com.ralreza.health.base

import androidx.databinding.ViewDataBinding

import com.ralreza.health.ext.dismissLoadingExt
import com.ralreza.health.ext.showLoadingExt

import me.hgj.jetpackmvvm.base.fragment.BaseVmDbFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * A data-binding fragment that names its layout in layoutId(); its data loads in lazyLoadData once it is
 * first shown.
 */
abstract class LazyFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbFragment<VM, DB>() {

    abstract override fun layoutId(): Int

    override fun initData() {
    }

    override fun showLoading() {
        showLoadingExt()
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }

    override fun onDestroy() {
        super.onDestroy()
        mBus.unregister(this)
    }
}
