/*
 * Builds a title bar in code from XML attributes: an optional left icon, optional right text, a
 * centered title and an optional 1px bottom line. init reads every attribute, recycles the
 * TypedArray and then adds the children in order: left, right, title, line. Clicks on the side
 * views call lambdas stored through onLeftClick and onRightClick. Those fields are read when the
 * click happens, so handlers can be set at any time after construction. With no left handler,
 * tapping the icon finishes the hosting Activity.
 */
package com.velvaza.library.widget

import android.app.Activity
import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.velvaza.library.R

import org.jetbrains.anko.dip

class TitleBar @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Null until onLeftClick or onRightClick is called; a null left block means fall back to
     * finishing the Activity.
     */
    private var leftBlock: (() -> Unit)? = null
    private var rightBlock: (() -> Unit)? = null

    /**
     * leftIv and rightTv are null when their attributes are absent; titleTv always exists.
     */
    private val leftIv: ImageView?
    private val rightTv: TextView?
    private val titleTv: TextView

    init {
        // Shared default color for the title and the right text when no color attribute is given.
        val blackTextColor = ContextCompat.getColor(context, R.color.textPrimary)

        val a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar, defStyleAttr, 0)
        val leftImID = a.getResourceId(R.styleable.TitleBar_leftImage, 0)
        val tTxt = a.getString(R.styleable.TitleBar_titleText)
        // getDimension returns pixels, and the default of 18sp is converted to pixels for the same
        // reason. Both are applied later with COMPLEX_UNIT_PX, so nothing is scaled twice.
        val tSize = a.getDimension(R.styleable.TitleBar_titleTextSize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18f, resources.displayMetrics))
        val tColor = a.getColor(R.styleable.TitleBar_titleTextColor, blackTextColor)
        val rTxt = a.getString(R.styleable.TitleBar_rightText)
        val rSize = a.getDimension(R.styleable.TitleBar_rightTextSize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, resources.displayMetrics))
        val rColor = a.getColor(R.styleable.TitleBar_rightTextColor, blackTextColor)
        // The bottom line is shown unless showBottomLine is explicitly false.
        val showBottomLine = a.getBoolean(R.styleable.TitleBar_showBottomLine, true)
        // Recycled only after every attribute has been read; the built views use the copied
        // values.
        a.recycle()

        leftIv = buildLeftIv(leftImID)
        if (leftIv != null) {
            addView(leftIv)
        }
        rightTv = buildRightTv(rTxt, rSize, rColor)
        if (rightTv != null) {
            addView(rightTv)
        }
        titleTv = buildTitleTv(tTxt, tSize, tColor)
        addView(titleTv)
        if (showBottomLine) {
            addView(buildBottomLine())
        }
    }

    /*** init ui **************************************************/

    private fun buildBottomLine(): View {
        val view = View(context)
        // The line has a fixed grey color and is exactly 1 pixel high, not 1dp, so it stays a
        // hairline on any density.
        view.setBackgroundColor(Color.parseColor("#D9D9D9"))
        val params = RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, 1)
        params.addRule(ALIGN_PARENT_BOTTOM)
        view.layoutParams = params
        return view
    }

    private fun buildLeftIv(resId: Int): ImageView? {
        // A resource id of 0 means leftImage was not set, so no icon view is created or added.
        if (resId == 0) return null
        val iv = ImageView(context)
        iv.setImageResource(resId)
        iv.scaleType = android.widget.ImageView.ScaleType.CENTER_INSIDE
        // The icon is as wide as the titleBarHeight dimension and as tall as the bar, so it forms
        // a square tap area when the bar has that height.
        iv.layoutParams = RelativeLayout.LayoutParams(
                resources.getDimensionPixelSize(R.dimen.titleBarHeight),
                RelativeLayout.LayoutParams.MATCH_PARENT
        )
        iv.setOnClickListener {
            if (leftBlock != null) {
                leftBlock?.invoke()
            } else {
                // Without a custom handler the back button closes the hosting activity
                (context as Activity).finish()
            }
        }
        return iv
    }

    private fun buildRightTv(text: String?, size: Float, color: Int): TextView? {
        // Both null and "" skip the right view entirely, so onRightClick then has nothing to
        // trigger.
        if (text.isNullOrEmpty()) return null

        val tv = TextView(context)
        tv.text = text
        // The size is already in pixels, so it is applied without further scaling.
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
        tv.gravity = Gravity.CENTER
        tv.setTextColor(color)
        tv.setPadding(context.dip(10), 0, context.dip(10), 0)

        val params = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
        )
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        tv.layoutParams = params

        // With no handler set, a tap does nothing.
        tv.setOnClickListener { rightBlock?.invoke() }

        return tv
    }

    private fun buildTitleTv(text: String?, size: Float, color: Int): TextView {
        val tv = TextView(context)
        // Gives the title a unique runtime id.
        tv.id = View.generateViewId()
        tv.text = text
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
        tv.gravity = Gravity.CENTER
        // Long titles stay on one line and end with an ellipsis instead of wrapping.
        tv.ellipsize = TextUtils.TruncateAt.END
        tv.setTextColor(color)
        tv.setSingleLine()

        val params = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
        )
        params.addRule(RelativeLayout.CENTER_IN_PARENT)
        // Equal 60dp margins on both sides keep the title centered on the bar, whether or not the
        // side views exist or how wide they are.
        params.marginEnd = context.dip(60)
        params.marginStart = context.dip(60)
        tv.layoutParams = params

        return tv
    }

    /*** public method ********************************************/

    fun setTitleText(text: String) {
        // Safe to call at any time after construction, because titleTv is always created in init.
        titleTv.text = text
    }

    fun onLeftClick(block: () -> Unit) {
        // Replaces any previous handler and disables the default finish on tap.
        leftBlock = block
    }

    fun onRightClick(block: () -> Unit) {
        rightBlock = block
    }
}
