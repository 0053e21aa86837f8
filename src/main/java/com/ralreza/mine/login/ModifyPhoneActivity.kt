/*
 * Lets a user change their phone number. The verify button requests an SMS code for the entered
 * number, and the commit button sends the number, the code and the stored user id. Both actions
 * check the phone field in the same order and stop at the first failure with a short toast. Each
 * successful reply shows the server's message.
 */
package com.ralreza.mine.login

import android.os.Bundle
import android.widget.Toast
import com.velvaza.library.base.BaseActivity
import com.velvaza.library.common.execute
import com.velvaza.library.common.getLocal
import com.velvaza.library.common.getTrimmedText
import com.velvaza.library.common.onClickWithoutShake
import com.velvaza.library.http.BaseEntity
import com.velvaza.library.http.HttpObserver
import com.velvaza.library.util.RegexUtils
import com.ralreza.mine.R
import com.ralreza.mine.api.HealthApi
import kotlinx.android.synthetic.main.activity_modify_phone.*

class ModifyPhoneActivity : BaseActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_modify_phone)
        mCommitBtn.onClickWithoutShake {
            doCommit()
        }
        mVerifyButton.onClickWithoutShake {
            doSendSms()
        }
    }

    private fun doCommit() {
        // The empty check runs before the format check, so a blank field gets the "fill in" toast
        // rather than the "wrong format" one.
        if (mPhoneEt.getTrimmedText().isEmpty()) {
            Toast.makeText(this, "请填写手机号", Toast.LENGTH_SHORT).show()
            return
        }
        if (!RegexUtils.isMobileExact(mPhoneEt.getTrimmedText())) {
            Toast.makeText(this, "请填写正确的手机号", Toast.LENGTH_SHORT).show()
            return
        }
        if (mVerifyEt.getTrimmedText().isEmpty()) {
            Toast.makeText(this, "请填写验证码", Toast.LENGTH_SHORT).show()
            return
        }

        // The user id comes from getLocal(), so the change applies to the account already stored
        // on the device.
        HealthApi.getInstance()
            .updatePhone(mPhoneEt.getTrimmedText(), mVerifyEt.getTrimmedText(), getLocal().userId)
            .execute(object : HttpObserver<BaseEntity>() {
                override fun onNext(data: BaseEntity) {
                    Toast.makeText(this@ModifyPhoneActivity, data.msg, Toast.LENGTH_SHORT).show()
                    // The screen closes only in onNext, so after a failed request the user stays
                    // here with their input intact.
                    finish()
                }

            }, this)
    }

    /**
     * 发送验证码
     */
    private fun doSendSms() {
        if (mPhoneEt.getTrimmedText().isEmpty()) {
            Toast.makeText(this, "请填写手机号", Toast.LENGTH_SHORT).show()
            return
        }
        if (!RegexUtils.isMobileExact(mPhoneEt.getTrimmedText())) {
            Toast.makeText(this, "请填写正确的手机号", Toast.LENGTH_SHORT).show()
            return
        }
        HealthApi.getInstance()
                .sendMsg(mPhoneEt.getTrimmedText())
                .execute(object : HttpObserver<BaseEntity>() {
                    override fun onNext(response: BaseEntity) {
                        Toast.makeText(this@ModifyPhoneActivity, response.msg, Toast.LENGTH_SHORT).show()
                        // The verify button is updated only after the server confirms the code was
                        // sent.
                        mVerifyButton.onSendSmsSuccess()
                    }
                }, this)
    }

}
