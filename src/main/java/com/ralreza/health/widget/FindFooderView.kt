/*
 * Supplies a load-more footer for a SmartRefreshLayout list that shows one remote image. The image
 * address comes from the path passed at construction. init inflates the footer layout, starts the
 * Glide load and adds the inflated view as the only child. Most refresh callbacks are left empty,
 * so the footer looks the same through drag, release and state changes.
 */
package com.ralreza.health.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.bumptech.glide.Glide
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import com.ralreza.health.R
import com.ralreza.health.utils.GlideUtils

/**
 * Only a four-argument constructor exists, so the view cannot be inflated from XML and must be
 * built in code with its path.
 */
class FindFooderView(context: Context, attrs: AttributeSet?, defStyleAttr: Int, path: String) :
	LinearLayout(context, attrs, defStyleAttr), RefreshFooter {
	private lateinit var linearLayout: LinearLayout

	init {
		initView(context, path)
	}

	private fun initView(context: Context, path: String) {
		// The layout is inflated with attachToRoot false and then added through addView, so the
		// child keeps layout params parsed against this LinearLayout.
		val view = LayoutInflater.from(context).inflate(R.layout.layout_find_fooder, this, false)
		linearLayout = view.findViewById(R.id.ll_basement)
		// Glide loads the image asynchronously, so the footer is attached before the image arrives
		// and the ImageView stays empty until then.
		Glide.with(context).load(GlideUtils.getUrl(path)).into(view.findViewById<ImageView>(R.id.iv))
		addView(view)
	}
	/**
	 * Returns the view itself, so the refresh layout places this LinearLayout directly.
	 */
	override fun getView(): View {
		return this@FindFooderView
	}

	/**
	 * With Translate, the footer moves together with the content as the list is pulled up.
	 */
	override fun getSpinnerStyle(): SpinnerStyle {
		return SpinnerStyle.Translate
	}

	override fun setPrimaryColors(vararg colors: Int) {

	}

	override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {

	}

	override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {

	}

	override fun isSupportHorizontalDrag(): Boolean {
		return false
	}

	override fun onStartAnimator(layout: RefreshLayout, headHeight: Int, maxDragHeight: Int) {

	}

	override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {

	}

	override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {

	}

	override fun onFinish(layout: RefreshLayout, success: Boolean): Int {
		return 500// 延迟500毫秒之后再弹回
	}

	/**
	 * Returns false whatever noMoreData is, and the footer keeps showing the same image.
	 */
	override fun setNoMoreData(noMoreData: Boolean): Boolean {
		return false
	}

	override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {

	}

}
