package com.ralreza.health.ui.search

import android.os.Bundle
import com.ralreza.health.base.BaseFragmentLi
import com.ralreza.health.databinding.FragmentSearchTabBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * Bundle keys for this fragment's arguments.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * 搜索结果的一个tab: shows the text of one prop (its value).
 */
class SearchTabFragment : BaseFragmentLi<BaseViewModel, FragmentSearchTabBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.tv.text = arguments?.getString(ARG_PARAM1)
    }

    companion object {
        /**
         * param1 is the prop's value, param2 the kind of tab.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            SearchTabFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
