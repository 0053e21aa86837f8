/*
 * Shows the cached user's name, VIP status, balance and avatar in a full-screen dialog, and runs
 * account removal when logout is tapped. Removal calls `pushUnbind` and then `userDestory` in
 * sequence. Only when both succeed does it clear the cached user, post `LoginEvent(false)` on
 * `mBus` and dismiss. A failed step shows that step's message in a toast and leaves the dialog
 * open. Tapping outside the dialog, the cancel text or `ll_tool` simply dismisses it.
 */
package com.ralreza.health.ui.mine.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.ralreza.health.R
import com.ralreza.health.event.LoginEvent
import com.ralreza.health.network.NetWorkUtils
import com.ralreza.health.network.apiService
import com.ralreza.health.utils.CacheUtil
import com.ralreza.health.utils.GlideUtils
import com.ralreza.health.utils.ToastUtil
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.bus.AndroidBus

class LogoutDialog(
    private val mContext: Context,
    val mBus: AndroidBus
) : Dialog(mContext, R.style.Dialog_Fullscreen) {
    /**
     * These are filled by `initView` and stay null until `onCreate` has run.
     */
    private var ivAvatar: ImageView? = null
    private var cancelTv: TextView? = null
    private var logoutTv: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_logout)
        this.mBus.register(this)
        this.setCanceledOnTouchOutside(true)
        initView()
    }

    private fun initView() {
        window?.setWindowAnimations(R.style.DialogAnimation)
        ivAvatar = findViewById(R.id.iv_avatar)
        cancelTv = findViewById(R.id.tv_cancel)
        logoutTv = findViewById(R.id.tv_logout)
        cancelTv!!.setOnClickListener { dismiss() }
        logoutTv!!.setOnClickListener {
            // The coroutine runs in `GlobalScope`, so it is not tied to the dialog's lifetime. The
            // catch block rethrows, which lets failures reach `NetWorkUtils.exceptionHandler`.
            GlobalScope.launch(NetWorkUtils.exceptionHandler) {
                try {
                    // The result is awaited right away, so the two calls run in order, and
                    // `userDestory` is only called after `pushUnbind` reports success.
                    val deRes = async {
                        return@async apiService.pushUnbind()
                    }
                    val response = deRes.await()
                    if (response.success) {
                        val res = apiService.userDestory()
                        if (res.success) {
                            // The cached user is cleared before `LoginEvent(false)` is posted, so
                            // listeners that read `CacheUtil` already see no user.
                            CacheUtil.setUser(null)
                            mBus.post(LoginEvent(false))
                            dismiss()
                        } else {
                            ToastUtil.showToast(res.message)
                        }
                    } else {
                        // Awaiting the completed `Deferred` again returns the same response, so
                        // this shows `pushUnbind`'s message.
                        ToastUtil.showToast(deRes.await().message)
                    }
                } catch (e: java.lang.Exception) {
                    throw e
                }
            }
        }
        findViewById<LinearLayout>(R.id.ll_tool).setOnClickListener { dismiss() }
        // With no cached user, the labels and avatar keep what the layout defines.
        val user = CacheUtil.getUser()
        if (user != null) {
            findViewById<TextView>(R.id.tv_name).text = "“${user.name}”"
            if (CacheUtil.isVip()) {
                findViewById<TextView>(R.id.tv_vip).text = "是否会员：是"
            } else {
                findViewById<TextView>(R.id.tv_vip).text = "是否会员：否"
            }
            findViewById<TextView>(R.id.tv_dou).text = "账户余额：${user.balance}金豆"
            // A non-null URL is loaded with a circle crop. When the URL is null or empty, the
            // placeholder is loaded into the same view. An empty string passes both checks, and
            // the later Glide request on that ImageView replaces the earlier one.
            val avatarUrl = user.avatar_url
            if (avatarUrl != null) {
                Glide.with(mContext).load(GlideUtils.getUrl(avatarUrl)).apply(
                    RequestOptions.bitmapTransform(
                        CircleCrop()
                    )
                ).into(ivAvatar!!)
            }
            if (user.avatar_url.isNullOrEmpty()) {
                Glide.with(mContext).load(R.mipmap.empty_note).apply(RequestOptions.bitmapTransform(
                    CircleCrop()
                )).into(ivAvatar!!)
            }
        }
    }

}
