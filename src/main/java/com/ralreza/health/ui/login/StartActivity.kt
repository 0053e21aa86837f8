/*
 * Serves as the start screen: it either shows a consent dialog or goes straight to an ad check,
 * then hands off to the ad page or the main screen. If CacheUtil reports the rules were accepted
 * before, initView asks the request view model for the "ads" image at once. Otherwise a dialog
 * blocks until the user agrees, which saves the flag, starts the app SDKs and makes the same
 * request. Both paths end in the single observer on iamgeData, which picks the next activity.
 */
package com.ralreza.health.ui.login

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.gyf.immersionbar.ImmersionBar
import com.ralreza.health.MyApplication
import com.ralreza.health.base.BaseActivityLi
import com.ralreza.health.data.model.bean.SleepResponse
import com.ralreza.health.databinding.ActivityStartBinding
import com.ralreza.health.network.stateCallback.UpdateUiState
import com.ralreza.health.ui.MainActivity
import com.ralreza.health.ui.mine.WebActivity
import com.ralreza.health.utils.CacheUtil
import com.ralreza.health.viewmodel.request.RequestFindSubjectViewModel
import com.ralreza.health.widget.AgreementDialog
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class StartActivity : BaseActivityLi<BaseViewModel, ActivityStartBinding>() {
    /**
     * Scoped to this activity, so initView, clickYes and the observer all share this one instance
     * and its iamgeData.
     */
    private val requestFindSubjecViewModel: RequestFindSubjectViewModel by viewModels()
    override fun initStatusBar() {
        ImmersionBar.with(this).transparentBar().init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Only clickYes below sets this flag to true, so true means the user accepted the rules on
        // an earlier launch.
        if (CacheUtil.isRuleFirst()) {
            requestFindSubjecViewModel.getSleepImage("ads")
        } else {
            Checkegule()
        }
    }

    override fun createObserver() {
        super.createObserver()
        requestFindSubjecViewModel.iamgeData.observe(this, Observer {
            if (it.isSuccess) {
                // The safe cast and null chain send any other data type, a missing ads object, or
                // an is_show other than exactly "yes" (for example "no" or null) to MainActivity.
                if ((it.data as? SleepResponse)?.ads?.is_show == "yes") {
                    val intent= Intent(this, AdsActivity::class.java)
                    // AdsActivity gets the ads object under the key "data".
                    intent.putExtra("data",it.data?.ads)
                    startActivity(intent)
                }else{
                    startActivity(Intent(this, MainActivity::class.java))
                }
                // Finishing after either start keeps back from returning here. On failure a
                // toast is shown and MainActivity is opened.
                finish()
            } else {
                showToast(it.errorMsg)
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }
        })
    }

    private fun Checkegule() {
        // setCancelable(false) keeps back presses and outside taps from closing the dialog, so
        // only its buttons decide what happens.
        val dialog = AgreementDialog(this, "login")
        dialog.show(supportFragmentManager, "")
        dialog.setCancelable(false)
        dialog.setOnClickAgreement(object : AgreementDialog.OnClickAgreement {
            override fun clickUse() {
                // Both link buttons open WebActivity with a title and url and leave the dialog
                // undismissed, so the choice is still pending when the user returns.
                val intent = Intent(this@StartActivity, WebActivity::class.java)
                intent.putExtra("title", "用户协议")
                intent.putExtra(
                    "url",
                    "https://api.clinic.example/api/m/agreements/customer"
                )
                startActivity(intent)
            }

            override fun clickPrivate() {
                val intent = Intent(this@StartActivity, WebActivity::class.java)
                intent.putExtra("title", "隐私政策")
                intent.putExtra(
                    "url",
                    "https://api.clinic.example/api/m/agreements/privacy"
                )
                startActivity(intent)
            }

            override fun clickYes() {
                // The flag is saved before anything else so the next launch skips the dialog; this
                // is the only place here that starts the SDKs, and it runs only after consent.
                CacheUtil.setIsRuleFirst(true)
                dialog.dismiss()
                MyApplication.getInstance().initSdk()
                MyApplication.getInstance().initUM()
                requestFindSubjecViewModel.getSleepImage("ads")
            }

            override fun clickNo() {
                // Declining closes the app's start screen without saving the flag, so the dialog
                // appears again next launch.
                finish()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
