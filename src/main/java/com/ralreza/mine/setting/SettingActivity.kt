/*
 * Settings screen that wires three rows to navigation: password setup, account binding and
 * sign-out, each through onClickWithoutShake rather than a plain click listener.
 */
package com.ralreza.mine.setting

import android.os.Bundle
import com.velvaza.library.app.ActivityManager
import com.velvaza.library.base.BaseActivity
import com.velvaza.library.common.local
import com.velvaza.library.common.onClickWithoutShake
import com.ralreza.mine.R
import com.ralreza.mine.login.AccountBindActivity
import com.ralreza.mine.login.LoginActivity
import com.ralreza.mine.login.SetPasswordActivity
import kotlinx.android.synthetic.main.activity_setting.*
import org.jetbrains.anko.startActivity

class SettingActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setting)

        mSetPasswordView.onClickWithoutShake {
            startActivity<SetPasswordActivity>()
        }

        mAccountBindView.onClickWithoutShake {
            startActivity<AccountBindActivity>()
        }

        // Sign-out clears local data first, then starts the login screen, and only after that asks
        // ActivityManager to finish all activities, so the login start is issued before the stack
        // is torn down.
        mQuitView.onClickWithoutShake {
            local.clearData()
            startActivity<LoginActivity>()
            ActivityManager.getInstance().finishAllActivity()
        }
    }
}
