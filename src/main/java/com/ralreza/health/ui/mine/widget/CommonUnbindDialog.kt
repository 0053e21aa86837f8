/*
 * Shows a full-screen yes/no dialog whose wording and confirm action are chosen by `index`, and
 * reports the user's choice through `mBus`. Indices 4 to 7 each post their own event type, and any
 * other index is treated as an account unbind that posts `UnbindEvent(index, title)`. The dialog
 * registers itself on the bus in `onCreate` and unregisters in `dismiss`, so each close path ends
 * its registration.
 */
package com.ralreza.health.ui.mine.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import com.ralreza.health.R
import com.ralreza.health.event.SearchHistoryDelEvent
import com.ralreza.health.event.UnbindEvent
import com.ralreza.health.event.UpdateVersionEvent
import com.ralreza.health.event.VipPayCheckEvent
import com.ralreza.health.event.course.CoursePlayWifiEvent
import me.hgj.jetpackmvvm.bus.AndroidBus

/**
 * `title` is shown as-is for index 4 and is put into the unbind message for unlisted indices;
 * indices 5 to 7 ignore it.
 */
class CommonUnbindDialog(
    private val mContext: Context, private val mBus: AndroidBus,
    val index: Int, val title: String
) : Dialog(mContext, R.style.Dialog_Fullscreen) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_common_unbind)
        mBus.register(this)
        initView()
    }

    private fun initView() {
        window?.setWindowAnimations(R.style.DialogAnimation)
        // Example: index 2 with title "X" uses the else branch, so "X" appears twice in the
        // message, and confirming posts `UnbindEvent(2, "X")`.
        if (index == 4) {
            findViewById<TextView>(R.id.tv_title).text = title
            findViewById<TextView>(R.id.tv_delete).text = "更新"
        } else if (index == 5) {
            findViewById<TextView>(R.id.tv_title).text = "是否放弃本次支付？"
            findViewById<TextView>(R.id.tv_delete).text = "继续支付"
            findViewById<TextView>(R.id.tv_cancel).text = "放弃"
        }else if (index == 6) {
            findViewById<TextView>(R.id.tv_title).text = "是否清空历史搜索记录？"
        }else if (index == 7) {
            findViewById<TextView>(R.id.tv_title).text = "当前不是WIFI环境，下载需要消耗流量，是否继续下载？"
        } else {
            findViewById<TextView>(R.id.tv_title).text =
                "您确定要解除${title}绑定吗？解除后如果想使用${title}登录需要再次进行绑定操作哟"
        }
        // Only index 5 posts on cancel, with `VipPayCheckEvent(0)`, while its confirm posts
        // `VipPayCheckEvent(1)`; this lets a listener tell the two choices apart.
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            if (index ==5) mBus.post(VipPayCheckEvent(0))
            dismiss()
        }
        findViewById<TextView>(R.id.tv_delete).setOnClickListener {
            when(index){
                4 -> mBus.post(UpdateVersionEvent())
                5 -> mBus.post(VipPayCheckEvent(1))
                6 -> mBus.post(SearchHistoryDelEvent())
                7 -> mBus.post(CoursePlayWifiEvent())
                else -> mBus.post(UnbindEvent(index,title))
            }
            dismiss()
        }
        // Tapping the `ll_tool` area closes the dialog without posting any event.
        findViewById<LinearLayout>(R.id.ll_tool).setOnClickListener {
            dismiss()
        }
    }

    /**
     * Every button handler ends in `dismiss`, so overriding it here ties unregistering to each way
     * the dialog is closed.
     */
    override fun dismiss() {
        super.dismiss()
        mBus.unregister(this)
    }
}
