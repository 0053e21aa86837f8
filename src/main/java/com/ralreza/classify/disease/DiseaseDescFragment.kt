/*
 * Shows a disease's description as HTML in mWebView and tears the web view down along with the
 * fragment's view. Nothing is loaded until updateUI is called.
 */
package com.ralreza.classify.disease

import android.view.View

import com.velvaza.library.base.BaseFragment
import com.velvaza.library.common.getHtmlData
import com.ralreza.classify.R
import com.ralreza.classify.entity.DiseaseDetail

import kotlinx.android.synthetic.main.fragment_disease_desc.*

class DiseaseDescFragment : BaseFragment() {
    override fun getLayoutId() = R.layout.fragment_disease_desc
    override fun initData(view: View?) {
    }

    fun updateUI(diseaseDetail: DiseaseDetail) {
        // Must be called after the view is created, since mWebView is looked up in it.
        mWebView.loadDataWithBaseURL(null, diseaseDetail.detail.getHtmlData(), "text/html", "utf-8", null)
    }

    override fun onDestroyView() {
        // The clean-up runs before super.onDestroyView and is skipped when the web view is absent.
        if (mWebView != null) {
            mWebView.webViewClient = null
            mWebView.webChromeClient = null
            mWebView.clearHistory()
            mWebView.clearCache(true)
            mWebView.destroy()
        }
        super.onDestroyView()
    }
}
