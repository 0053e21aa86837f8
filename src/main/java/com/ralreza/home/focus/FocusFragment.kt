/*
 * Hosts the followed-content screen: a two-page pager of disease and expert fragments, plus two
 * summary lists with buttons that open the full disease and expert lists. initData only wires
 * views, and data is first fetched from onResume, which calls loadData each time the fragment
 * resumes. loadData sends two independent requests, and each one replaces one summary adapter's
 * contents. Pull-to-refresh and focus changes in either summary adapter also reload the child
 * pages by calling their onResume directly.
 */
package com.ralreza.home.focus

import android.graphics.Color
import androidx.fragment.app.Fragment
import android.view.View
import com.velvaza.library.base.BaseFragment
import com.velvaza.library.common.execute
import com.velvaza.library.common.onClickWithoutShake
import com.velvaza.library.http.HttpObserver
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.ralreza.home.R
import com.ralreza.home.api.HealthApi
import com.ralreza.home.entity.FollowDisease
import com.ralreza.home.entity.FollowExpert
import kotlinx.android.synthetic.main.fragment_focus.*
import org.jetbrains.anko.support.v4.startActivity

class FocusFragment : BaseFragment() {

    /**
     * Order matters here: index 0 must hold the DiseaseFragment and index 1 the ExpertFragment,
     * because the casts below pick pages by position.
     */
    private val mFragments = ArrayList<Fragment>()
    private val mTitles = arrayOf("疾病","专家")
    private lateinit var mDiseaseAdapter: DiseaseAdapter
    private lateinit var mExpertAdapter: ExpertAdapter

    override fun getLayoutId(): Int {
        return R.layout.fragment_focus
    }

    override fun initData(view: View) {

        mFragments.add(DiseaseFragment())
        mFragments.add(ExpertFragment())
        mViewPager.adapter = InnerPagerAdapter(childFragmentManager,mFragments,mTitles)
        mSlidingTabLayout.setViewPager(mViewPager,mTitles)

        mExpertAllBtn.onClickWithoutShake{
            startActivity<ExpertListActivity>()
        }
        mDiseaseAllBtn.onClickWithoutShake{
            startActivity<DiseaseListActivity>()
        }

        mDiseaseAdapter = DiseaseAdapter()
        mExpertAdapter = ExpertAdapter()

        mDiseaseRecyclerView.adapter = mDiseaseAdapter
        mExpertRecyclerView.adapter = mExpertAdapter

        // A focus change in a summary list re-runs the matching page's onResume, so that page
        // reloads the same followed items.
        mDiseaseAdapter.onFocusChanged {
            (mFragments[0] as DiseaseFragment).onResume()
        }

        mExpertAdapter.onFocusChanged {
            (mFragments[1] as ExpertFragment).onResume()
        }

        mSmartRefreshLayout!!.setRefreshHeader(ClassicsHeader(mContext).setPrimaryColor(Color.WHITE))
        mSmartRefreshLayout!!.setOnRefreshListener {
            loadData()
            (mFragments[0] as DiseaseFragment).onResume()
            (mFragments[1] as ExpertFragment).onResume()
        }
    }

    override fun onResume() {
        super.onResume()
        loadData()
    }

    fun loadData(){
        HealthApi.instance.getFollowDisease()
            .execute(object : HttpObserver<List<FollowDisease>>(){
                override fun onNext(data: List<FollowDisease>) {
                    mSmartRefreshLayout.finishRefresh()
                    mDiseaseAdapter.setNewData(data)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    mSmartRefreshLayout.finishRefresh(false)
                }
            },this)

        // This request has no onError override and never calls finishRefresh, so the refresh
        // indicator ends only on the outcome of the disease request above.
        HealthApi.instance.getFollowExpert()
            .execute(object : HttpObserver<List<FollowExpert>>(){
                override fun onNext(data: List<FollowExpert>) {
                    mExpertAdapter.setNewData(data)
                }
            },this)
    }

}
