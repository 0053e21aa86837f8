/*
 * Gives one shared entry point to the Retrofit ApiService and fills in the current user's id from
 * local.userId, so callers pass only disease or expert ids. Each method returns the service's
 * Observable without subscribing, so the caller picks threading and subscription.
 */
package com.ralreza.classify.api

import com.velvaza.library.common.formData
import com.velvaza.library.common.local
import com.velvaza.library.http.BaseEntity
import com.velvaza.library.http.RetrofitManager
import com.ralreza.classify.entity.Classify
import com.ralreza.classify.entity.DiseaseCourse
import com.ralreza.classify.entity.DiseaseDetail
import com.ralreza.classify.entity.DiseaseExpert
import com.ralreza.classify.entity.DiseaseVideo
import io.reactivex.Observable

/**
 * desc   : 请求接口统一管理类
 */
class HealthApi private constructor() {
    companion object {
        /**
         * Builds the single instance on first access, and the private constructor keeps other code
         * from creating more.
         */
        val instance by lazy { HealthApi() }

        /** The same instance, for the callers that ask for it Java-style. */
        @JvmName("sharedInstance")
        fun getInstance() = instance
    }

    /**
     * The Retrofit proxy is created on the first request rather than with the instance, so just
     * getting the instance does not touch RetrofitManager.
     */
    private val apiService by lazy { RetrofitManager.instance.create(ApiService::class.java) }

    fun getDiseaseList(): Observable<List<Classify>> {
        return apiService.getDiseaseList()
    }

    fun getDiseaseDetail(diseaseId: String): Observable<DiseaseDetail> {
        return apiService.getDiseaseDetail(diseaseId, local.userId)
    }

    fun getDiseaseVideo(diseaseId: String): Observable<List<DiseaseVideo>> {
        return apiService.getDiseaseVideo(diseaseId)
    }

    fun getDiseaseCourse(diseaseId: String): Observable<List<DiseaseCourse>> {
        return apiService.getDiseaseCourse(diseaseId, local.userId)
    }

    fun getDiseaseExpert(diseaseId: String): Observable<List<DiseaseExpert>> {
        return apiService.getDiseaseExpert(diseaseId, local.userId)
    }

    fun followDisease(diseaseId: String): Observable<BaseEntity> {
        // The type part picks what is followed: "disease" here and "doctor" in followExpert, both
        // sent to the same endpoint.
        return apiService.follow(formData(local.userId), formData("disease"), formData(diseaseId))
    }

    fun followExpert(expertId: String): Observable<BaseEntity> {
        return apiService.follow(formData(local.userId), formData("doctor"), formData(expertId))
    }
}
