/*
 * Receives its view and lifecycle provider from BaseMVPActivity after construction.
 */
package com.velvaza.library.base

import com.trello.rxlifecycle2.LifecycleProvider

open class BasePresenter<V : BaseView> {
    lateinit var mLifeCycleProvider: LifecycleProvider<*>
    lateinit var mView: V
}
