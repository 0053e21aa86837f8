package com.velvaza.library.base

import android.os.Bundle
import android.view.View
import com.gyf.barlibrary.ImmersionBar

/**
 * A BaseFragment that sets the status bar (ImmersionBar) once its view is made; subclasses override
 * initImmersionBar for their own bar.
 */
abstract class BaseImmersionFragment : BaseFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initImmersionBar()
    }

    open fun initImmersionBar() {
        ImmersionBar.with(this).init()
    }
}
