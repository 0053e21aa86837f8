/*
 * Hosts a course's detail screen as two tabs, an introduction and a player, and runs the course
 * purchase and top-up flow. initView builds the tabs, opening the player when a chapterId extra is
 * given, and requests the course by id. createObserver stores the answer in data and posts
 * CourseDetailEvent so the child fragments can draw it. Purchases are driven by bus events from
 * the sheets: CourseBuyEvent chooses between the player, the login screen and
 * BuyCourseBottomDialog. RechargeEvent either lists top-up packs or buys the course. PayEvent
 * fetches a WeChat or Alipay order. A successful Alipay result reloads the user, which ends in a
 * top-up toast.
 */
package com.ralreza.health.ui.home.course

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View

import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.alipay.sdk.app.PayTask
import com.flyco.tablayout.listener.OnTabSelectListener
import com.gyf.immersionbar.ImmersionBar
import com.squareup.otto.Subscribe
import com.tencent.connect.common.Constants
import com.tencent.connect.share.QQShare
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import com.ralreza.health.R
import com.ralreza.health.base.BaseActivityLi
import com.ralreza.health.data.model.bean.CourseDetailReponse
import com.ralreza.health.data.model.bean.WechatResponse
import com.ralreza.health.databinding.ActivityCourseDetailBinding
import com.ralreza.health.event.PayEvent
import com.ralreza.health.event.PaySelectMoneyEvent
import com.ralreza.health.event.RechargeEvent
import com.ralreza.health.event.ShareUrlEvent
import com.ralreza.health.event.UserInfoUpdateEvent
import com.ralreza.health.event.course.CourseBuyEvent
import com.ralreza.health.event.course.CourseBuySuccessEvent
import com.ralreza.health.event.course.CourseDetailBackEvent
import com.ralreza.health.event.course.CourseDetailEvent
import com.ralreza.health.pay.AuthResult
import com.ralreza.health.pay.PayResult
import com.ralreza.health.ui.adapter.MyPagerAdapter
import com.ralreza.health.ui.home.course.widget.BuyCourseBottomDialog
import com.ralreza.health.ui.home.course.widget.PayBottomDialog
import com.ralreza.health.ui.home.course.widget.RechargeBottomDialog
import com.ralreza.health.utils.CacheUtil
import com.ralreza.health.utils.SanYanConfigUtils
import com.ralreza.health.viewmodel.request.RequestCourseViewModel
import com.ralreza.health.viewmodel.request.RequestMineViewModel
import com.ralreza.health.widget.ShareBottomSheet

import java.util.ArrayList

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class CourseDetailActivity : BaseActivityLi<BaseViewModel, ActivityCourseDetailBinding>() {
    private val mFragments = ArrayList<Fragment>()
    val mTitles = arrayListOf("课程介绍", "播放课程")
    private lateinit var mAdapter: MyPagerAdapter
    private val requestCourseViewModel: RequestCourseViewModel by viewModels()
    private val requestMineViewModel: RequestMineViewModel by viewModels()

    /**
     * Set only by a successful detail answer. The bus handlers read it, so an event that arrives
     * before that answer throws on the uninitialized lateinit.
     */
    private lateinit var data: CourseDetailReponse

    /**
     * One listener shared by every QQ share and by the result handling in onActivityResult.
     */
    lateinit var iu: IUiListener

    private lateinit var api: IWXAPI

    override fun initStatusBar() {
        ImmersionBar.with(this)
            .titleBar(mDatabind.ll, false)
            .statusBarDarkFont(true)
            .transparentBar()
            .init()                          //状态栏

    }

    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(requestCourseViewModel)
        mFragments.add(
            CourseIntroductionFragment.newInstance(
                "Switch Fragment1",
                "tile"
            )
        )
        // A chapterId of 0, or none at all, opens the player with marker -1. Otherwise the player
        // gets "chapter", the chapter id as text, and the marker extra (default -1).
        if (intent.getIntExtra("chapterId", 0) == 0) {
            mFragments.add(
                CoursePlayFragment.newInstance(
                    "Switch Fragment1",
                    "tile",-1
                )
            )
        } else {
            mFragments.add(
                CoursePlayFragment.newInstance(
                    "chapter",
                    intent.getIntExtra("chapterId", 0).toString(),
                    intent.getIntExtra("marker",-1)
                )
            )
        }

        mAdapter = MyPagerAdapter(supportFragmentManager, mFragments, mTitles)
        mDatabind.viewpager.adapter = mAdapter
        mDatabind.tabLayout.setViewPager(mDatabind.viewpager)
        initPageListener()

        // id, tab_id and plan_id all default to 0 when missing.
        requestCourseViewModel.getDetail(
            intent.getIntExtra("id", 0),
            intent.getIntExtra("tab_id", 0),
            intent.getIntExtra("plan_id", 0)
        )

        iu = object : IUiListener {
            override fun onComplete(p0: Any?) {
            }

            override fun onError(p0: UiError) {
                showToast(p0.errorMessage)
            }

            override fun onCancel() {
                showToast("取消授权")
            }

            override fun onWarning(p0: Int) {

            }

        }

        // The WeChat API object is created and registered once here, and payWechat reuses it.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");

        // A chapter link opens straight onto the player tab.
        if (intent.getIntExtra("chapterId", 0) != 0) {
            mDatabind.tabLayout.currentTab = 1
        }
    }

    override fun createObserver() {
        requestCourseViewModel.detailData.observe(this)
        {
            if (it.isSuccess) {
                data = it.data!!
                // The back and share icons get listeners only after a successful answer, so they
                // do nothing until then. The back key still works through onKeyDown.
                mDatabind.ivBack.setOnClickListener {
                    mBus.post(CourseDetailBackEvent())
                }
                mDatabind.ivShare.setOnClickListener {
                    ShareBottomSheet(
                        this,
                        mBus,
                        7,
                       0,
                        data.title,
                        "https://share.course-app.example/h5/course?id=${data.id}"
                    ).show(supportFragmentManager, "")
                }

                // Hands the course, with tab_id and plan_id, to the child fragments.
                // CourseIntroductionFragment draws itself from this event.
                mBus.post(
                    CourseDetailEvent(
                        it.data!!,
                        intent.getIntExtra("tab_id", 0),
                        intent.getIntExtra("plan_id", 0)
                    )
                )

            } else {
                showToast(it.errorMsg)
            }
        }
        requestCourseViewModel.rechargeListState.observe(this)
        {
            if (it.isSuccess) {
                if (it.listData.size > 0) {
                    // The first pack is preselected before the top-up sheet opens. An empty list
                    // opens the sheet with nothing selected.
                    it.listData[0].select = true
                }
                RechargeBottomDialog(this, mBus, it.listData).show(supportFragmentManager, "tag")
            } else {
                showToast(it.errMessage)
            }
        }
        requestCourseViewModel.buyCourseData.observe(this)
        {
            if (it.isSuccess) {
                showToast("课程购买成功")
                // Marking data as paid makes the next CourseBuyEvent switch to the player tab.
                // CourseBuySuccessEvent lets the introduction tab redraw.
                data.paid = true
                mBus.post(CourseBuySuccessEvent())
            } else {
                showToast("课程购买失败")
            }
        }

        requestCourseViewModel.rechargeNoData.observe(this)
        {
            if (it.isSuccess) {
                val data = it.data
                // If an answer carries both an Alipay order string and a WeChat object, both
                // payments are started.
                if(!data?.alipay.isNullOrEmpty()){
                    payV2(data?.alipay)
                }
                if(data?.wechat!=null){
                    payWechat(data.wechat)
                }
            } else {
                showToast("充值失败")
            }
        }
        requestMineViewModel.userInfoState.observe(this)
        {
            if (it.isSuccess) {
                CacheUtil.setUser(it.data)
                mBus.post(UserInfoUpdateEvent())
            }
        }
    }

    private fun payWechat(data: WechatResponse?) {
        val req = PayReq()
        // The caller checks for null first. A null argument would make the !! throw.
        req.appId = data!!.appid
        req.partnerId = data.partnerid
        req.prepayId = data.prepayid
        req.packageValue = data.`package`
        req.nonceStr = data.noncestr
        req.timeStamp = data.timestamp
        req.sign = data.sign
        api.sendReq(req)
    }

    fun payV2(orderInfo: String?) {
        // The result map reaches mHandler with what 1, which equals SDK_PAY_FLAG, so the result is
        // handled on the thread mHandler was created on.
        val payRunnable = Runnable {
            val alipay = PayTask(this@CourseDetailActivity)
            val result: Map<String, String> = alipay.payV2(orderInfo, true)
            val msg = Message()
            msg.what = 1
            msg.obj = result
            mHandler.sendMessage(msg)
        }

        // 必须异步调用
        val payThread = Thread(payRunnable)
        payThread.start()
    }

    private val SDK_PAY_FLAG: Int = 1
    private val SDK_AUTH_FLAG: Int = 2

    /**
     * For what 1, status 9000 reloads the user info. That observer then saves the user and posts
     * UserInfoUpdateEvent, which shows the top-up toast. Any other status shows a failure toast.
     */
    private val mHandler = @SuppressLint("HandlerLeak")
    object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    @Suppress("UNCHECKED_CAST")
                    val payResult = PayResult(msg.obj as Map<String, String>)
                    val resultInfo = payResult.result // 同步返回需要验证的信息
                    val resultStatus = payResult.resultStatus
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        requestMineViewModel.getUserInfo()
                    } else {
                        showToast("支付失败")
                    }
                }
                SDK_AUTH_FLAG -> {
                    @Suppress("UNCHECKED_CAST")
                    val authResult = AuthResult(msg.obj as Map<String, String>, true)
                    val resultStatus = authResult.resultStatus

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(
                            authResult.resultCode,
                            "200"
                        )
                    ) {
                        showToast("授权成功")
                    } else {
                        // 其他状态值则为授权失败
                        showToast("授权失败")
                    }
                }
                else -> {
                }
            }
        }
    }

    private fun initPageListener() {
        // The share icon is hidden on the player tab and shown on the introduction tab.
        mDatabind.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                if (position == 1) {
                    mDatabind.ivShare.visibility = View.INVISIBLE
                } else {
                    mDatabind.ivShare.visibility = View.VISIBLE
                }
            }

            override fun onTabReselect(position: Int) {
            }
        })
        mDatabind.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // onPageScrolled reports the leftmost visible page. While swiping from tab 0 to
                // tab 1 the icon stays until page 1 settles, and it reappears as soon as a swipe
                // back begins.
                if (position == 1) {
                    mDatabind.ivShare.visibility = View.INVISIBLE
                } else {
                    mDatabind.ivShare.visibility = View.VISIBLE
                }
            }

            override fun onPageSelected(position: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    @Subscribe
    fun onRechargeEvent(event: RechargeEvent) {
        // True asks for the top-up packs, which the observer shows in a sheet. False buys this
        // course by its id.
        if (event.isRecharge) {
            requestCourseViewModel.getRechargeList()
        } else {
            requestCourseViewModel.buyCourse(data.id)
        }
    }

    @Subscribe
    fun onCourseBuyEvent(event: CourseBuyEvent) {
        // A paid course, or any fee type other than "normal", goes straight to the player tab. For
        // an unpaid normal course the sheet shows price or vip_price depending on vip_discount,
        // and any other vip_discount value opens nothing.
        if (data.paid) {
            mDatabind.tabLayout.currentTab = 1
        } else {
            if (data.fee_type == "normal") {
                // The buy sheet reads the logged-in user's balance, so a guest is sent to log in first.
                if (!CacheUtil.isLogin()) {
                    SanYanConfigUtils.openLoginActivity(this)
                } else if (data.vip_discount == "no") {
                    BuyCourseBottomDialog(this, mBus, data.price).show(
                        supportFragmentManager,
                        "tag"
                    )
                } else if (data.vip_discount == "yes") {
                    BuyCourseBottomDialog(this, mBus, data.vip_price).show(
                        supportFragmentManager,
                        "tag"
                    )
                }
            } else {
                mDatabind.tabLayout.currentTab = 1
            }
        }

    }

    @Subscribe
    fun onPaySelectMoneyEvent(event: PaySelectMoneyEvent) {
        // Opens the payment sheet for the pack picked in the top-up sheet, using its price, bean
        // value and id.
        PayBottomDialog(
            this,
            mBus,
            event.rechargeInfo.price,
            event.rechargeInfo.dou_value,
            event.rechargeInfo.id
        ).show(supportFragmentManager, "course")
    }

    @Subscribe
    fun onPayEvent(event: PayEvent) {
        // The type is compared against the two visible payment labels. Any other label does
        // nothing.
        if (event.type == "微信支付") {
            requestCourseViewModel.getRechargeNo("wechat", event.saleId)
        } else if (event.type == "支付宝支付") {
            requestCourseViewModel.getRechargeNo("alipay", event.saleId)
        }
    }

    //返回键不直接关闭页面，而是发出返回事件
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back always posts CourseDetailBackEvent and is consumed without the default back
        // tracking, so closing the page is left to the subscriber; other keys go to super.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            mBus.post(CourseDetailBackEvent())
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    @Subscribe
    fun onUserInfoUpdateEvent(event: UserInfoUpdateEvent) {
        showToast("充值成功")
    }
    @Subscribe
    fun onShareUrlEvent(event: ShareUrlEvent) {
        sendToQQ(event.title,event.url)
    }

    private fun sendToQQ(title:String,url:String){
        // A Tencent instance is created on every share, with this app's file-provider authority.
        // Results come back through onActivityResult into iu.
        Tencent.setIsPermissionGranted(true)
        val mTencent = Tencent.createInstance(
            "YOUR_QQ_APP_ID",
            this,
            "com.ralreza.health.fileprovider"
        )
        val params = Bundle().apply {
            putString(Constants.PARAM_TITLE, title)
            putString(Constants.PARAM_SUMMARY, "要分享的摘要")
            putString(Constants.PARAM_TARGET_URL, url)
            putString(Constants.PARAM_APP_NAME, this@CourseDetailActivity.resources.getString(R.string.app_name))
            putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT)
        }
        mTencent.shareToQQ(this, params,iu)
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every result is offered to the Tencent SDK first. The request and result pair checked
        // below is also passed to handleResultData, and then super runs.
        Tencent.onActivityResultData(requestCode, resultCode, data, iu)
        if (requestCode == 10100 && resultCode == 11101) {
            Tencent.handleResultData(data, iu)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
}

private const val SDK_PAY_FLAG = 1
private const val SDK_AUTH_FLAG = 2
