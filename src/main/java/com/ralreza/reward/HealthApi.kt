/*
 * Wraps the Retrofit ApiService in a lazily created singleton and turns plain string arguments
 * into multipart parts with formData. Each purchase method sets the pay_type part itself, so
 * callers pass only the order fields.
 */
package com.ralreza.reward

import com.velvaza.library.common.formData
import com.velvaza.library.http.BaseEntity
import com.velvaza.library.http.RetrofitManager
import com.velvaza.library.pay.PayParams

import io.reactivex.Observable

class HealthApi private constructor() {

    /**
     * Built on first use, so RetrofitManager only has to be ready by the first request.
     */
    private val apiService: ApiService by lazy {
        RetrofitManager.instance.create(ApiService::class.java)
    }

    companion object {
        val instance: HealthApi by lazy {
            HealthApi()
        }

        /** The same instance, for the callers that ask for it Java-style. */
        @JvmName("sharedInstance")
        fun getInstance() = instance
    }

    fun getGiftList(): Observable<List<Gift>> {
        return apiService.getGiftList()
    }

    fun buyRewardByWechat(
        type: String, score: String,
        dataId: String, courseId: String, propId: String,
        memberId: String, num: String
    ): Observable<PayParams> {
        // pay_type is set to "wechat"; the other fields pass through in the order ApiService
        // declares them.
        return apiService.buyRewardByWechat(
            type.formData(),
            "wechat".formData(), score.formData(),
            dataId.formData(), courseId.formData(),
            propId.formData(), memberId.formData(),
            num.formData()
        )
    }

    fun buyRewardByAlipay(
        type: String, score: String,
        dataId: String, courseId: String, propId: String, memberId: String,
        num: String
    ): Observable<Map<String, String>> {
        // Matches the WeChat call, except that pay_type is "alipay" and the reply is read as a
        // string map.
        return apiService.buyRewardByAlipay(
            type.formData(),
            "alipay".formData(), score.formData(),
            dataId.formData(), courseId.formData(),
            propId.formData(), memberId.formData(),
            num.formData()
        )
    }

    fun buyRewardWithoutMoney(
        type: String, score: String,
        dataId: String, courseId: String, propId: String,
        memberId: String, num: String
    ): Observable<BaseEntity> {
        // pay_type is sent as "wechat" here too, and only the common BaseEntity reply is read.
        return apiService.buyRewardWithoutMoney(
            type.formData(),
            "wechat".formData(),
            score.formData(),
            dataId.formData(),
            courseId.formData(),
            propId.formData(),
            memberId.formData(),
            num.formData()
        )
    }
}
