// Stand-in for imuxuan's FloatingView (com.imuxuan.floatingview, not served here): a container the user can drag;
// a tap without a drag is reported to the listener, and on release it moves back to the nearer side edge.
package com.imuxuan.floatingview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout

open class FloatingMagnetView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private var listener: MagnetViewListener? = null
    private var downX = 0f
    private var downY = 0f
    private var dragged = false
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    init {
        isClickable = true
    }

    fun setMagnetViewListener(magnetViewListener: MagnetViewListener?) {
        listener = magnetViewListener
    }

    override fun onInterceptTouchEvent(ev: MotionEvent) = true

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> { downX = event.rawX - translationX; downY = event.rawY - translationY; dragged = false }
            MotionEvent.ACTION_MOVE -> {
                val x = event.rawX - downX
                val y = event.rawY - downY
                if (dragged || Math.hypot((x - translationX).toDouble(), (y - translationY).toDouble()) > touchSlop) {
                    dragged = true
                    translationX = x
                    translationY = y
                }
            }
            MotionEvent.ACTION_UP -> if (dragged) moveToEdge() else listener?.onClick(this)
        }
        return true
    }

    /**
     * The view jumps straight to the nearer edge here, while the library moves it there in a short
     * animation.
     */
    private fun moveToEdge() {
        val p = parent as? View ?: return
        val centre = left + translationX + width / 2f
        translationX = if (centre < p.width / 2f) -left.toFloat() else (p.width - right).toFloat()
    }
}
