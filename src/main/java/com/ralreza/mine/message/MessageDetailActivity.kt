/*
 * Shows one message, identified by an id from the launching intent. The detail is fetched, then
 * the title and a yyyy-MM-dd date are written into text views. The HTML content is loaded into a
 * CommonWebView. onDestroy detaches the web view's clients and clears its history and cache before
 * destroying it.
 */
package com.ralreza.mine.message

import android.os.Bundle
import android.widget.TextView
import com.velvaza.library.base.BaseActivity
import com.velvaza.library.common.execute
import com.velvaza.library.common.getHtmlData
import com.velvaza.library.common.setWindowBackground
import com.velvaza.library.common.toFormatDateString
import com.velvaza.library.http.HttpObserver
import com.velvaza.library.widget.CommonWebView
import com.ralreza.mine.R
import com.ralreza.mine.api.HealthApi
import com.ralreza.mine.entity.MessageDetail

class MessageDetailActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setWindowBackground(R.color.white)
        setContentView(R.layout.activity_message_detail)

        // The key must match the one MessageActivity puts in. getStringExtra returns null when the
        // extra is absent.
        val messageId = intent.getStringExtra("messageId")

        HealthApi.getInstance().getMessageDetail(messageId).execute(object : HttpObserver<MessageDetail>() {
            override fun onNext(data: MessageDetail) {
                findViewById<TextView>(R.id.mTitleTv).text = data.title
                findViewById<TextView>(R.id.mDateTv).text = data.create_at.toFormatDateString("yyyy-MM-dd")
                // The content goes through getHtmlData before loading. Both the base URL and the
                // history URL are null.
                findViewById<CommonWebView>(R.id.mWebView).loadDataWithBaseURL(null, data.content.getHtmlData(), "text/html", "utf-8", null)
            }
        }, this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Guards the teardown in case the layout holds no web view.
        if (findViewById<CommonWebView>(R.id.mWebView) != null) {
            findViewById<CommonWebView>(R.id.mWebView).webViewClient = null
            findViewById<CommonWebView>(R.id.mWebView).webChromeClient = null
            findViewById<CommonWebView>(R.id.mWebView).clearHistory()
            // Passing true also removes the cached files on disk, not only the in-memory cache.
            findViewById<CommonWebView>(R.id.mWebView).clearCache(true)
            findViewById<CommonWebView>(R.id.mWebView).destroy()
        }
    }
}
