/*
 * Redeems a membership code. The code can be typed, come from a "text" extra at launch, or arrive
 * in a ScanEvent, and a text watcher enables the exchange button only while the field is
 * non-empty. A tap sends the field's text to RequestMineViewModel. On success the observer calls
 * CacheUtil.setIsVip(true), posts VipEvent and closes the screen; on failure it shows a failure
 * toast.
 */
package com.ralreza.health.ui.mine

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.activity.viewModels

import com.squareup.otto.Subscribe
import com.ralreza.health.R
import com.ralreza.health.base.BaseActivityLi
import com.ralreza.health.databinding.ActivityExchangeBinding
import com.ralreza.health.event.ScanEvent
import com.ralreza.health.event.VipEvent
import com.ralreza.health.utils.CacheUtil
import com.ralreza.health.viewmodel.request.RequestMineViewModel
import com.ralreza.health.viewmodel.state.ExchangeViewModel

/**
 * Description 会员兑换码
 *
 */
class ExchangeActivity : BaseActivityLi<ExchangeViewModel, ActivityExchangeBinding>(),
    View.OnClickListener {

    //定义属性requestMineViewModel，使用 by 关键字委托给了 viewModels()
    private val requestMineViewModel: RequestMineViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(requestMineViewModel)
        statusBarWhiteColor(this)
        //兑换输入框
        mDatabind.etCode.addTextChangedListener(textWatcher)
        // Starts disabled so that a missing or empty extra leaves nothing to submit.
        mDatabind.tvExchange.isEnabled = false
        mDatabind.etCode.setText(intent.getStringExtra("text"))
        //点击事件处理
        mDatabind.tvExchange.setOnClickListener(this)
        mDatabind.ivScan.setOnClickListener(this)
        mDatabind.llBack.setOnClickListener(this)
    }

    override fun initStatusBar() {
    }

    override fun createObserver() {
        requestMineViewModel.exchangeDataState.observe(this) { resultState ->
            if (resultState.isSuccess) {
                CacheUtil.setIsVip(true)
                // Only the types year, month and quarter show a success toast; any other type or
                // null data still sets the VIP flag, posts VipEvent and closes.
                when (resultState.data?.type) {
                    "year" -> showToast("兑换年年会员成功")
                    "month" -> showToast("兑换月卡会员成功")
                    "quarter" -> showToast("兑换季卡会员成功")
                }
                mBus.post(VipEvent())
                finish()
            } else {
                showToast("兑换会员失败")
            }
        }
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.ll_back -> finish()
            R.id.iv_scan -> {
                startActivity(Intent(this, ScanCaptureActivity::class.java).apply {
                    putExtra("from", "exchange")
                })
            }
            R.id.tv_exchange -> {
                //兑换
                requestMineViewModel.exchangeCode(mDatabind.etCode.text.toString())
            }
        }
    }

    @Subscribe
    fun onScanEvent(event: ScanEvent) {
        // Setting the text runs the watcher, so a scanned code enables the button just as typed
        // input does.
        mDatabind.etCode.setText(event.text)
    }

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            if (s.toString().isNotEmpty()) {
                mDatabind.tvExchange.isEnabled = true
                mDatabind.tvExchange.background =
                    resources.getDrawable(R.drawable.shape_app_color, null)
            } else {
                //禁用按钮
                mDatabind.tvExchange.isEnabled = false
                mDatabind.tvExchange.background =
                    resources.getDrawable(R.drawable.shape_exchange_button_bg, null)
            }
        }
    }
}
