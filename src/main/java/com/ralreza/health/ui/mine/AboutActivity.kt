/*
 * Shows the about screen: a version label and five tappable rows, all routed through one click
 * handler that picks an action by view id. The back row closes the screen. Three rows open
 * WebActivity with a title and url extra. The rating row hands a store page to any app that can
 * view web links.
 */
package com.ralreza.health.ui.mine

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import com.ralreza.health.R
import com.ralreza.health.base.BaseActivityLi
import com.ralreza.health.databinding.ActivityAboutBinding
import com.ralreza.health.viewmodel.state.AboutViewModel

class AboutActivity : BaseActivityLi<AboutViewModel, ActivityAboutBinding>(), View.OnClickListener {

    override fun initView(savedInstanceState: Bundle?) {
        statusBarWhiteColor(this)
        mDatabind.llBack.setOnClickListener(this)
        mDatabind.llPrivacy.setOnClickListener(this)
        mDatabind.llAgreement.setOnClickListener(this)
        mDatabind.llStar.setOnClickListener(this)
        mDatabind.llRechargeAgreement.setOnClickListener(this)
        //版本号
        mDatabind.tvVersion.text = "版本 V3.1.1"
    }

    /**
     * Ids not listed fall into the empty else branch and do nothing; the three agreement rows
     * differ only in the two extras they pass.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.ll_back -> finish()
            R.id.ll_privacy -> {
                startActivity(Intent(this, WebActivity::class.java).apply {
                    putExtra("title", "隐私政策")
                    putExtra("url", "https://api.example/api/m/agreements/privacy")
                })
            }
            R.id.ll_recharge_agreement -> {
                startActivity(Intent(this, WebActivity::class.java).apply {
                    putExtra("title", "充值服务协议")
                    putExtra("url", "https://api.example/api/m/agreements/service")
                })
            }
            R.id.ll_agreement -> {
                startActivity(Intent(this, WebActivity::class.java).apply {
                    putExtra("title", "用户协议")
                    putExtra("url", "https://api.example/api/m/agreements/customer")
                })
            }
            R.id.ll_star -> {
                //跳转应用宝给予好评
                val uri = Uri.parse("https://sj.qq.com/appdetail/com.ralreza.health")
                // ACTION_VIEW names no target class, so the system picks the app that opens the
                // link.
                startActivity(Intent(Intent.ACTION_VIEW, uri))
            }
            else -> {}
        }
    }

    /**
     * Left empty; the status bar is set by statusBarWhiteColor in initView.
     */
    override fun initStatusBar() {}
}
