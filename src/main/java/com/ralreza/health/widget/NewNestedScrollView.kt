package com.ralreza.health.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

/**
 * A NestedScrollView that reports each scroll step and whether the content is being dragged,
 * still moving after release (SCROLLING) or at rest (IDLE, 100 ms after the last movement).
 */
class NewNestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    enum class ScrollState { IDLE, DRAG, SCROLLING }

    interface AddScrollChangeListener {
        fun onScrollChange(scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int)
        fun onScrollState(state: ScrollState?)
    }

    private val listeners = ArrayList<AddScrollChangeListener>()
    private var state = ScrollState.IDLE
    private var touching = false
    private val idleCheck = Runnable { if (!touching) changeState(ScrollState.IDLE) }

    /** Height of the scrolled content. */
    val totalHeight: Int get() = if (childCount > 0) getChildAt(0).height else 0

    /** Height of the visible window onto it. */
    val viewHeight: Int get() = height

    /** The largest scrollY, where the content's end is in view. */
    val endScroll: Int get() = maxOf(0, totalHeight - viewHeight)

    val isBottom: Boolean get() = scrollY >= endScroll

    fun addScrollChangeListener(listener: AddScrollChangeListener) {
        listeners.add(listener)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> touching = true
            MotionEvent.ACTION_MOVE -> changeState(ScrollState.DRAG)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                touching = false
                postIdleCheck()
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        listeners.forEach { it.onScrollChange(l, t, oldl, oldt) }
        if (!touching) {
            changeState(ScrollState.SCROLLING)
            postIdleCheck()
        }
    }

    private fun postIdleCheck() {
        removeCallbacks(idleCheck)
        postDelayed(idleCheck, 100)
    }

    private fun changeState(newState: ScrollState) {
        if (state == newState) return
        state = newState
        listeners.forEach { it.onScrollState(newState) }
    }
}
