/*
 * Reports one play record through apiService.playRecord; the six constructor values are passed on
 * unchanged, in declaration order, and the reply payload is typed only as Any.
 */
package com.ralreza.health.viewmodel.request

import com.ralreza.health.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * 描述　:课程请求
 */

class PlayRecordRequest(private val id: Int, private val type: String, private val duration: Int, private val time_to: Int, private val tab_id: Int, private val plan_id: Int) {

    suspend operator fun invoke(): BaseResponse<Any> {
        return apiService.playRecord(id, type, duration,time_to,tab_id,plan_id)
    }
}
