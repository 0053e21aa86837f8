/*
 * Hosts the web-based automatic diagnosis and hands off to the result screen. initView configures
 * the WebView and asks RequestHomeViewModel for the diagnosis info, and the observer then loads
 * the returned url or toasts the error. The WebViewClient passes each non-empty URL the page
 * navigates to into goResultPage. That method starts AiActivity with the URL as "result_url" and
 * finishes this activity.
 */
package com.ralreza.health.ui.ai

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import com.ralreza.health.R
import com.ralreza.health.base.BaseActivityLi
import com.ralreza.health.databinding.ActivityDiagnosisWebBinding
import com.ralreza.health.viewmodel.request.RequestHomeViewModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import timber.log.Timber

class DiagnosisWebActivity : BaseActivityLi<BaseViewModel, ActivityDiagnosisWebBinding>(),
    View.OnClickListener {
    private val requestHomeViewModel: RequestHomeViewModel by viewModels()

    override fun initStatusBar() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(requestHomeViewModel)
        statusBarWhiteColor(this)
        initWebView()

        requestHomeViewModel.getAutoDiagnosisInfo()

    }

    override fun createObserver() {
        requestHomeViewModel.autoDiagnosisDataState.observe(this) {
            if (it.isSuccess) {
                val url = it.data!!.url
                Timber.e("auto url---%s", url)
                // An empty url is skipped, which leaves the WebView blank with no message.
                if (!TextUtils.isEmpty(url)) {
                    mDatabind.webView.loadUrl(url)
                }
            } else {
                showToast(it.errorMsg)
            }
        }
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.ll_back -> {
                finish()
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    private fun initWebView() {

        mDatabind.llBack.setOnClickListener(this)

        mDatabind.webView.settings.javaScriptEnabled = true

        // Together with loadWithOverviewMode, this makes the WebView honour the page's viewport
        // width and start with the content zoomed out to fit the screen.
        mDatabind.webView.settings.useWideViewPort = true

        mDatabind.webView.settings.loadWithOverviewMode = true

        mDatabind.webView.settings.blockNetworkImage = false

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // An https page then cannot load any http subresources; below API 21 this setting is
            // left untouched.
            mDatabind.webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }

        mDatabind.webView.settings.allowFileAccess = true

        mDatabind.webView.settings.domStorageEnabled = true

        mDatabind.webView.settings.setJavaScriptCanOpenWindowsAutomatically(true)

        mDatabind.webView.settings.databaseEnabled = true

        mDatabind.webView.settings.setJavaScriptCanOpenWindowsAutomatically(true)

        mDatabind.webView.fitsSystemWindows = true

        // any navigation inside the diagnosis page leads to the result screen
        mDatabind.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                Timber.e("OverrideUrl---%s", url)
                if (!TextUtils.isEmpty(url)) {
                    goResultPage(url)
                }
                // Returning false lets the WebView carry on loading the URL itself, even though
                // the screen is being replaced.
                return false
            }
        }
    }

    fun goResultPage(url: String) {
        val intent = Intent(this, AiActivity::class.java)
        intent.putExtra("result_url", url)
        startActivity(intent)
        // Finishing after starting AiActivity drops this page from the back stack, so pressing
        // Back on the result screen skips it.
        finish()
    }

}
