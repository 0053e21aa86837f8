package com.ralreza.health.ui.mine

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebViewClient
import com.ralreza.health.base.BaseActivityLi
import com.ralreza.health.databinding.ActivityWebBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 网页: shows the extra "title" in the tool bar and loads the extra "url" inside the app.
 */
class WebActivity : BaseActivityLi<BaseViewModel, ActivityWebBinding>() {

    override fun initStatusBar() {
        statusBarWhiteColor(this)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.toolbar.tvTitle.text = intent.getStringExtra("title")
        mDatabind.toolbar.ivLeft.setOnClickListener { finish() }
        mDatabind.webView.settings.javaScriptEnabled = true
        mDatabind.webView.settings.domStorageEnabled = true
        // Links open in this WebView, not in a browser.
        mDatabind.webView.webViewClient = WebViewClient()
        intent.getStringExtra("url")?.let { mDatabind.webView.loadUrl(it) }
    }
}
