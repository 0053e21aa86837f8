// Stand-in for imuxuan's FloatingView (com.imuxuan.floatingview, not served here): the manager of a floating view
// shown over the visible activity. The app gives it no view of its own (its floating view sits in its own layout),
// so attach and detach only track which activity is visible.
package com.imuxuan.floatingview

import android.app.Activity
import java.lang.ref.WeakReference

class FloatingView private constructor() {
    private var attached: WeakReference<Activity>? = null

    fun attach(activity: Activity): FloatingView {
        attached = WeakReference(activity)
        return this
    }

    fun detach(activity: Activity): FloatingView {
        if (attached?.get() === activity) attached = null
        return this
    }

    companion object {
        private val instance = FloatingView()

        @JvmStatic
        fun get() = instance
    }
}
