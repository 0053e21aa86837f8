/*
 * Sets a password for the logged-in user. The phone number is read from the stored user info and
 * locked. An SMS code can be requested for that number, and commit sends the phone, code and new
 * password. The code and password are checked first, and any failure shows a toast and stops.
 */
package com.ralreza.mine.login

import android.annotation.SuppressLint
import android.os.Bundle
import com.velvaza.library.base.BaseActivity
import com.velvaza.library.common.execute
import com.velvaza.library.common.getLocal
import com.velvaza.library.common.getTrimmedText
import com.velvaza.library.common.onClickWithoutShake
import com.velvaza.library.common.toast
import com.velvaza.library.http.BaseEntity
import com.velvaza.library.http.HttpObserver
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralreza.mine.R
import com.ralreza.mine.api.HealthApi
import com.ralreza.mine.entity.LoginInfo
import kotlinx.android.synthetic.main.activity_set_password.*

@SuppressLint("Registered")
/**
 * 设置密码
 */
class SetPasswordActivity : BaseActivity() {
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_set_password)
		
		// The stored user info is a JSON string parsed into LoginInfo with Gson.
		val userInfo = Gson().fromJson<LoginInfo>(getLocal().userInfo, object : TypeToken<LoginInfo>() {}.type)
		mPhoneEt.setText(userInfo.userPhone)
		// The field is disabled, so the code and the new password always go to the stored number.
		mPhoneEt.isEnabled = false
		
		mCommitBtn.onClickWithoutShake {
			doCommit()
		}
		mVerifyButton.onClickWithoutShake {
			doSendSms()
		}
	}
	
	private fun doCommit() {
		if (mVerifyEt.getTrimmedText().isEmpty()) {
			toast(this, "请填写验证码")
			return
		}

		if (mPasswordEt.getTrimmedText().isEmpty()) {
			toast(this, "请填写密码")
			return
		}
		// The length is measured after trimming: 5 characters are rejected, 6 and 20 are accepted,
		// and 21 is rejected.
		if (mPasswordEt.getTrimmedText().length < 6 || mPasswordEt.getTrimmedText().length > 20) {
			toast(this, "密码长度为6-20位")
			return
		}
		
		HealthApi.getInstance()
			.updatePassword(mPhoneEt.getTrimmedText(), mVerifyEt.getTrimmedText(), mPasswordEt.getTrimmedText())
			.execute(object : HttpObserver<BaseEntity>() {
				override fun onNext(data: BaseEntity) {
					// A fixed success message is shown here instead of the server's msg.
					toast(this@SetPasswordActivity,"设置密码成功")
					finish()
				}
				
			},this)
	}
	
	/**
	 * 发送验证码
	 */
	private fun doSendSms() {
		// Unlike in ModifyPhoneActivity, no format check runs here, since the number comes from
		// stored info.
		HealthApi
			.getInstance()
			.sendMsg(mPhoneEt.getTrimmedText())
			.execute(object : HttpObserver<BaseEntity>() {
				override fun onNext(response: BaseEntity) {
					toast(this@SetPasswordActivity, response.msg)
					mVerifyButton.onSendSmsSuccess()
				}
			}, this)
	}
	
}
