/*
 * Shows the account page: a header with name, VIP status, bean balance and avatar, a four-tab
 * pager of child pages, and sharing to QQ or Weibo. At start it either requests user info through
 * RequestMineViewModel or draws the guest header at once. The observer caches a successful result,
 * and updateUserInfo then redraws the header from CacheUtil alone, so the cache must be written
 * before any redraw. Login, profile and VIP bus events trigger the same redraw. Share events
 * choose a channel, and the results that come back through onActivityResult go to the QQ listener
 * iu and to the Weibo API held by MyApplication.
 */
package com.ralreza.health.ui.fragment

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions.bitmapTransform
import com.sina.weibo.sdk.api.WebpageObject
import com.sina.weibo.sdk.api.WeiboMultiMessage
import com.sina.weibo.sdk.share.WbShareCallback
import com.squareup.otto.Subscribe
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import com.ralreza.health.MyApplication
import com.ralreza.health.R
import com.ralreza.health.base.BaseFragmentLi
import com.ralreza.health.data.model.bean.UserInfo
import com.ralreza.health.data.model.enums.VipType
import com.ralreza.health.databinding.ActivityMineBinding
import com.ralreza.health.event.LoginEvent
import com.ralreza.health.event.ShareUrlEvent
import com.ralreza.health.event.UserInfoUpdateEvent
import com.ralreza.health.event.VipEvent
import com.ralreza.health.ui.adapter.MyPagerAdapter
import com.ralreza.health.ui.home.vip.VipHistoryListActivity
import com.ralreza.health.ui.home.vip.VipOpenActivity
import com.ralreza.health.ui.mine.MessageActivity
import com.ralreza.health.ui.mine.ProfileActivity
import com.ralreza.health.ui.mine.RechargeActivity
import com.ralreza.health.ui.mine.ScanCaptureActivity
import com.ralreza.health.ui.mine.SettingActivity
import com.ralreza.health.ui.mine.WebActivity
import com.ralreza.health.ui.mine.fragment.BrowsingHistoryFragment
import com.ralreza.health.ui.mine.fragment.MyCourseFragment
import com.ralreza.health.ui.mine.fragment.MyDownloadFragment
import com.ralreza.health.ui.mine.fragment.VideoFavoriteFragment
import com.ralreza.health.utils.BlurBitmapUtil
import com.ralreza.health.utils.CacheUtil
import com.ralreza.health.utils.GlideUtils
import com.ralreza.health.utils.SanYanConfigUtils
import com.ralreza.health.viewmodel.request.RequestMineViewModel
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.UUID
import jp.wasabeef.glide.transformations.BlurTransformation
import kotlin.math.abs
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * Child-page setup waits for lazyLoadData, while the header is drawn from initView, the view-model
 * observer and the bus handlers.
 */
class MineFragment : BaseFragmentLi<BaseViewModel, ActivityMineBinding>(), View.OnClickListener {
    /**
     * Built again on each initTopView call around the same fragment list, then attached to the
     * pager.
     */
    private var mAdapter: MyPagerAdapter? = null

    /**
     * Filled only once, so calling lazyLoadData again reuses the same four page instances instead
     * of adding duplicates.
     */
    private val mFragments: ArrayList<Fragment> = ArrayList()

    /**
     * Tab titles are matched to pages by index, so their order must follow the order in which
     * initTopView adds fragments.
     */
    private val mTitles = arrayListOf("视频收藏", "我的课程", "我的下载", "浏览记录")

    /**
     * Shared by sendToQQ and onActivityResult to receive QQ share results. It is assigned in
     * initView, so reaching either method before then throws UninitializedPropertyAccessException.
     */
    lateinit var iu: IUiListener

    private val requestMineViewModel: RequestMineViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        // Loading-state changes from the view model drive this fragment's loading display.
        addLoadingObserve(requestMineViewModel)
        // A logged-in user gets a fresh fetch and the header is drawn later from the observer. A
        // guest gets the default header straight away.
        if (CacheUtil.isLogin()) {
            requestMineViewModel.getUserInfo()
        }else{
            updateUserInfo()
        }
        // The toolbar image starts hidden and fades in as the app bar collapses.
        mDatabind.ivImgToolbar.alpha = 0f
        mDatabind.llUserInfo.setOnClickListener(this)
        mDatabind.serviceImageView.setOnClickListener(this)
        mDatabind.scanImageView.setOnClickListener(this)
        mDatabind.messageImageView.setOnClickListener(this)
        mDatabind.settingImageView.setOnClickListener(this)
        mDatabind.tvRecharge.setOnClickListener(this)
        mDatabind.tvOpen.setOnClickListener(this)
        mDatabind.tvName.setOnClickListener(this)
        mDatabind.tvVipList.setOnClickListener(this)
        // Alpha is the fraction of the app bar that has scrolled away. For example, an offset of
        // -150 with a totalScrollRange of 300 gives 150 / 300 = 0.5.
        mDatabind.appbar.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            mDatabind.ivImgToolbar.alpha = abs(verticalOffset) * 1.0f / appBarLayout.totalScrollRange
        }
        // Only errors and cancellation give feedback. A completed share and a warning are ignored.
        iu = object : IUiListener {
            override fun onComplete(iUiListener: Any?) {

            }

            override fun onError(uiError: UiError?) {
                uiError?.let { showToast(it.errorMessage) }
            }

            override fun onCancel() {
                showToast("取消授权")
            }

            override fun onWarning(i: Int) {}
        }
        initRefresh()
    }

    private fun initRefresh() {

    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        initTopView()
    }

    /**
     * Builds the pager's pages, adapter and tab strip. An offscreen limit of 3 with four pages
     * means that, from any tab, every other page is within range, so none is destroyed once
     * created.
     */
    private fun initTopView() {
        // 如果Fragment集合为空，则创建各页面并添加到集合中
        if (mFragments.size == 0) {
            // The second argument strings are passed to the child pages exactly as written.
            mFragments.add(VideoFavoriteFragment.newInstance("Switch Fragment1", "0"))
            mFragments.add(MyCourseFragment.newInstance("Switch Fragment1", "1"))
            mFragments.add(MyDownloadFragment.newInstance("Switch Fragment1", "3"))
            mFragments.add(BrowsingHistoryFragment.newInstance("Switch Fragment1", "4"))
        }
        mAdapter = MyPagerAdapter(childFragmentManager, mFragments, mTitles)
        mDatabind.viewpager.adapter = mAdapter
        mDatabind.viewpager.offscreenPageLimit = 3
        mDatabind.tabLayout.setViewPager(mDatabind.viewpager)
    }

    /**
     * A null view or an unlisted id matches no branch and does nothing. Most targets open through
     * SanYanConfigUtils.openActivity, while profile and settings start directly with
     * startActivity.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_open -> {
                val intent = Intent(requireActivity(), VipOpenActivity::class.java)
                intent.putExtra("type", VipType.Open.type)
                SanYanConfigUtils.openActivity(requireActivity(), intent)
            }

            R.id.serviceImageView -> {
                val intent = Intent(requireActivity(), WebActivity::class.java)
                intent.putExtra("title", "意见反馈")
                intent.putExtra("url", "https://support.qq.com/product/YOUR_PRODUCT_ID")
                SanYanConfigUtils.openActivity(requireActivity(), intent)
            }

            // Behaves the same as the ll_user_info branch: the profile opens when logged in,
            // otherwise the login flow opens.
            R.id.tv_name -> {
                if (CacheUtil.isLogin()) {
                    startActivity(Intent(requireActivity(), ProfileActivity::class.java))
                } else {
                    SanYanConfigUtils.openLoginActivity(requireActivity())
                }
            }

            R.id.scanImageView -> {
                val intent = Intent(requireActivity(), ScanCaptureActivity::class.java)
                intent.putExtra("from", "mine")
                SanYanConfigUtils.openActivity(requireActivity(), intent)
            }

            R.id.messageImageView -> {
                val intent = Intent(requireActivity(), MessageActivity::class.java)
                SanYanConfigUtils.openActivity(requireActivity(), intent)
            }

            R.id.settingImageView -> {
                startActivity(Intent(requireActivity(), SettingActivity::class.java))
            }

            R.id.ll_user_info -> {
                if (CacheUtil.isLogin()) {
                    startActivity(Intent(requireActivity(), ProfileActivity::class.java))
                } else {
                    SanYanConfigUtils.openLoginActivity(requireActivity())
                }
            }

            R.id.tv_recharge -> {
                val intent = Intent(requireActivity(), RechargeActivity::class.java)
                SanYanConfigUtils.openActivity(requireActivity(), intent)
            }

            R.id.tv_vip_list -> {
                // The intent is built from the nullable activity, but the launch uses
                // requireActivity().
                val intent = Intent(activity, VipHistoryListActivity::class.java)
                SanYanConfigUtils.openActivity(requireActivity(), intent)
            }
        }
    }


    override fun createObserver() {
        // A success is stored in CacheUtil before updateUserInfo runs, because that method reads
        // only the cache. Any other state shows its error message.
        requestMineViewModel.userInfoState
            .observe(this) { resultState ->
                when {
                    resultState.isSuccess -> {
                        CacheUtil.setUser(resultState.data as UserInfo)
                        updateUserInfo()
                    }
                    else -> {
                        showToast(resultState.errorMsg)
                    }
                }
            }
    }

    /**
     * Rebuilds every header view from cached state. If the user is logged in but the cache holds
     * no user, the let block is skipped and the views keep their previous content.
     */
    private fun updateUserInfo() {
        if (CacheUtil.isLogin()) {
            val userInfo = CacheUtil.getUser()
            userInfo?.let {
                mDatabind.ivTitleLogin.visibility = View.GONE
                mDatabind.llVipAll.visibility = View.VISIBLE
                mDatabind.ivUserInfo.visibility = View.VISIBLE
                mDatabind.tvName.text = userInfo.name
                if (CacheUtil.isVip()) {
                    mDatabind.tvVip.text = "VIP会员"
                    mDatabind.ivVipImage.setImageResource(R.mipmap.mine_vip_logo)
                    mDatabind.llVip.background =
                        resources.getDrawable(R.drawable.shape_mine_vip, null)
                    // Only the exact value "no" counts as no auto-renewal. Any other value,
                    // including an empty one, takes the renewal branch.
                    if (userInfo.auto_renewal == "no") {
                        // vip_expire is multiplied by 1000L, so it is treated as seconds. For
                        // example, 1000 becomes 1,000,000 ms before formatting. The Long literal
                        // keeps the product from overflowing Int.
                        mDatabind.tvVipTag.text =
                            "会员到期 ${
                                TimeUtils.millis2String(
                                    userInfo.vip_expire * 1000L, "yyyy-MM-dd"
                                )
                            }"
                        mDatabind.tvVipTitle.text = "vip会员"
                    } else {
                        mDatabind.tvVipTag.text =
                            "自动续费 ${
                                TimeUtils.millis2String(
                                    userInfo.vip_expire * 1000L, "yyyy-MM-dd"
                                )
                            }"
                        mDatabind.tvVipTitle.text = "续费会员"

                    }
                    mDatabind.tvOpen.text = "立即续费"
                } else {
                    mDatabind.tvVip.text = "普通会员"
                    mDatabind.tvVipTag.text = "开通会员可享受更多权益哦"
                    mDatabind.tvOpen.text = "立即开通"
                    mDatabind.llVip.background =
                        resources.getDrawable(R.drawable.shape_mine_not_vip, null)
                    mDatabind.ivVipImage.setImageResource(R.mipmap.mine_not_vip)
                    mDatabind.tvVipTitle.text = "开通会员"
                }
                mDatabind.tvDouNum.text = "金豆：${userInfo.balance}"
                // With no avatar URL, the round avatar and the blurred background both come from
                // the bundled default image. The blur runs synchronously on the decoded bitmap.
                if (null == it.avatar_url || it.avatar_url.isEmpty()) {
                    Glide.with(
                        requireActivity()
                    ).load(R.mipmap.head_default)
                        .apply(
                            bitmapTransform(
                                CircleCrop()
                            )
                        ).into(mDatabind.avatarView)
                    val drawable = resources.getDrawable(R.mipmap.head_default) // 头像图片
                    val bitmap: Bitmap = (drawable as BitmapDrawable).bitmap
                    val blurredBitmap: Bitmap = BlurBitmapUtil.blurBitmap(requireActivity(), bitmap, 25, 4) // 模糊化处理
                    // 将模糊化后的 bitmap 设置到背景图 ImageView 上
                    mDatabind.ivBg.setImageBitmap(blurredBitmap)
                } else {
                    // The same URL is loaded twice: once cropped to a circle for the avatar and
                    // once blurred for the background. The default image covers loading, null and
                    // failure cases in both loads.
                    Glide.with(
                        requireActivity()
                    ).load(GlideUtils.getUrl(it.avatar_url))
                        .placeholder(R.mipmap.head_default)
                        .fallback(R.mipmap.head_default)
                        .error(R.mipmap.head_default)
                        .apply(
                            bitmapTransform(
                                CircleCrop()
                            )
                        ).into(mDatabind.avatarView)
                    Glide.with(
                        requireActivity()
                    ).load(GlideUtils.getUrl(it.avatar_url))
                        .placeholder(R.mipmap.head_default)
                        .fallback(R.mipmap.head_default)
                        .error(R.mipmap.head_default)
                        .apply(
                            bitmapTransform(
                                BlurTransformation(100)
                            )
                        ).into(mDatabind.ivBg)
                }
            }
        } else {
            // The guest state resets every text that the logged-in branch sets except tvVipTitle,
            // and hides the VIP block.
            mDatabind.tvVip.text = "游客"
            mDatabind.tvDouNum.text = "金豆：0"
            mDatabind.tvVipTag.text = "开通会员尊享各项权益"
            mDatabind.tvName.text = "登录/注册"
            mDatabind.tvOpen.text = "登录/注册"
            mDatabind.ivTitleLogin.visibility = View.VISIBLE
            mDatabind.llVipAll.visibility = View.GONE
            mDatabind.ivUserInfo.visibility = View.GONE
            Glide.with(
                this
            ).load(R.mipmap.head_default)
                .apply(
                    bitmapTransform(
                        CircleCrop()
                    )
                ).into(mDatabind.avatarView)
            val drawable = resources.getDrawable(R.mipmap.head_default) // 头像图片
            val bitmap: Bitmap = (drawable as BitmapDrawable).bitmap
            val blurredBitmap: Bitmap = BlurBitmapUtil.blurBitmap(requireActivity(), bitmap, 25, 4) // 模糊化处理
            // 将模糊化后的 bitmap 设置到背景图 ImageView 上
            mDatabind.ivBg.setImageBitmap(blurredBitmap)
        }
    }

    /**
     * Each bus handler ignores its event's contents and simply redraws the header from the cache.
     */
    @Subscribe
    fun onLoginEvent(event: LoginEvent) {
        updateUserInfo()
    }

    @Subscribe
    fun onUserInfoUpdateEvent(event: UserInfoUpdateEvent) {
        updateUserInfo()
    }


    @Subscribe
    fun onVipEvent(event: VipEvent) {
        updateUserInfo()
    }


    @Subscribe
    fun onShareUrlEvent(event: ShareUrlEvent) {
        // Only "qq" and "sina" are handled. Any other type is silently ignored.
        when (event.type) {
            "qq" -> {
                sendToQQ(event.title, event.url)
            }

            "sina" -> {
                sendToSina(event.title, event.url)
            }
        }
    }

    private fun sendToSina(title: String, url: String) {
        val mediaObject = WebpageObject()
        // A new random identify is generated for each share.
        mediaObject.identify = UUID.randomUUID().toString()
        mediaObject.title = title
        mediaObject.description = "描述"
        // 将 logo 压缩为网页对象的缩略图
        val bitmap = BitmapFactory.decodeResource(resources, R.mipmap.logo)
        var output: ByteArrayOutputStream? = null
        try {
            output = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, 85, output)
            val data = output.toByteArray()
            mediaObject.thumbData = data
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // The stream is closed even when compression fails, and a failure while closing is
            // only logged.
            try {
                output?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        mediaObject.actionUrl = url

        val message = WeiboMultiMessage()
        message.mediaObject = mediaObject

        // Assumes MyApplication has already created mWBAPI. This call has no null check, unlike
        // the one in onActivityResult.
        MyApplication.getInstance().mWBAPI.shareMessage(requireActivity(), message, false)
    }

    private fun sendToQQ(title: String, url: String) {
        // The permission flag is set before createInstance within the same call, so each share
        // runs in that order.
        Tencent.setIsPermissionGranted(true)

        // A new Tencent instance is created on every share. The third argument is the FileProvider
        // authority string.
        val tencent = Tencent.createInstance("YOUR_QQ_APP_ID", context,"com.ralreza.health.fileprovider")

        val params = Bundle()
        params.putString("title", title)
        params.putString("summary", "要分享的摘要")
        params.putString("targetUrl", url)
        params.putString("appName", resources.getString(R.string.app_name))
        params.putInt("req_type", 1)

        // The outcome arrives through iu, either directly or through the result routing in
        // onActivityResult.
        tencent.shareToQQ(requireActivity(), params, iu)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every result is first offered to the QQ SDK. One specific request and result code pair
        // is additionally passed to handleResultData, and both calls report through iu.
        Tencent.onActivityResultData(requestCode, resultCode, data, iu)
        if (requestCode == 10100) {
            if (resultCode == 11101) {
                Tencent.handleResultData(data, iu)
            }
        }

        // The Weibo result is handled only when the API exists. Its callbacks do nothing, so Weibo
        // share outcomes produce no feedback here.
        if (MyApplication.getInstance().mWBAPI != null) {
            MyApplication.getInstance().mWBAPI.doResultIntent(data, object : WbShareCallback {
                override fun onComplete() {

                }

                override fun onError(error: com.sina.weibo.sdk.common.UiError?) {

                }

                override fun onCancel() {

                }
            })
        }
        // The base class is called last, after both SDKs have seen the result.
        super.onActivityResult(requestCode, resultCode, data)
    }

    companion object {


        /**
         * @param param1 参数1
         * @param param2 参数2
         * @return A new instance of fragment MineFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String): MineFragment {
            // The two strings are stored in the arguments Bundle under the keys "param1" and
            // "param2".
            val fragment = MineFragment()
            val args = Bundle()
            args.putString("param1", param1)
            args.putString("param2", param2)
            fragment.arguments = args
            return fragment
        }
    }
}

/**
 * These hold the same keys that newInstance writes as literals.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
