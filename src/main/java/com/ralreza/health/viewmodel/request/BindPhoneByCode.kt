/*
 * Calls the one-argument bindPhone overload with just the code, returning its UserInfo response
 * unchanged.
 */
package com.ralreza.health.viewmodel.request

import com.ralreza.health.data.model.bean.UserInfo
import com.ralreza.health.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

//绑定手机号
suspend fun bindPhoneCodeRequest(code: String): BaseResponse<UserInfo> {
    return apiService.bindPhone(code)
}
