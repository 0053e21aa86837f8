/*
 * Runs a phone-number and SMS-code login screen. The send button checks the phone field, asks
 * HealthApi for a code, then calls onSendSmsSuccess on the VerifyButton and moves focus to the
 * code field. The login button checks the phone and the code, then passes both to the host
 * LoginActivity's login with an empty third argument. Each check reads the field again from the
 * view and stops at the first failure with a toast.
 */
package com.ralreza.mine.login

import android.view.View
import android.widget.Button
import android.widget.EditText
import com.velvaza.library.base.BaseFragment
import com.velvaza.library.common.execute
import com.velvaza.library.common.getTrimmedText
import com.velvaza.library.common.onClickWithoutShake
import com.velvaza.library.common.toast
import com.velvaza.library.http.BaseEntity
import com.velvaza.library.http.HttpObserver
import com.velvaza.library.util.RegexUtils
import com.ralreza.mine.R
import com.ralreza.mine.api.HealthApi
import com.ralreza.mine.widget.VerifyButton

class VerifyLoginFragment : BaseFragment() {

    override fun getLayoutId() = R.layout.view_verify_login

    /**
     * Looks up both buttons through requireView() rather than the view parameter, so the
     * fragment's view must already exist when this runs.
     */
    override fun initData(view: View?) {

        requireView().findViewById<Button>(R.id.mLoginBtn).onClickWithoutShake {
            doLogin()
        }

        requireView().findViewById<VerifyButton>(R.id.mVerifyButton).onClickWithoutShake {
            doSendSms()
        }
    }

    private fun doSendSms() {
        // The empty check comes first, so a blank field gets its own message instead of the
        // format-error one.
        if (requireView().findViewById<EditText>(R.id.mPhoneEt).getTrimmedText().isEmpty()) {
            toast("请填写手机号")
            return
        }
        if (!RegexUtils.isMobileExact(requireView().findViewById<EditText>(R.id.mPhoneEt).getTrimmedText())) {
            toast("请填写正确的手机号")
            return
        }
        // Only onNext is overridden here, so a failed request falls to HttpObserver's own
        // handling. The button state and focus stay as they were.
        HealthApi.getInstance().sendMsg(requireView().findViewById<EditText>(R.id.mPhoneEt).getTrimmedText()).execute(object : HttpObserver<BaseEntity>() {
            override fun onNext(data: BaseEntity) {
                toast(data.msg)
                // Runs only after the server answers, so the button reacts to a confirmed send and
                // not to a mere click.
                requireView().findViewById<VerifyButton>(R.id.mVerifyButton).onSendSmsSuccess()
                requireView().findViewById<EditText>(R.id.mVerifyEt).requestFocus()
            }

        }, this@VerifyLoginFragment)
    }

    /**
     * Repeats the phone checks from doSendSms, so logging in never depends on a code having been
     * sent first. The cast fails if the host activity is not a LoginActivity.
     */
    private fun doLogin() {
        if (requireView().findViewById<EditText>(R.id.mPhoneEt).getTrimmedText().isEmpty()) {
            toast("请填写手机号")
            return
        }
        if (!RegexUtils.isMobileExact(requireView().findViewById<EditText>(R.id.mPhoneEt).getTrimmedText())) {
            toast("请填写正确的手机号")
            return
        }
        // The code is only checked for being non-empty. Its length and characters are not
        // validated.
        if (requireView().findViewById<EditText>(R.id.mVerifyEt).getTrimmedText().isEmpty()) {
            toast("请填写验证码")
            return
        }
        (activity as LoginActivity).login(
                requireView().findViewById<EditText>(R.id.mPhoneEt).getTrimmedText(),
                requireView().findViewById<EditText>(R.id.mVerifyEt).getTrimmedText(),
                ""
        )
    }

}
