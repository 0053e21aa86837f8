/*
 * Opens a live stream's mobile page in a WebView. It fetches the stream detail by the id from the
 * launching intent and loads the returned mobile_url. Meanwhile, the WebChromeClient drives a
 * progress bar and copies the page title into the title bar.
 */
package com.ralreza.live

import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.velvaza.library.base.BaseActivity
import com.velvaza.library.common.execute
import com.velvaza.library.http.HttpObserver
import kotlinx.android.synthetic.main.activity_live.*

class LiveActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_live)

        val liveId = intent.getStringExtra("liveId")

        mWebView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // Every progress update shows the bar again, so it reappears for later page loads;
                // it is hidden once progress reaches 100.
                mProgressBar.visibility = View.VISIBLE
                mProgressBar.progress = newProgress

                if (newProgress == 100) {
                    mProgressBar.visibility = View.GONE
                }
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                // A null title clears the title text.
                mTitleBar.setTitleText(title ?: "")
            }
        }

        // Only success is overridden; on error HttpObserver's own handling runs and no page is
        // loaded.
        execute(HealthApi.instance.getLiveDetail(liveId), object : HttpObserver<Live>() {
            override fun onNext(data: Live) {
                mWebView.loadUrl(data.mobile_url)
            }
        }, this)
    }

}
