/*
 * Wraps ApiService so callers pass plain strings. It adds the stored user id and turns every
 * argument into a form part with formData. The Retrofit service is created lazily through
 * RetrofitManager on first use.
 */
package com.ralreza.live

import com.velvaza.library.common.formData
import com.velvaza.library.common.local
import com.velvaza.library.http.BaseEntity
import com.velvaza.library.http.RetrofitManager
import io.reactivex.Observable

class HealthApi private constructor() {

    companion object {
        /**
         * Lazily created single instance; the private constructor keeps callers from making
         * others.
         */
        val instance: HealthApi by lazy { HealthApi() }

        /** The same instance, for the callers that ask for it Java-style. */
        @JvmName("sharedInstance")
        fun getInstance() = instance
    }

    private val apiService by lazy { RetrofitManager.instance.create(ApiService::class.java) }

    fun getLiveList(type: String): Observable<List<Live>> {
        // Always asks for page 1 with size 1000, so callers get one large page and do no paging.
        return apiService.getLiveList(formData(local.userId), formData(type), formData("1"), formData("1000"))
    }

    fun getLiveDetail(id: String): Observable<Live> {
        return apiService.getLiveDetail(formData(local.userId), formData(id))
    }

    fun subscribeLive(liveId: String, type: String): Observable<BaseEntity> {
        return apiService.subscribeLive(formData(local.userId), formData(liveId), formData(type))
    }

}
