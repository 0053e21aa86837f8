/*
 * Requests a recharge number from apiService for the given channel and sale id, returning a
 * BaseResponse wrapping PayResponse.
 */
package com.ralreza.health.viewmodel.request

import com.ralreza.health.data.model.bean.PayResponse
import com.ralreza.health.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

class RechargeNoRequest(private val channel: String, private val sale_id: Int) {

    suspend operator fun invoke(): BaseResponse<PayResponse>{
        return apiService.getRechargeNo(channel,sale_id)
    }

}
