/*
 * Sends the map of keys to integer lists to apiService.deleteMessage as given, adding or checking
 * no key.
 */
package com.ralreza.health.viewmodel.request

import com.ralreza.health.network.apiService
import java.util.ArrayList
import me.hgj.jetpackmvvm.network.BaseResponse

//删除消息
suspend fun deleteMessageRequest(map: Map<String, ArrayList<Int>>): BaseResponse<Any> {
    return apiService.deleteMessage(map)
}
