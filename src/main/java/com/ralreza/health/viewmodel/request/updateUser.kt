/*
 * Packs form values and files into one multipart body, then sends it through the API service's
 * updateUser call and returns its BaseResponse.
 */
package com.ralreza.health.viewmodel.request

import com.ralreza.health.network.NetWorkUtils
import com.ralreza.health.network.getApiService

import java.io.File

import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun updateUserRequest(values: Map<String, Any?>, filePaths: Map<String,File>):BaseResponse<Any> {
    val body = NetWorkUtils.createMultipartBody(values,filePaths)
    return getApiService().updateUser(body)
}
