/*
 * Fetches tags from apiService for the parent given as children_of, fixed at construction and
 * passed on unchanged.
 */
package com.ralreza.health.viewmodel.request

import com.ralreza.health.data.model.bean.TagResponse
import com.ralreza.health.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

class TagRequest(private val children_of: Int) {

    suspend operator fun invoke(): BaseResponse<TagResponse>{
        return apiService.getTag(children_of)
    }

}
