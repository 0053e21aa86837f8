/*
 * A ViewPager for use inside another horizontally scrolling parent. On each touch it tells the
 * parent whether it may intercept, so swipes stay in this pager except at the first or last page,
 * where the parent gets the gesture back and can switch its own page. The decision is made in
 * dispatchTouchEvent before the normal ViewPager handling runs. startX carries the down position
 * into the move events.
 */
package com.ralreza.health.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class ChildViewPager : ViewPager {
    var startX = 0
    var startY = 0

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        try {
            // Without an adapter the count is 0, so childCount - 1 is -1 and the last-page case
            // can never match.
            val childCount = adapter?.count ?: 0

            val action = ev.action
            when (action) {
                MotionEvent.ACTION_DOWN -> {
                    startX = ev.rawX.toInt()
                    // 这里确保子 ViewPager 优先拿事件，不被父拦截
                    parent.requestDisallowInterceptTouchEvent(true)
                }

                MotionEvent.ACTION_MOVE -> {
                    val endX = ev.rawX.toInt()
                    // A negative disX means the finger moved left; for example, starting at 500
                    // and now at 420 gives -80.
                    val disX = endX - startX

                    when {
                        // 最后一页向右滑 -> 继续外层切换
                        currentItem == childCount - 1 && disX < 0 ->
                            parent.requestDisallowInterceptTouchEvent(false)

                        // 第一页向左滑 -> 继续外层切换
                        currentItem == 0 && disX > 0 ->
                            parent.requestDisallowInterceptTouchEvent(false)

                        else ->
                            // 其他情况由子 ViewPager 处理滑动
                            parent.requestDisallowInterceptTouchEvent(true)
                    }
                }

                MotionEvent.ACTION_CANCEL,
                MotionEvent.ACTION_UP -> {
                    // Releases the lock when the gesture ends, so the parent can intercept the
                    // next gesture normally.
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }
        } catch (e: Exception) {
            // 忽略异常，避免崩溃
        }
        // super is called after the checks in every case, so the pager still handles the touch
        // itself whatever the parent was told.
        return super.dispatchTouchEvent(ev)
    }
}
