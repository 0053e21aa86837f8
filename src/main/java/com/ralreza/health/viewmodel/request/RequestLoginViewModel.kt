/*
 * Sends SMS-code, phone-binding and login calls through the shared request helper and posts each
 * result to its own LiveData as an UpdateUiState. On success the response is wrapped as data. On
 * failure the data is a placeholder (Any() or an empty UserInfo()) and the error message is added,
 * so observers should check isSuccess before reading data.
 */
package com.ralreza.health.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.DeviceUtils
import com.ralreza.health.data.model.bean.UserInfo
import com.ralreza.health.network.apiService
import com.ralreza.health.network.stateCallback.UpdateUiState
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class RequestLoginViewModel : BaseViewModel() {

    var loginState: MutableLiveData<UpdateUiState<UserInfo>> = MutableLiveData()
    var bindState: MutableLiveData<UpdateUiState<UserInfo>> = MutableLiveData()
    var smsState: MutableLiveData<UpdateUiState<Any>> = MutableLiveData()

    /**
     * 获取验证码
     */
    fun getSms(mobile: String) {
        request({ apiService.getSms(mobile) },
            {
                smsState.value = UpdateUiState(isSuccess = true, it)
            },
            {
                smsState.value = UpdateUiState(isSuccess = false, Any(), it.message)
            }
        )
    }


    /**
     * Binding posts to bindState, not loginState, so screens watching login will not see a bind
     * result.
     */
    fun bind(mobile: String, captcha: String) {
        request({ apiService.bindPhone(mobile, captcha) },
            {
                bindState.value = UpdateUiState(isSuccess = true, it)
            },
            {
                bindState.value = UpdateUiState(isSuccess = false, UserInfo(), it.message)
            }
        )
    }

    /**
     * 登录
     * mobile 手机号
     * captcha 验证码
     */
    fun login(mobile: String, cl_token: String, captcha: String) {
        request({
            // The manufacturer and model are joined with no separator, so "ABC" and "123" become
            // "ABC123".
            val deviceModel = DeviceUtils.getManufacturer() +
                    DeviceUtils.getModel()
            apiService.login(
                mobile = mobile,
                cl_token = cl_token,
                captcha = captcha,
                app_channel = "YINGYONGBAO",
                phone_brand = deviceModel
            ) },
            {
                loginState.value = UpdateUiState(isSuccess = true, it)
            },
            {
                loginState.value = UpdateUiState(isSuccess = false, UserInfo(), it.message)
            },
            true
        )
    }

}
