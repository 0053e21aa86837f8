/*
 * Asks the API service to buy the course with the given id.
 */
package com.ralreza.health.viewmodel.request

import com.ralreza.health.network.getApiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun buyCourse(id: Int): BaseResponse<Any> {
    return getApiService().buyCourse(id)
}
