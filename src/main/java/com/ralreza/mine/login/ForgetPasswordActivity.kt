package com.ralreza.mine.login

import android.os.Bundle
import com.velvaza.library.base.BaseActivity
import com.velvaza.library.common.execute
import com.velvaza.library.common.trimmedText
import com.velvaza.library.common.onClickWithoutShake
import com.velvaza.library.common.toast
import com.velvaza.library.http.BaseEntity
import com.velvaza.library.http.HttpObserver
import com.velvaza.library.util.RegexUtils
import com.ralreza.mine.R
import com.ralreza.mine.api.HealthApi
import kotlinx.android.synthetic.main.activity_forget_password.*

class ForgetPasswordActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_forget_password)
        mCommitBtn.onClickWithoutShake { doCommit() }
        mVerifyButton.onClickWithoutShake { doSendSms() }
    }

    // Checks run in field order and the first failing one shows its toast and returns, so nothing
    // is sent until every field passes.
    private fun doCommit() {

        if (mPhoneEt.trimmedText.isEmpty()) {
            toast("请填写手机号")
            return
        }

        if (!RegexUtils.isMobileExact(mPhoneEt.trimmedText)) {
            toast("请填写正确的手机号")
            return
        }

        if (mVerifyEt.trimmedText.isEmpty()) {
            toast("请填写验证码")
            return
        }

        if (mNewPasswordEt.trimmedText.isEmpty()) {
            toast("请填写新密码")
            return
        }

        // Length is counted after trimming, so "  abcde  " counts 5 and is rejected. The trimmed
        // value is also what gets submitted.
        if (mNewPasswordEt.trimmedText.length < 6 || mNewPasswordEt.trimmedText.length > 20) {
            toast("密码长度为6-20位")
            return
        }

        HealthApi.getInstance()
                .updatePassword(mPhoneEt.trimmedText, mVerifyEt.trimmedText,
                        mNewPasswordEt.trimmedText)
                .execute(object : HttpObserver<BaseEntity>() {
                    override fun onNext(data: BaseEntity) {
                        this@ForgetPasswordActivity.toast("重置密码成功")
                        // The screen closes only when the reset succeeds.
                        finish()
                    }
                }, this)
    }


    private fun doSendSms() {

        // Only the phone number is checked before requesting a code. The other fields may still be
        // empty.
        if (mPhoneEt.trimmedText.isEmpty()) {
            toast("请填写手机号")
            return
        }

        if (!RegexUtils.isMobileExact(mPhoneEt.trimmedText)) {
            toast("请填写正确的手机号")
            return
        }

        HealthApi.getInstance()
                .sendMsg(mPhoneEt.trimmedText)
                .execute(object : HttpObserver<BaseEntity>() {
                    override fun onNext(data: BaseEntity) {
                        this@ForgetPasswordActivity.toast(data.msg)
                        // The countdown starts only after the server accepts the request, and the
                        // toast shows the server's own message.
                        mVerifyButton.onSendSmsSuccess()
                    }
                }, this)
    }
}
