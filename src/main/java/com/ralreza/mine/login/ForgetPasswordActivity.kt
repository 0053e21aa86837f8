/*
 * Lets a user reset a password by phone. One button requests an SMS code for the entered number,
 * and the other submits phone, code and new password to updatePassword, then closes the activity.
 * Both paths check input locally first and stop at the first failing check with a toast, so
 * invalid input never reaches HealthApi.
 */
package com.ralreza.mine.login

import android.os.Bundle
import com.velvaza.library.base.BaseActivity
import com.velvaza.library.common.execute
import com.velvaza.library.common.getTrimmedText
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

    // Checks run in a fixed order: phone present, phone passes RegexUtils.isMobileExact, code
    // present, password present, password length. Each value sent is the trimmed text, not the raw
    // field content.
    private fun doCommit() {

        if (mPhoneEt.getTrimmedText().isEmpty()) {
            toast(this, "请填写手机号")
            return
        }

        if (!RegexUtils.isMobileExact(mPhoneEt.getTrimmedText())) {
            toast(this, "请填写正确的手机号")
            return
        }

        if (mVerifyEt.getTrimmedText().isEmpty()) {
            toast(this, "请填写验证码")
            return
        }

        if (mNewPasswordEt.getTrimmedText().isEmpty()) {
            toast(this, "请填写新密码")
            return
        }

        // Bounds are inclusive on the trimmed text: a 5-character password is rejected, 6 and 20
        // characters pass, and 21 is rejected.
        if (mNewPasswordEt.getTrimmedText().length < 6 || mNewPasswordEt.getTrimmedText().length > 20) {
            toast(this, "密码长度为6-20位")
            return
        }

        HealthApi.getInstance()
                .updatePassword(mPhoneEt.getTrimmedText(), mVerifyEt.getTrimmedText(),
                        mNewPasswordEt.getTrimmedText())
                .execute(object : HttpObserver<BaseEntity>() {
                    override fun onNext(data: BaseEntity) {
                        toast(this@ForgetPasswordActivity, "重置密码成功")
                        // finish is reached only from onNext, so the form stays open unless the
                        // request delivers a result.
                        finish()
                    }
                }, this)
    }


    // Validates only the phone number, using the same two checks that doCommit starts with; the
    // code and password fields are not needed to request an SMS.
    private fun doSendSms() {

        if (mPhoneEt.getTrimmedText().isEmpty()) {
            toast(this, "请填写手机号")
            return
        }

        if (!RegexUtils.isMobileExact(mPhoneEt.getTrimmedText())) {
            toast(this, "请填写正确的手机号")
            return
        }

        HealthApi.getInstance()
                .sendMsg(mPhoneEt.getTrimmedText())
                .execute(object : HttpObserver<BaseEntity>() {
                    override fun onNext(data: BaseEntity) {
                        toast(this@ForgetPasswordActivity, data.msg)
                        // The toast shows the server's own msg text, and the button is then told
                        // that the send succeeded.
                        mVerifyButton.onSendSmsSuccess()
                    }
                }, this)
    }
}
