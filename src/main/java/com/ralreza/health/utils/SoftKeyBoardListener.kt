package com.ralreza.health.utils

import android.app.Activity
import android.graphics.Rect
import android.view.View

/**
 * Reports the soft keyboard opening and closing in an activity, from changes of the window's
 * visible height (a change over 200 px counts; the height passed is that change).
 */
class SoftKeyBoardListener(activity: Activity) {

    interface OnSoftKeyBoardChangeListener {
        fun keyBoardShow(height: Int)
        fun keyBoardHide(height: Int)
    }

    private val rootView: View = activity.window.decorView
    private var visibleHeight = 0
    private var listener: OnSoftKeyBoardChangeListener? = null

    init {
        rootView.viewTreeObserver.addOnGlobalLayoutListener {
            val rect = Rect()
            rootView.getWindowVisibleDisplayFrame(rect)
            val height = rect.height()
            if (visibleHeight == 0) {
                visibleHeight = height
            } else if (visibleHeight - height > 200) {
                listener?.keyBoardShow(visibleHeight - height)
                visibleHeight = height
            } else if (height - visibleHeight > 200) {
                listener?.keyBoardHide(height - visibleHeight)
                visibleHeight = height
            }
        }
    }

    fun setListener(listener: OnSoftKeyBoardChangeListener) {
        this.listener = listener
    }
}
