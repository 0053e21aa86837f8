/*
 * Declares the Retrofit endpoints for the reward feature: one GET for the gift catalogue and three
 * multipart POSTs to the same prop-payment path. The three POSTs send the same eight form parts
 * and differ only in the type the response body is read into, so the caller picks the method by
 * the reply it expects.
 */
package com.ralreza.reward

import com.velvaza.library.http.BaseEntity
import com.velvaza.library.pay.PayParams

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface ApiService {
    /**
     * Returns the whole catalogue in one list; the call takes no paging or filter parameter.
     */
    @GET("course/prop")
    fun getGiftList(): Observable<List<Gift>>

    /**
     * The reply is read as PayParams, the payment parameters for a WeChat order.
     */
    @Multipart
    @POST("pay/android-prop")
    fun buyRewardByWechat(
        @Part("type") type: RequestBody,
        @Part("pay_type") payType: RequestBody,
        @Part("score") score: RequestBody,
        @Part("data_id") dataId: RequestBody,
        @Part("course_id") courseId: RequestBody,
        @Part("prop_id") propId: RequestBody,
        @Part("member_id") memberId: RequestBody,
        @Part("num") num: RequestBody
    ): Observable<PayParams>

    /**
     * Same request as the WeChat one, but the reply is read as a plain string map.
     */
    @Multipart
    @POST("pay/android-prop")
    fun buyRewardByAlipay(
        @Part("type") type: RequestBody,
        @Part("pay_type") payType: RequestBody,
        @Part("score") score: RequestBody,
        @Part("data_id") dataId: RequestBody,
        @Part("course_id") courseId: RequestBody,
        @Part("prop_id") propId: RequestBody,
        @Part("member_id") memberId: RequestBody,
        @Part("num") num: RequestBody
    ): Observable<Map<String, String>>

    /**
     * Same request again; only the common BaseEntity reply is read, which is used for purchases
     * paid fully with beans.
     */
    @Multipart
    @POST("pay/android-prop")
    fun buyRewardWithoutMoney(
        @Part("type") type: RequestBody,
        @Part("pay_type") payType: RequestBody,
        @Part("score") score: RequestBody,
        @Part("data_id") dataId: RequestBody,
        @Part("course_id") courseId: RequestBody,
        @Part("prop_id") propId: RequestBody,
        @Part("member_id") memberId: RequestBody,
        @Part("num") num: RequestBody
    ): Observable<BaseEntity>
}
