/*
 * Shows the membership tab: a header with the user's name, avatar and membership state, an open or
 * renew button, and a pager with one content page per category. initUi fills the header from the
 * cached login state and requests the tab's data. The observer caches the returned user, refreshes
 * the header and rebuilds the pages. Login, user-update and tab-jump events re-enter these same
 * steps. The last response is kept in vipResponse so that a jump can find a category's page index.
 */
package com.ralreza.health.ui.home.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.squareup.otto.Subscribe
import com.ralreza.health.R
import com.ralreza.health.base.BaseFragmentLi
import com.ralreza.health.data.model.bean.CategoryTree
import com.ralreza.health.data.model.bean.Data
import com.ralreza.health.data.model.bean.VipResponse
import com.ralreza.health.databinding.FragmentVipBinding
import com.ralreza.health.event.LoginEvent
import com.ralreza.health.event.TabGoVipEvent
import com.ralreza.health.event.UserInfoUpdateEvent
import com.ralreza.health.ui.adapter.MyPagerAdapter
import com.ralreza.health.ui.home.vip.VipContentFragment
import com.ralreza.health.ui.home.vip.VipHistoryListActivity
import com.ralreza.health.ui.home.vip.VipOpenActivity
import com.ralreza.health.utils.CacheUtil
import com.ralreza.health.utils.SanYanConfigUtils
import com.ralreza.health.utils.VibratorUtils
import com.ralreza.health.viewmodel.request.RequestVipModel
import com.ralreza.health.viewmodel.state.VipViewModel

/**
 * VIP fragment
 *
 */
class VipFragment : BaseFragmentLi<VipViewModel, FragmentVipBinding>() {

    /**
     * Tab id from the vip_id argument. It is sent with each data request and passed to
     * VipOpenActivity as topic_id.
     */
    private var idTab: Int = 0
    /**
     * Last successful response. It stays uninitialized until the first success, which
     * onTabGoVipEvent checks before using it.
     */
    lateinit var vipResponse: VipResponse

    /**
     * Page titles, kept in the same order as mFragments so that index i names page i.
     */
    val mTitles = ArrayList<String>()

    private var mAdapter: MyPagerAdapter? = null

    private val mFragments = ArrayList<Fragment>()

    private val requestVipModel : RequestVipModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            idTab = it.getInt("vip_id")
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(requestVipModel)
        initUi()
        initClick()
    }

    private fun initUi() {
        // When logged in with a cached user, shows the name and the default open labels;
        // initVipData may later replace these with renewal text.
        if (CacheUtil.isLogin()) { //已登录
            val user = CacheUtil.user
            if (user != null) {
                mDatabind.tvName.text = user.name
                mDatabind.tvOpen.text = "立即开通"
                mDatabind.tvDesc.text = "开通会员"
            }
        } else { //未登录
            // When logged out, shows guest labels and an empty pager, so any earlier pages are
            // removed.
            mDatabind.tvName.text = "游客"
            mDatabind.tvOpen.text = "登录/注册"
            mDatabind.tvDesc.text = "开通会员尊享各项权益"
            mFragments.clear()
            initPage(ArrayList(), ArrayList<Data>())
        }
        // Requested whether or not the user is logged in.
        requestVipModel.getVipData(idTab)
    }

    override fun createObserver() {
        requestVipModel.vipDataState.observe(viewLifecycleOwner, Observer { resultState ->
            if (resultState.isSuccess) {
                // A success with null data is ignored, leaving the header and pages as they were.
                val data = resultState.data ?: return@Observer
                vipResponse = data
                // The returned user replaces the cached one before initVipData reads it.
                if (null != vipResponse.user) {
                    CacheUtil.user = vipResponse.user
                    initVipData()
                }

                // Pages are rebuilt on every non-null success, even when user is null.
                initPage(vipResponse.category_tree ,vipResponse.plan?.data)
            } else {
                showToast(resultState.errorMsg)
            }
        })
    }

    @Subscribe
    fun onLoginEvent(event: LoginEvent) {
        // After login, the header setup and the data request are both redone.
        initUi()
    }

    @Subscribe
    fun onVipEvent(event: UserInfoUpdateEvent) {
        initVipData()
    }

    private fun initVipData() {
        var userInfo = CacheUtil.user
        if (userInfo != null) {
            mDatabind.tvName.text = userInfo.name
            if (!TextUtils.isEmpty(userInfo.avatar_url)) {
                Glide.with(this)
                    .load(userInfo.avatar_url)
                    .placeholder(R.mipmap.head_default)
                    .fallback(R.mipmap.head_default)
                    .error(R.mipmap.head_default)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .into(mDatabind.ivHead)
            }
            // vip_expire is in seconds
            if (userInfo.vip_expire != 0L && userInfo.vip_expire * 1000 >= TimeUtils.getNowMills()) {
                // Membership counts as active when vip_expire is non-zero and, converted to
                // milliseconds, is not earlier than now. For example, a vip_expire of 0 always
                // means inactive.
                mDatabind.ivVipOpened.visibility = View.VISIBLE
                // Only the exact value no shows the expiry label. Any other auto_renewal value,
                // including null, shows the auto-renewal label.
                if (userInfo.auto_renewal == "no") {
                    mDatabind.tvDesc.text = "会员到期 " + TimeUtils.millis2String(userInfo.vip_expire * 1000, "yyyy-MM-dd")
                } else {
                    mDatabind.tvDesc.text = "自动续费 " + TimeUtils.millis2String(userInfo.vip_expire * 1000, "yyyy-MM-dd")
                }
                mDatabind.tvOpen.text = "立即续费"

            } else {
                mDatabind.ivVipOpened.visibility = View.GONE
                mDatabind.tvDesc.text = "开通会员"
                mDatabind.tvOpen.text = "立即开通"
            }

        }
        // Checked after the block, so a missing user always ends with the log-in prompt as the
        // name.
        if (CacheUtil.user == null) {
            mDatabind.tvName.text = "请先登录~"
        }
    }

    private fun initClick() {

        mDatabind.tvVipList.setOnClickListener {
            val intent = Intent(activity, VipHistoryListActivity::class.java)
            SanYanConfigUtils.openActivity(requireActivity(), intent)
        }
        // Opens VipOpenActivity even when logged out, when the button reads 登录/注册 (log in /
        // register).
        mDatabind.tvOpen.setOnClickListener {
            VibratorUtils.getVibrator(requireActivity())
            val intent = Intent(requireActivity(), VipOpenActivity::class.java)
            intent.putExtra("topic_id", idTab)
            SanYanConfigUtils.openActivity(requireActivity(), intent)
        }
    }

    /**
     * Replaces the pages with one VipContentFragment and one title per category. Every tab shares
     * the same data list, or gets an empty list when data is null.
     */
    private fun initPage(categoryTree: ArrayList<CategoryTree>?, data: ArrayList<Data>? = ArrayList()) {
        mFragments.clear()
        mTitles.clear()
        categoryTree?.let {
            for (i in it.indices) {
                val vipContentFragment = if(data == null){
                    VipContentFragment.newInstance(it[i].id, it[i].children, ArrayList())
                }else{
                    VipContentFragment.newInstance(it[i].id, it[i].children, data)
                }
                mFragments.add(vipContentFragment)
                mTitles.add(it[i].category)
            }
        }

        // A new adapter is built on every call over the just-cleared lists, and the tab strip is
        // rebound to it.
        mAdapter = MyPagerAdapter(childFragmentManager, mFragments, mTitles)
        mDatabind.viewpager.adapter = mAdapter
        mDatabind.tabLayout.setViewPager(mDatabind.viewpager as ViewPager)
        // Keeps two pages on each side of the current one alive.
        mDatabind.viewpager.offscreenPageLimit = 2
    }

    /**
     * 活动 点击会员课 指定 tab
     */
    @Subscribe
    fun onTabGoVipEvent(event: TabGoVipEvent) {
        if (!::vipResponse.isInitialized) return
        // Page index i matches category i because initPage adds one page per category in
        // category_tree order. If several ids match, the last match is left selected.
        for (i in vipResponse.category_tree.indices) {
            if (event.category_parent == vipResponse.category_tree[i].id) {
                mDatabind.viewpager.setCurrentItem(i, true)
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(id:Int) =
            VipFragment().apply {
                arguments = Bundle().apply {
                    // Logs the new fragment's idTab, which is still 0 here because onCreate has
                    // not yet read the argument.
                    Log.i("","-----idTab----"+idTab)
                    putInt("vip_id", id)
                }
            }
    }
}
