// Stand-in for YcCardView (com.zyp.cardview, not served here): the app only uses it as a container view type
// (layouts, binding casts, layoutParams), so a FrameLayout does its work.
package com.zyp.cardview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

open class YcCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
