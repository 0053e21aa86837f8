package com.ralreza.health.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import com.ralreza.health.data.model.bean.TabContentPlanData

object UIUtils {

    fun dp2px(context: Context, dpValue: Float): Int =
        (dpValue * context.resources.displayMetrics.density + 0.5f).toInt()

    fun sp2px(context: Context, spValue: Float): Int =
        (spValue * context.resources.displayMetrics.scaledDensity + 0.5f).toInt()

    /**
     * Shows a downloaded picture at the view's full width (or the screen width less marginDp on
     * each side, before layout), scaled down to that size with its aspect ratio kept. A tap hands
     * data to onClick, unless the caller has already put its own click listener on the view.
     */
    fun loadImage(
        activity: Activity?,
        path: String?,
        bitmap: Bitmap,
        imageView: ImageView,
        marginDp: Int,
        data: TabContentPlanData,
        onClick: (TabContentPlanData?) -> Unit
    ) {
        if (activity == null || activity.isFinishing || bitmap.width <= 0) return
        val width = if (imageView.width > 0) imageView.width
        else ImageUtils.getIntScreenWidth() - 2 * dp2px(activity, marginDp.toFloat())
        val height = width * bitmap.height / bitmap.width
        val params = imageView.layoutParams
        if (params != null) {
            params.height = height
            imageView.layoutParams = params
        }
        imageView.setImageBitmap(
            if (width in 1 until bitmap.width) Bitmap.createScaledBitmap(bitmap, width, height, true) else bitmap
        )
        if (!imageView.hasOnClickListeners()) imageView.setOnClickListener { onClick(data) }
    }
}
