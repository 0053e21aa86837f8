/*
 * Runs the recharge screen: it loads the recharge packages into a three-column grid, lets the user
 * pick one, and, once the agreement box is ticked, opens a payment sheet for the chosen package. A
 * PayEvent arriving on mBus asks the view model for a recharge number. The response starts either
 * an Alipay payment on a background thread or a WeChat payment request. A "9000" Alipay status
 * refreshes the user info, which is cached and announced as a UserInfoUpdateEvent. This activity
 * receives that event itself, updates the shown balance and toasts the result.
 */
package com.ralreza.health.ui.mine

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.alipay.sdk.app.PayTask
import com.gyf.immersionbar.ImmersionBar
import com.squareup.otto.Subscribe
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.ralreza.health.R
import com.ralreza.health.base.BaseActivityLi
import com.ralreza.health.data.model.bean.PayResponse
import com.ralreza.health.data.model.bean.RechargeInfo
import com.ralreza.health.data.model.bean.WechatResponse
import com.ralreza.health.databinding.ActivityRechargeBinding
import com.ralreza.health.event.PayEvent
import com.ralreza.health.event.UserInfoUpdateEvent
import com.ralreza.health.pay.PayResult
import com.ralreza.health.ui.adapter.RecyclerItemClickListener
import com.ralreza.health.ui.adapter.course.RechargeListAdapter
import com.ralreza.health.ui.home.course.widget.PayBottomDialog
import com.ralreza.health.utils.CacheUtil
import com.ralreza.health.utils.VibratorUtils
import com.ralreza.health.viewmodel.request.RequestCourseViewModel
import com.ralreza.health.viewmodel.request.RequestMineViewModel
import com.ralreza.health.viewmodel.state.RechargeViewModel

/**
 * @Describe :充值
 */

private const val SDK_PAY_FLAG = 1
private const val SDK_AUTH_FLAG = 2

class RechargeActivity : BaseActivityLi<RechargeViewModel, ActivityRechargeBinding>(),
    View.OnClickListener, RecyclerItemClickListener {

    /**
     * Agreement checkbox state; it starts false, so the user must tap ivCheck before tvCharge
     * opens the payment sheet.
     */
    private var isChecked: Boolean = false
    private var mAdapter: RechargeListAdapter? = null
    private val requestCourseViewModel: RequestCourseViewModel by viewModels()
    private val requestMineViewModel: RequestMineViewModel by viewModels()
    private lateinit var api: IWXAPI
    private var statusBarView: View? = null

    /**
     * Set from the first loaded package or from a grid click; tvCharge checks isInitialized before
     * using it, so an empty or unloaded list opens no dialog.
     */
    private lateinit var rechargeInfo: RechargeInfo

    override fun initStatusBar() {
        ImmersionBar.with(this).transparentBar().statusBarDarkFont(true).init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Only requestMineViewModel is tied to the loading indicator here; the course requests run
        // without it.
        addLoadingObserve(requestMineViewModel)
        requestCourseViewModel.getRechargeList()
        mDatabind.llBack.setOnClickListener(this)
        mDatabind.ivCheck.setOnClickListener(this)
        mDatabind.tvCharge.setOnClickListener(this)
        mDatabind.tvAgreement.setOnClickListener(this)
        mDatabind.tvBillDetail.setOnClickListener(this)
        val user = CacheUtil.getUser()
        if (user != null) {
            // Shows the cached balance at once; onUserInfoUpdateEvent rewrites it after a
            // successful refresh.
            mDatabind.tvBuy.text = user.balance.toString() + ""
        }

        initRecycler()

        // The same app id is used to create and register the API object that payWechat later sends
        // its PayReq through.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true)
        api.registerApp("YOUR_WECHAT_APP_ID")
    }

    override fun createObserver() {
        requestCourseViewModel.rechargeListState.observe(this) { state ->
            if (state.isSuccess) {
                // The first package is preselected and becomes rechargeInfo, so tapping charge
                // works without a grid click.
                if (state.listData.size > 0) {
                    state.listData[0].select = true
                    rechargeInfo = state.listData[0]
                }
                // Items are appended to whatever the adapter already holds rather than replacing
                // it.
                mAdapter?.dataList?.addAll(state.listData)
                mAdapter?.notifyDataSetChanged()
            } else {
                showToast(state.errMessage)
            }
        }

        requestCourseViewModel.rechargeNoData.observe(this) { state ->
            if (state.isSuccess) {
                // The two channels are checked independently: an Alipay string starts payV2, and a
                // wechat object, if also present, starts payWechat as well.
                val data = state.data as PayResponse?
                if (data?.alipay.isNullOrEmpty().not()) {
                    payV2(data?.alipay)
                }
                data?.wechat?.let { payWechat(it) }
            } else {
                showToast(state.errorMsg)
            }
        }

        // Fires after the "9000" Alipay branch calls getUserInfo; the refreshed user is cached
        // before the event is posted, so subscribers that read CacheUtil see the new balance.
        requestMineViewModel.userInfoState.observe(this) { state ->
            if (state.isSuccess) {
                CacheUtil.setUser(state.data)
                mBus.post(UserInfoUpdateEvent(true))
            }
        }
    }

    /**
     * Copies the server's prepay fields one to one into the SDK request; no outcome for this path
     * is handled in this class.
     */
    private fun payWechat(wechat: WechatResponse) {
        val req = PayReq()
        req.appId = wechat.appid
        req.partnerId = wechat.partnerid
        req.prepayId = wechat.prepayid
        req.packageValue = wechat.`package`
        req.nonceStr = wechat.noncestr
        req.timeStamp = wechat.timestamp
        req.sign = wechat.sign
        api.sendReq(req)
    }

    fun payV2(orderInfo: String?) {
        // Blocks repeated taps while a payment runs; the handler re-enables the button when the
        // SDK returns.
        mDatabind.tvCharge.isClickable = false
        val payRunnable = Runnable {
            // PayTask.payV2 blocks until the payment ends, so it runs on its own thread, and the
            // result map is passed back as a message.
            val alipay = PayTask(this)
            val result = alipay.payV2(orderInfo, true)
            val msg = Message()
            msg.what = SDK_PAY_FLAG
            msg.obj = result
            mHandler.sendMessage(msg)
        }
        val payThread = Thread(payRunnable)
        payThread.start()
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so
     * handleMessage runs on the main thread and may touch views.
     */
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    mDatabind.tvCharge.isClickable = true
                    val payResult = PayResult(msg.obj as Map<String?, String?>)
                    // Only status "9000" triggers a user-info refresh; any other status posts a
                    // failed update event straight away.
                    when(payResult.resultStatus){
                        "9000" -> {
                            requestMineViewModel.getUserInfo()
                        }
                        else -> {
                            mBus.post(UserInfoUpdateEvent(false))
                        }
                    }
                }
            }
        }
    }


    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.iv_check -> {
                switchCheckStatus()
            }

            R.id.tv_charge -> {
                VibratorUtils.getVibrator(this)
                if (isChecked) {
                    // The dialog gets mBus along with the package price, bean value and id.
                    if (::rechargeInfo.isInitialized) PayBottomDialog(this, mBus, rechargeInfo.price, rechargeInfo.dou_value, rechargeInfo.id).show(
                        supportFragmentManager, "recharge")
                } else {
                    showToast("请先勾选同意协议哦")
                }
            }

            R.id.tv_agreement -> {
                val intent = Intent(this, WebActivity::class.java)
                intent.putExtra("title", "充值服务协议")
                intent.putExtra(
                    "url",
                    "https://service.example/api/m/agreements/service"
                )
                startActivity(intent)
            }

            R.id.ll_back -> {
                finish()
            }

            R.id.tv_bill_detail -> {
                startActivity(Intent(this, BillingDetailsActivity::class.java))
            }
        }
    }

    private fun initRecycler(){
        // Three packages per row.
        mDatabind.recyclerRecharge.layoutManager = GridLayoutManager(this, 3)
        mAdapter = RechargeListAdapter(this, this)
        mDatabind.recyclerRecharge.adapter = mAdapter
        // Starts the adapter empty; the list observer fills it when the request completes.
        val dataList = arrayListOf<RechargeInfo>()
        mAdapter?.clearDataList()
        mAdapter?.addDataList(dataList)
        mAdapter?.notifyDataSetChanged()
    }

    private fun switchCheckStatus() {
        // Each tap flips the state and swaps the icon to match.
        isChecked = !isChecked
        if (isChecked) {
            mDatabind.ivCheck.setImageDrawable(
                resources.getDrawable(
                    R.drawable.ic_checked,
                    null
                )
            )
        } else {
            mDatabind.ivCheck.setImageDrawable(
                resources.getDrawable(
                    R.drawable.ic_unchecked,
                    null
                )
            )
        }
    }

    override fun onRecyclerViewItemClick(view: View, position: Int) {
        val mDatas = mAdapter!!.dataList!!
        mDatas.forEach {
            it.select = false
        }
        mDatas.forEach {
            // Matches by id rather than by position, so every item sharing the clicked item's id
            // is marked. For example, clicking position 2 selects each item whose id equals item
            // 2's id, and item 2 becomes rechargeInfo.
            if (mDatas[position].id == it.id) {
                it.select = true
                rechargeInfo = mDatas[position]
            }
        }
        mAdapter!!.notifyDataSetChanged()
    }


    /**
     * The event type string picks the channel passed to getRechargeNo; any other type string is
     * ignored.
     */
    @Subscribe
    fun onPayEvent(event: PayEvent) {
        when(event.type) {
            "微信支付" -> {
                requestCourseViewModel.getRechargeNo("wechat", event.saleId)
            }

            "支付宝支付" -> {
                requestCourseViewModel.getRechargeNo("alipay", event.saleId)
            }
        }
    }

    /**
     * Receives the events this activity posts itself, from the user-info observer on success and
     * from the Alipay handler on failure.
     */
    @Subscribe
    fun onUserInfoUpdateEvent(event: UserInfoUpdateEvent){
        if (event.isSuccess) {
            val user = CacheUtil.getUser()
            if (user != null) {
                mDatabind.tvBuy.text = user.balance.toString() + ""
            }
            // Both outcome toasts name the selected package's beans.
            showToast("${rechargeInfo.dou_value}金豆充值成功")
        } else {
            showToast("${rechargeInfo.dou_value}金豆充值失败")
        }

    }

    /**
     * Looks up the platform's status bar background view by resource name once, caches it, and
     * paints the gradient on it; if no such view is found, the safe call does nothing.
     */
    private fun customStatusBar() {
        if (statusBarView == null) {
            val statusBarBackgroundId =
                resources.getIdentifier("statusBarBackground", "id", "android")
            statusBarView = window.findViewById(statusBarBackgroundId)
        }
        statusBarView?.setBackgroundResource(R.drawable.shape_recharge_statusbar_gradient_bg)
    }


}
