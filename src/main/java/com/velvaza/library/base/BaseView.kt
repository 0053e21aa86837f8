package com.velvaza.library.base

/**
 * Contract through which presenters ask their activity for progress feedback.
 */
interface BaseView {

    /**
     * 显示进度条
     */
    fun showProgress()

    /**
     * 关闭进度条
     */
    fun dismissProgress()
}
