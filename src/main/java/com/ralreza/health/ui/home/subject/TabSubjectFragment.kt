/*
 * Shows one subject as a row of tabbed pages, one per category returned by the server. onCreate
 * reads the tab id, query params and title from the arguments stored by newInstance. initView then
 * asks RequestSubjectModel for the tab data, and createObserver hands a successful result to
 * initPage. initPage rebuilds the shared page and title lists and wires them into the view pager
 * and tab strip.
 */
package com.ralreza.health.ui.home.subject

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.ralreza.health.R
import com.ralreza.health.base.BaseFragmentLi
import com.ralreza.health.data.model.bean.CategoryTree
import com.ralreza.health.data.model.bean.Data
import com.ralreza.health.databinding.FragmentTabSubjectBinding
import com.ralreza.health.ui.adapter.MyPagerAdapter
import com.ralreza.health.utils.SanYanConfigUtils
import com.ralreza.health.viewmodel.request.RequestSubjectModel
import com.ralreza.health.viewmodel.state.TabSubjectViewModel
import kotlin.jvm.JvmStatic

class TabSubjectFragment : BaseFragmentLi<TabSubjectViewModel, FragmentTabSubjectBinding>() {
    private var idTab: Int = 0
    private var params: String = ""
    private var title: String = ""
    private val mFragments = ArrayList<Fragment>()
    private val mTitles = ArrayList<String>()
    private val requestSubjectModel: RequestSubjectModel by viewModels()
    private var mAdapter: MyPagerAdapter? = null

    companion object {
        @JvmStatic
        fun newInstance(id: Int, params: String, title: String) =
            TabSubjectFragment().apply {
                arguments = Bundle().apply {
                    putInt("param1", id)
                    putString("param2", params)
                    putString("param3", title)
                }
            }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            idTab = it.getInt("param1")
            // The non-null assertions hold when the fragment is built through newInstance, which
            // stores both strings; if arguments is null, the empty defaults stay.
            params = it.getString("param2")!!
            title = it.getString("param3")!!
        }

    }


    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(requestSubjectModel)
        initUI()
        mDatabind.tvHome.setOnClickListener {
            // Passes this tab's id on to the login screen opened by tapping tvHome.
            SanYanConfigUtils.openLoginActivity(requireActivity(), idTab)
        }

    }

    private fun initUI() {
        Glide.with(requireActivity()).load(R.mipmap.empty_note)
            .into(mDatabind.ivEmpty)
        mDatabind.tabLayout.visibility =
            View.VISIBLE
        mDatabind.viewpager.visibility = View.VISIBLE
        mDatabind.llEmptyView.visibility = View.GONE
        requestSubjectModel.getTabData(idTab, params)
    }

    override fun createObserver() {
        requestSubjectModel.tabDataState.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                // Pages are built only when both the category list and the plan data are present;
                // otherwise the result is ignored and no toast is shown.
                if ((it.data)?.categories != null && (it.data)?.plan?.data != null) {
                    (it.data)?.categories?.let { it1 ->
                        (it.data)?.plan?.data?.let { it2 ->
                            initPage(
                                it1, it2
                            )
                        }
                    }
                }
            } else {
                showToast(it.errorMsg)
            }
        }
    }

    private fun initPage(
        category_tree: ArrayList<CategoryTree>, data: ArrayList<Data>
    ) {
        // Both lists are cleared first so that a repeated result replaces the pages rather than
        // appending duplicates.
        mFragments.clear()
        mTitles.clear()
        for (category in category_tree) {
            mFragments.add(
                TabSubjectContentFragment.newInstance(
                    category.id, data, params
                )
            )
            // The tab matching this page's own title is shown as "all"
            if (category.category.replace(" ", "") == (title.replace(
                    " ", ""
                ))
            ) {
                // For example, the title "Heart Care" and the category "HeartCare" match once
                // spaces are removed, so that tab gets this label.
                mTitles.add("全部")
            } else {
                mTitles.add(category.category)
            }
        }
        // With one category or none, the tab strip is hidden and only the pager stays visible.
        if (mFragments.size <= 1) {
            mDatabind.tabLayout.visibility = View.GONE
        }
        mAdapter = MyPagerAdapter(
            childFragmentManager, mFragments, mTitles
        )
        mDatabind.viewpager.adapter = mAdapter
        mDatabind.tabLayout.setViewPager(mDatabind.viewpager)
        // Keeps up to two pages on each side of the current one alive while swiping.
        mDatabind.viewpager.offscreenPageLimit = 2
    }

}
