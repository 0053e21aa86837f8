/*
 * Shows one subject's detail: the topic id passed in by newInstance is requested through
 * RequestSubjectModel during initView. The subjectDataState observer then fills the title, the
 * HTML body in the WebView and the cover image. The WebView is tied to the fragment lifecycle so
 * it follows the fragment's lifecycle callbacks.
 */
package com.ralreza.health.ui.home.subject

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.ralreza.health.R
import com.ralreza.health.base.LazyFragment
import com.ralreza.health.data.model.bean.FindSubjectDetailResponse
import com.ralreza.health.databinding.FragmentFindNormalSubjectBinding
import com.ralreza.health.viewmodel.request.RequestSubjectModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

private const val ARG_PARAM1 = "id"
private const val ARG_PARAM2 = "param2"

class FindNormalSubjectFragment : LazyFragment<BaseViewModel, FragmentFindNormalSubjectBinding>() {

    /**
     * Scoped to this fragment through viewModels(), so the request sent in initView and the
     * observer set in createObserver use the same instance.
     */
    private val requestSubjectModel: RequestSubjectModel by viewModels()

    override fun layoutId(): Int {
        return R.layout.fragment_find_normal_subject
    }

    override fun initView(savedInstanceState: Bundle?) {
        lifecycle.addObserver(mDatabind.webView)//让 webView 跟随当前生命周期
        arguments?.let {
            // The id is read with getString, which works because newInstance stores it as a
            // String. If it were stored with putInt, getString would return null and the !! would
            // throw.
            requestSubjectModel.getTopicDetail(it.getString(ARG_PARAM1)!!)
        }
    }

    override fun lazyLoadData() {

    }

    override fun createObserver() {
        requestSubjectModel.subjectDataState.observe(this, Observer {
            if (it.isSuccess){
                // The data is cast without a check, so any other payload on a success state throws
                // a ClassCastException.
                val response = it.data as FindSubjectDetailResponse
                mDatabind.textView.text = response.title
                // An empty content string skips loadDataWithBaseURL, leaving the WebView as it
                // was.
                if (response.content.isNotEmpty())
                    mDatabind.webView.loadDataWithBaseURL(null, response.content, "text/html; charset=UTF-8", null, null)
                // The cover shows the placeholder while loading and glide_error_img if the load
                // fails, and is center-cropped to the ImageView.
                Glide.with(this).load(response.cover).centerCrop()
                    .error(R.drawable.glide_error_img).placeholder(R.drawable.glide_place_img).into(mDatabind.imageView)
            }else{
                it.errorMsg.toast()
            }

        })
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: Int, param2: String) =
            FindNormalSubjectFragment().apply {
                arguments = Bundle().apply {
                    // The Int id becomes a String here; for example, 42 is stored as "42" under
                    // "id".
                    putString(ARG_PARAM1, param1.toString())
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
