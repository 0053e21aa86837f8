/*
 * Shows the user agreement on a white window background and closes when the OK button is tapped.
 */
package com.ralreza.mine.login

import android.os.Bundle
import com.velvaza.library.base.BaseActivity
import com.velvaza.library.common.onClickWithoutShake
import com.velvaza.library.common.setWindowBackground
import com.ralreza.mine.R
import kotlinx.android.synthetic.main.activity_user_agreement.*

class UserAgreementActivity : BaseActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setWindowBackground(this, R.color.white)
        setContentView(R.layout.activity_user_agreement)
        // The OK button only calls finish().
        mOkBtn.onClickWithoutShake {
            finish()
        }
    }
}
