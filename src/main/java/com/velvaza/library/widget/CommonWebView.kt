package com.velvaza.library.widget

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * The older screens' web view for HTML content.
 */
class CommonWebView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr)
