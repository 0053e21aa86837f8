/*
 * Settings screen whose rows all go through one onClick dispatcher keyed by view id. Two paths
 * arrive asynchronously: the version check result observed from RequestMineViewModel.updateState,
 * and Otto bus events handled by the @Subscribe methods. The update row calls getUpdateVersion,
 * and the observer then shows either an update dialog holding the bus or a toast. An
 * UpdateVersionEvent opens an external app page, and a LoginEvent whose type is false closes the
 * screen. The push switch writes CacheUtil.push directly, and the cache row displays the size
 * reported by FileCacheUtil.
 */
package com.ralreza.health.ui.mine

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.squareup.otto.Subscribe
import com.ralreza.health.R
import com.ralreza.health.base.BaseActivityLi
import com.ralreza.health.databinding.ActivitySettingBinding
import com.ralreza.health.event.LoginEvent
import com.ralreza.health.event.UpdateVersionEvent
import com.ralreza.health.ui.isNewerVersion
import com.ralreza.health.ui.mine.widget.CommonUnbindDialog
import com.ralreza.health.ui.mine.widget.LogoutDialog
import com.ralreza.health.utils.CacheUtil
import com.ralreza.health.utils.FileCacheUtil
import com.ralreza.health.utils.SanYanConfigUtils
import com.ralreza.health.utils.ToastUtil
import com.ralreza.health.viewmodel.request.RequestMineViewModel
import com.ralreza.health.viewmodel.state.SettingViewModel

class SettingActivity : BaseActivityLi<SettingViewModel, ActivitySettingBinding>(),
    View.OnClickListener {

    private val requestMineViewModel: RequestMineViewModel by viewModels()

    /**
     * Left empty so the base class does not style the status bar; initView sets it with
     * statusBarWhiteColor instead.
     */
    override fun initStatusBar() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        statusBarWhiteColor(this)
        mDatabind.llBack.setOnClickListener(this)
        mDatabind.llExchange.setOnClickListener(this)
        mDatabind.llCheckUpdate.setOnClickListener(this)
        mDatabind.llClearCache.setOnClickListener(this)
        mDatabind.llFeedback.setOnClickListener(this)
        mDatabind.llAbout.setOnClickListener(this)
        mDatabind.llLogout.setOnClickListener(this)
        // Each change shows a toast and stores the new flag in CacheUtil.push right away.
        mDatabind.switchButton.setOnCheckedChangeListener { buttonView, isOn ->
            if (isOn) {
                ToastUtil.showToast("推送已打开")
                CacheUtil.push = true
            } else {
                ToastUtil.showToast("推送已关闭")
                CacheUtil.push = false
            }
        }

        // The size is read once when the screen opens and read again only after a clear.
        mDatabind.tvCache.text = FileCacheUtil.getCacheSize(this)
    }

    override fun onClick(v: View?) {
        // Only the rows registered in initView reach this method, and any other id falls through
        // to the empty else.
        when (v!!.id) {
            R.id.ll_exchange -> {
                val intent = Intent(this, ExchangeActivity::class.java)
                SanYanConfigUtils.openActivity(this, intent)
            }

            R.id.ll_check_update -> {
                requestMineViewModel.getUpdateVersion()
            }

            R.id.ll_clear_cache -> {
                FileCacheUtil.clearCache(this)
                // The toast reads the label before it is refreshed, so it reports the amount that
                // was just cleared. Swapping this line with the next would show the size after
                // clearing.
                showToast("已清除缓存${mDatabind.tvCache.text}")
                mDatabind.tvCache.text = FileCacheUtil.getCacheSize(this)
            }

            R.id.ll_feedback -> {
                val intent = Intent(this, WebActivity::class.java)
                intent.putExtra("title", "意见反馈")
                intent.putExtra(
                    "url",
                    "https://support.qq.com/product/YOUR_PRODUCT_ID"
                )
                startActivity(intent)
            }

            R.id.ll_about -> {
                startActivity(Intent(this, AboutActivity::class.java))
            }

            R.id.ll_back -> {
                finish()
            }

            R.id.ll_logout -> {
                // A logged-in user gets a LogoutDialog that holds the bus. Otherwise the login
                // flow opens instead.
                if (CacheUtil.isLogin){
                    val logoutDialog = LogoutDialog(this, mBus)
                    logoutDialog.show()
                }else{
                    SanYanConfigUtils.openLoginActivity(this)
                }
            }

            else -> {}
        }
    }

    override fun createObserver() {
        requestMineViewModel.updateState.observe(this) {
            if (it.isSuccess) {
                // Only a latest version numerically newer than "3.1.1" counts as an update.
                val newVersion = it.data?.latest_version?.version
                // A null version counts as up to date and shows the toast.
                if (newVersion != null && isNewerVersion(newVersion, "3.1.1")) {
                    // The dialog receives the bus, a fixed mode value and the message text.
                    val dialog = CommonUnbindDialog(
                        this, mBus, 4,"新版本发现了更多的健康内容哟，点击更新前往更新最新版本"
                    )
                    dialog.show()
                } else {
                    showToast("已是最新版本！")
                }
            } else {
                showToast(it.errorMsg)
            }
        }

    }

    @Subscribe
    fun onUpdateVersionEvent(event: UpdateVersionEvent) {
        // Opens the app's store page through ACTION_VIEW, which leaves it to whichever app handles
        // the URI.
        val uri = Uri.parse("https://sj.qq.com/appdetail/com.ralreza.health")
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    @Subscribe
    fun onLoginEvent(event: LoginEvent) {
        // Only a false type closes the screen; a true type is ignored.
        if (!event.type) {
            finish()
        }
    }

}
