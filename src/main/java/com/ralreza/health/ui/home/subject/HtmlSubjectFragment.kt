/*
 * Displays a web page whose URL arrives as the second argument from newInstance. Nothing is
 * requested or observed; the WebView loads the URL during initView.
 */
package com.ralreza.health.ui.home.subject

import android.os.Bundle
import com.ralreza.health.R
import com.ralreza.health.base.LazyFragment
import com.ralreza.health.databinding.FragmentHtmlSubjectBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class HtmlSubjectFragment : LazyFragment<BaseViewModel, FragmentHtmlSubjectBinding>() {

    override fun layoutId(): Int {
        return R.layout.fragment_html_subject
    }

    override fun initView(savedInstanceState: Bundle?) {
        lifecycle.addObserver(mDatabind.webView)//让 webView 跟随当前生命周期
        arguments?.let {
            // A null URL, such as SubjectActivity passing a null news_url or response url, leaves
            // the WebView blank.
            if (it.getString(ARG_PARAM2) != null){
                mDatabind.webView.loadUrl(it.getString(ARG_PARAM2)!!)
            }
        }

    }

    override fun lazyLoadData() {

    }

    override fun createObserver() {

    }

    companion object {
        @JvmStatic
        fun newInstance(param1: Int,param2 : String?) =
            HtmlSubjectFragment().apply {
                arguments = Bundle().apply {
                    // The Int is stored with putInt under "param1"; this fragment does not read
                    // it.
                    putInt(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
