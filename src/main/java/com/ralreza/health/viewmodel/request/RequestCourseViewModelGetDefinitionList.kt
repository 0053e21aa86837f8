/*
 * Fetches the definition list for the given course id through the API service and returns its
 * BaseResponse unchanged.
 */
package com.ralreza.health.viewmodel.request

import com.ralreza.health.network.getApiService
import me.hgj.jetpackmvvm.demo.data.model.bean.DefinitionResponse
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun getDefinitionList(courseId: Int): BaseResponse<DefinitionResponse> {
    return getApiService().getDefinitionList(courseId)
}
