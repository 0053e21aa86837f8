/*
 * Lets the user buy or renew a membership. It shows the cached user's name, avatar and expiry or
 * auto-renew date, a horizontal list of plans with the first one preselected, and a rights image.
 * Tapping the open button passes the selected plan to PayBottomDialog along with the event bus.
 * The PayEvent handler sends payVip, and its response starts either an Alipay task on a background
 * thread or a WeChat request through api. An Alipay success reloads user info, caches it and posts
 * UserInfoUpdateEvent, whose handler shows the result and closes the screen. The select and
 * vip_expire fields carry state between the plan list, the open button and those handlers.
 */
package com.ralreza.health.ui.home.vip

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.gyf.immersionbar.ImmersionBar
import com.library.flowlayout.SpaceItemDecoration
import com.squareup.otto.Subscribe
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.ralreza.health.R
import com.ralreza.health.base.BaseActivityLi
import com.ralreza.health.data.model.bean.VipOpenItem
import com.ralreza.health.data.model.bean.WechatResponse
import com.ralreza.health.data.model.enums.VipType
import com.ralreza.health.databinding.ActivityVipOpenBinding
import com.ralreza.health.event.PayEvent
import com.ralreza.health.event.UserInfoUpdateEvent
import com.ralreza.health.event.VipEvent
import com.ralreza.health.event.VipPayCheckEvent
import com.ralreza.health.pay.AuthResult
import com.ralreza.health.pay.PayResult
import com.ralreza.health.ui.adapter.vip.VipOpenListAdapter
import com.ralreza.health.ui.home.course.widget.PayBottomDialog
import com.ralreza.health.ui.mine.WebActivity
import com.ralreza.health.utils.CacheUtil
import com.ralreza.health.utils.ImageUtils
import com.ralreza.health.utils.UIUtils
import com.ralreza.health.utils.VibratorUtils
import com.ralreza.health.viewmodel.request.RequestFindSubjectViewModel
import com.ralreza.health.viewmodel.request.RequestMineViewModel
import com.ralreza.health.viewmodel.request.RequestVipModel
import com.ralreza.health.viewmodel.state.VipOpenViewModel

/**
 * Vip开通页
 */
class VipOpenActivity : BaseActivityLi<VipOpenViewModel, ActivityVipOpenBinding>() {
    private val requestVipModel: RequestVipModel by viewModels()
    private val requestMineViewModel: RequestMineViewModel by viewModels()
    val requestFindSubjecViewModel: RequestFindSubjectViewModel by viewModels()
    private var data: ArrayList<VipOpenItem>? = null
    private lateinit var vipOpenListAdapter: VipOpenListAdapter
    private lateinit var api: IWXAPI
    /**
     * Snapshot of the cached user's vip_expire, taken when the open button is tapped. Zero selects
     * the "opened" toast and anything else the "renewed" toast.
     */
    private var vip_expire = 0
    /**
     * Index of the chosen plan. It starts at 0 to match the first item being preselected when the
     * list loads.
     */
    private var select = 0
    private var topic_id = 0


    override fun initStatusBar() {
        //初始化沉浸式
        ImmersionBar.with(this)
            .titleBar(mDatabind.includeBar.llToolBar, false)
            .transparentBar()
            .init()
    }

    /**
     * The loading observer is added before getVipOpenList so that request's progress is tracked.
     */
    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(requestVipModel)
        initV()
        initClick()
        requestVipModel.getVipOpenList()

        // api is lateinit and is only used in payWechat, which runs after a payVip response
        // arrives.
        api = WXAPIFactory.createWXAPI(
            this,
            "YOUR_WECHAT_APP_ID", true
        )
        api.registerApp("YOUR_WECHAT_APP_ID")
        // The "vip_settings" key pairs with the vip_settings.vip_rights_img field read in the
        // iamgeData observer.
        requestFindSubjecViewModel.getSleepImage("vip_settings")
    }

    private fun initV() {
        mDatabind.includeBar.tvTitle.text = "泽桥会员"
        mDatabind.includeBar.tvRight.visibility = View.VISIBLE
        mDatabind.includeBar.tvRight.text = "会员记录"
        CacheUtil.getUser()?.let {
            mDatabind.tvName.text = it.name
            if (!it.avatar_url.isNullOrEmpty()) {
                Glide.with(this).load(it.avatar_url)
                    .placeholder(R.mipmap.head_default)
                    .fallback(R.mipmap.head_default)
                    .error(R.mipmap.head_default)
                    .apply(RequestOptions.bitmapTransform(CircleCrop())).into(mDatabind.ivHead)
            }
            // Zero means the user has no membership yet. Otherwise vip_expire is in seconds and is
            // multiplied by 1000 to get the milliseconds millis2String expects.
            if (it.vip_expire == 0L) {
                mDatabind.tvDesc.text = "开通会员"
                mDatabind.tvOpen.text = "立即开通"
            } else {
                // Only the exact value "no" shows the expiry label; any other value shows the
                // auto-renew label.
                if (it.auto_renewal == "no") {
                    mDatabind.tvDesc.text =
                        "会员到期 " + TimeUtils.millis2String(it.vip_expire * 1000L, "yyyy-MM-dd")
                } else {
                    mDatabind.tvDesc.text =
                        "自动续费 " + TimeUtils.millis2String(it.vip_expire * 1000L, "yyyy-MM-dd")
                }
                mDatabind.tvOpen.text = "立即续费"
            }
        }
        // When no user is cached, the header shows a login prompt and a default image in place of
        // the avatar.
        if (CacheUtil.getUser() == null) {
            mDatabind.tvName.text = "请先登录~"
            Glide.with(this).load(R.mipmap.empty_note)
                .apply(RequestOptions.bitmapTransform(CircleCrop())).into(mDatabind.ivHead)
        }
        // A matching "type" extra overrides the button text chosen above; -1 or any other value
        // leaves it as is.
        val intExtra = intent.getIntExtra("type", -1)
        if (intExtra == VipType.Open.type) {
            mDatabind.tvOpen.text = "立即开通"
        } else if (intExtra == VipType.Goon.type) {
            mDatabind.tvOpen.text = "立即续费"
        }
    }

    override fun createObserver() {
        requestFindSubjecViewModel.iamgeData.observe(this) { resultState ->
            if (resultState.isSuccess) {
                val p = mDatabind.ivVipSetting.layoutParams
                p.width = ImageUtils.getIntScreenWidth() - UIUtils.dp2px(this, 40f)
                // The image keeps an 11:7 shape: a width of 1000 px gives 7000 / 11 = 636 px after
                // integer division.
                p.height = p.width * 7 / 11
                mDatabind.ivVipSetting.layoutParams = p
                Glide.with(this).load(resultState.data?.vip_settings?.vip_rights_img)
                    .placeholder(R.drawable.shape_bg_f6)
                    .fallback(R.drawable.shape_bg_f6)
                    .error(R.drawable.shape_bg_f6)
                    .into(mDatabind.ivVipSetting)
            } else {
                showToast(resultState.errorMsg)
            }
        }
        /**
         * VIip类型结果
         */
        requestVipModel.vipOpenDataState.observe(this) {
            if (it.isSuccess) {
                val data = it.listData
                if (data.size > 0) {
                    // Preselecting the first item matches the initial value 0 of select.
                    data[0].select = true
                }
                vipOpenListAdapter = VipOpenListAdapter(data)
                vipOpenListAdapter.setOnItemClickListener { adapter, view, i ->
                    for (item in vipOpenListAdapter!!.data) {
                        // Only the clicked position ends up selected, and select records that
                        // position for the open button.
                        item.select = vipOpenListAdapter.data.indexOf(item) == i
                        select = i
                        vipOpenListAdapter.notifyDataSetChanged()
                    }
                }
                mDatabind.rv.apply {
                    if (context != null) {
                        layoutManager = LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false)
                        setHasFixedSize(true)
                        adapter = vipOpenListAdapter
                    }
                }
                mDatabind.rv.addItemDecoration(
                    SpaceItemDecoration(
                        UIUtils.dp2px(this, 5f),
                    )
                )
            } else {
                showToast(it.errMessage)
            }
        }

        requestVipModel.payVipState.observe(this) {
            if (it.isSuccess) {
                val data = it.data
                // The response may carry an Alipay order string, WeChat parameters or both. Each
                // part that is present starts its own payment.
                if (!data?.alipay.isNullOrEmpty()) {
                    payV2(data?.alipay)
                }
                data?.wechat?.let { wechat ->
                    payWechat(wechat)
                }
            } else {
                showToast(it.errorMsg)
            }
        }
        requestMineViewModel.userInfoState.observe(this) {
            if (it.isSuccess) {
                // The fresh user is cached before posting, so the onUserInfoUpdateEvent subscriber
                // sees the updated data.
                CacheUtil.setUser(it.data)
                mBus.post(UserInfoUpdateEvent())
            }
        }
    }

    @Subscribe
    fun onUserInfoUpdateEvent(event: UserInfoUpdateEvent) {
        CacheUtil.setIsVip(true)
        // Uses the vip_expire value captured when the button was tapped, not the freshly cached
        // user.
        if (vip_expire == 0) {
            showToast("开通成功")
        } else {
            showToast("续费成功")
        }
        finish()
    }

    private fun initClick() {
        mDatabind.tvRightYes.setOnClickListener {
            val intent = Intent(this, WebActivity::class.java)
            intent.putExtra("title", "用户协议")
            intent.putExtra(
                "url", "https://api.example/api/m/agreements/customer"
            )
            startActivity(intent)
        }
        mDatabind.tvXuYes.setOnClickListener {
            val intent = Intent(this, WebActivity::class.java)
            intent.putExtra("title", "自动续费服务协议")
            intent.putExtra(
                "url",
                "https://api.example/api/m/agreements/renewal_android"
            )
            startActivity(intent)
        }
        mDatabind.includeBar.tvRight.setOnClickListener {
            startActivity(Intent(this, VipHistoryListActivity::class.java))
        }
        mDatabind.includeBar.ivLeft.setOnClickListener {
            finish()
        }
        mDatabind.tvOpen.setOnClickListener {
            VibratorUtils.getVibrator(this)
            // Taps are ignored until the plan list has loaded or when select points outside it.
            if (!::vipOpenListAdapter.isInitialized || select !in vipOpenListAdapter.data.indices) {
                return@setOnClickListener
            }
            // The plan's auto_renewal must equal exactly "yes" for the dialog to receive true.
            val b = vipOpenListAdapter!!.data[select].auto_renewal == "yes"

            // The !! assumes a cached user with vip_expire set; the value is read here before
            // payment changes it.
            vip_expire = (CacheUtil.getUser()?.vip_expire)!!.toInt()
            PayBottomDialog(
                this, mBus, vipOpenListAdapter!!.data[select].price,
                0, vipOpenListAdapter!!.data[select].id,
                b
            ).show(supportFragmentManager, "vip")
        }
    }

    @Subscribe
    fun onPayEvent(event: PayEvent) {
        if (event.type == "微信支付") {
            // Maps the dialog's label to the method string payVip expects. The topic_id extra
            // comes from the launching intent, defaulting to 0, and any other label is ignored.
            requestVipModel.payVip("wechat", event.saleId, intent.getIntExtra("topic_id", 0))
        } else if (event.type == "支付宝支付") {
            requestVipModel.payVip("alipay", event.saleId, intent.getIntExtra("topic_id", 0))
        }

    }

    @Subscribe
    fun onVipPayCheckEvent(event: VipPayCheckEvent) {
        // Only type 0 counts as a cancel; every other value is treated as success and closes the
        // screen.
        if (event.type == 0) {
            showToast("您已取消了支付")
        } else {
            showToast("开通成功")
            CacheUtil.setIsVip(true)
            mBus.post(VipEvent())
            finish()
        }
    }


    private fun payWechat(data: WechatResponse) {
        // Copies each field of the server's WechatResponse into a PayReq, which api then sends.
        val payRequest = PayReq()
        payRequest.appId = data.appid
        payRequest.partnerId = data.partnerid
        payRequest.prepayId = data.prepayid
        payRequest.packageValue = data.`package`
        payRequest.nonceStr = data.noncestr
        payRequest.timeStamp = data.timestamp
        payRequest.sign = data.sign
        api.sendReq(payRequest)
    }

    /**
     * A Handler built with no Looper binds to the thread creating the activity, so handleMessage
     * runs on that thread. This lets the Alipay result from the background thread update views and
     * start requests safely. The what value 1 carries a payment result and 2 an authorization
     * result.
     */
    private val mHandler: Handler =  object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                // 支付结果
                1 -> {
                    @Suppress("UNCHECKED_CAST")
                    val payResult =
                        PayResult(msg.obj as Map<String, String?>)
                    val resultInfo = payResult.result // 同步返回需要验证的信息
                    val resultStatus = payResult.resultStatus
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Success does not finish here: getUserInfo leads to userInfoState,
                        // caching and UserInfoUpdateEvent, which closes the screen.
                        requestMineViewModel.getUserInfo()
                    } else {
                        showToast("支付失败")
                        // Re-enables the button that payV2 disabled, so the user can try again.
                        mDatabind.tvOpen.isClickable = true
                    }
                }

                // 授权结果
                2 -> {
                    @Suppress("UNCHECKED_CAST")
                    val authResult =
                        AuthResult(msg.obj as Map<String, String?>, true)
                    val resultStatus = authResult.resultStatus
                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if ((TextUtils.equals(resultStatus, "9000")
                                && TextUtils.equals(authResult.resultCode, "200"))
                    ) {
                        showToast("授权成功")
                    } else {
                        // 其他状态值则为授权失败
                        showToast("授权失败")
                        // Re-enables the open button on a failed authorization as well.
                        mDatabind.tvOpen.isClickable = true
                    }
                }
            }
        }
    }

    /**
     * Disables the button to stop a second submission while paying. PayTask.payV2 runs on a new
     * thread, and its result map is posted to mHandler as message 1.
     */
    fun payV2(orderInfo: String?) {
        mDatabind.tvOpen.isClickable = false
        val runnable = Runnable {
            val alipay = PayTask(this@VipOpenActivity)
            val result = alipay.payV2(orderInfo, true)
            val msg = Message()
            msg.what = 1
            msg.obj = result
            mHandler.sendMessage(msg)
        }

        // 在子线程中调用支付
        val payThread = Thread(runnable)
        payThread.start()
    }
}

private const val SDK_PAY_FLAG = 1

private const val SDK_AUTH_FLAG = 2
