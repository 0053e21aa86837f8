package com.ralreza.health.data.model.bean

import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * API响应包装类
 *
 * @param T 响应数据类型
 * @property success 请求是否成功
 * @property message 响应消息
 * @property data 响应数据
 */
data class ApiResponse<T>(
    val success: Boolean,
    val message: String,
    val data: T
): BaseResponse<T>() {
    /**
     * Success is taken from the success field alone; message and data do not affect it.
     */
    override fun isSuccess(): Boolean {
        return success
    }

    override fun getResponseData(): T {
        return data
    }

    override fun getResponseMsg(): String {
        return message
    }
}
