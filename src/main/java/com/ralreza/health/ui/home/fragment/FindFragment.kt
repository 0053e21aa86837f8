/*
 * Hosts a child fragment declared in its own layout and passes its tab id on to it. onCreate reads
 * the id that newInstance stored, and initView then has the child's view model load that tab's
 * content and sets up the child's clicks.
 */
package com.ralreza.health.ui.home.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.ralreza.health.base.BaseFragmentLi
import com.ralreza.health.databinding.FragmentFindBinding
import com.ralreza.health.ui.home.subject.FindNormalSubjectFragment
import com.ralreza.health.viewmodel.state.FindViewModel

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class FindFragment : BaseFragmentLi<FindViewModel, FragmentFindBinding>() {

    private var tabId: Int = 0
    private lateinit var fragment: Fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            tabId = it.getInt(ARG_PARAM1)
        }
    }
    override fun initView(savedInstanceState: Bundle?) {
        // The !! and the casts below require the layout container to already hold a
        // FindNormalSubjectFragment when initView runs.
        fragment = childFragmentManager.findFragmentById(mDatabind.fragment.id)!!
        (fragment as FindNormalSubjectFragment).requestFindSubjecViewModel.getTabContent(tabId)
        (fragment as FindNormalSubjectFragment).initClick()
    }

    companion object {
        @JvmStatic
        fun newInstance(id:Int) =
            FindFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_PARAM1, id)
                }
            }
    }
}
