// Stand-in for AVLoadingIndicatorView (com.wang.avi, not served here): the app only names it as a view type in a
// layout and its binding, so a plain View does its work.
package com.wang.avi

import android.content.Context
import android.util.AttributeSet
import android.view.View

open class AVLoadingIndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs)
