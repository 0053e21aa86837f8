/*
 * Passes the id to apiService.deleteMyBrowsing and returns its response, whose payload is typed
 * Any.
 */
package com.ralreza.health.viewmodel.request

import com.ralreza.health.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

//删除足迹
suspend fun delectBrowsingRequest(id: Int): BaseResponse<Any> {
    return apiService.deleteMyBrowsing(id)
}
