/*
 * Forwards union_type and code to apiService.bindThird and returns the resulting UnionList
 * response without changes.
 */
package com.ralreza.health.viewmodel.request

import com.ralreza.health.data.model.bean.UnionList
import com.ralreza.health.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

//绑定第三方
suspend fun bindThirdRequest(union_type: String, code: String): BaseResponse<UnionList> {
    return apiService.bindThird(union_type, code)
}
