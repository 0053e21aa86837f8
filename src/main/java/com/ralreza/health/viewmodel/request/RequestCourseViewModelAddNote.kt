/*
 * Posts a note as one multipart request, built from the plain fields and the files, and suspends
 * until the API service returns the response.
 */
package com.ralreza.health.viewmodel.request

import com.ralreza.health.network.NetWorkUtils
import com.ralreza.health.network.getApiService
import java.io.File
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun addNote(params: Map<String, Any>, fileParams: Map<String, File>): BaseResponse<Any> {
    val apiService = getApiService()
    val requestBody= NetWorkUtils.createMultipartBody(params, fileParams)
    return apiService.addNote(requestBody)
}
