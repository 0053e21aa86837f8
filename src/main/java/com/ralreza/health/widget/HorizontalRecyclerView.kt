/*
 * Lets a horizontal list sit inside a vertically scrolling parent by deciding, on each move, which
 * of the two gets the gesture. A touch down claims the gesture for this list. Each move then
 * compares horizontal and vertical travel from that point, and the parent gets the gesture back
 * when vertical travel is at least as large. Lifting the finger posts a CourseScrollEvent on mBus
 * when one is set.
 */
package com.ralreza.health.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

import com.ralreza.health.event.CourseScrollEvent

import me.hgj.jetpackmvvm.bus.AndroidBus

class HorizontalRecyclerView : RecyclerView {

    /**
     * The owner sets this; while it is null, touch handling still works but nothing is posted on
     * ACTION_UP.
     */
    var mBus: AndroidBus? = null

    /**
     * A null context throws at the !! before the view is built.
     */
    constructor(context: Context?) : super(context!!) {}
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {}
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context!!,
        attrs,
        defStyle
    ) {
    }

    /**
     * Touch-down position in pixels, truncated to Int; every later ACTION_MOVE of the same gesture
     * reads it.
     */
    private var startX = 0
    private var startY = 0
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        Log.i("HorizontalRecyclerView", "MotionEven--HorizontalRecyclerView--" + ev.action)
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x.toInt()
                startY = ev.y.toInt()
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val endX = ev.x.toInt()
                val endY = ev.y.toInt()
                val disX = Math.abs(endX - startX)
                val disY = Math.abs(endY - startY)
                // Moving from (100, 100) to (130, 110) gives disX 30 and disY 10, so the list
                // keeps the gesture. Moving to (105, 130) gives 5 against 30, so the parent may
                // intercept. Equal distances also go to the parent.
                if (disX > disY) {
                    parent.requestDisallowInterceptTouchEvent(true)
                } else {
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            MotionEvent.ACTION_UP -> mBus?.post(CourseScrollEvent())
        }
        // The event is always passed on to RecyclerView, so its own scrolling runs after the
        // parent flag is set.
        return super.dispatchTouchEvent(ev)
    }

}
