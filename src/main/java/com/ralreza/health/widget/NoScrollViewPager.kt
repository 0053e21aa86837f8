/*
 * A ViewPager whose swiping can be switched off. While noScroll is true it neither intercepts nor
 * handles touches, so pages change only through code such as setCurrentItem.
 */
package com.ralreza.health.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

class NoScrollViewPager(context: Context?, attrs:AttributeSet?):ViewPager(context!!, attrs) {


    /**
     * Starts as true, so swiping stays off until setNoScroll(false) is called.
     */
    private var noScroll = true


    fun setNoScroll(noScroll:Boolean) {
        this.noScroll = noScroll
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if(noScroll) false else {
            super.onTouchEvent(ev)
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if(noScroll) false else {
            super.onInterceptTouchEvent(ev)
        }
    }




}
