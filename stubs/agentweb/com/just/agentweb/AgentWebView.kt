// Stand-in for AgentWeb's AgentWebView (com.just.agentweb, not served here): the app uses it as a WebView in a
// layout and its binding, so it is a WebView.
package com.just.agentweb

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

open class AgentWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    WebView(context, attrs)
