/*
 * Checks the phone and password fields, then hands them to the hosting LoginActivity to log in.
 * The checks run in order (empty phone, phone format, empty password), and each failure shows a
 * toast and stops. A second button opens the forgot-password screen.
 */
package com.ralreza.mine.login

import com.velvaza.library.base.BaseFragment
import com.velvaza.library.common.getTrimmedText
import com.velvaza.library.common.onClickWithoutShake
import com.velvaza.library.common.toast
import com.velvaza.library.util.RegexUtils
import com.ralreza.mine.R
import kotlinx.android.synthetic.main.view_password_login.*
import org.jetbrains.anko.internals.AnkoInternals
import android.view.View

class PasswordLoginFragment : BaseFragment() {

    override fun getLayoutId() = R.layout.view_password_login
    override fun initData(view: View?) {
        mLoginBtn.onClickWithoutShake {
            doLogin()
        }
        mForgetPasswordBtn.onClickWithoutShake {
            // Opens ForgetPasswordActivity with no extras.
            AnkoInternals.internalStartActivity(requireActivity(), ForgetPasswordActivity::class.java, arrayOf())
        }
    }

    /**
     * The final call casts the host to LoginActivity and passes an empty string as the middle
     * argument of login.
     */
    private fun doLogin() {
        if (mPhoneEt.getTrimmedText().isEmpty()){
            toast(this,"请填写手机号")
            return
        }
        if (!RegexUtils.isMobileExact(mPhoneEt.getTrimmedText())){
            toast(this,"请填写正确的手机号")
            return
        }
        if (mPasswordEt.getTrimmedText().isEmpty()){
            toast(this,"请填写密码")
            return
        }
        (activity as LoginActivity).login(mPhoneEt.getTrimmedText(), "", mPasswordEt.getTrimmedText())
    }
}
