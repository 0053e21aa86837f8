package com.ralreza.classify.api

import com.velvaza.library.http.BaseEntity
import com.ralreza.classify.entity.Classify
import com.ralreza.classify.entity.DiseaseCourse
import com.ralreza.classify.entity.DiseaseDetail
import com.ralreza.classify.entity.DiseaseExpert
import com.ralreza.classify.entity.DiseaseVideo
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * desc   : 模块请求接口
 */
interface ApiService {
    /** 获取疾病列表 */
    @GET("disease/list")
    fun getDiseaseList(): Observable<List<Classify>>

    /** 获取疾病详情 */
    @GET("disease/detail")
    fun getDiseaseDetail(@Query("id") diseaseId: String, @Query("user_id") userId: String): Observable<DiseaseDetail>

    /** 获取疾病相关视频 */
    @GET("disease/video")
    fun getDiseaseVideo(@Query("id") diseaseId: String): Observable<List<DiseaseVideo>>

    /** 获取疾病相关科普 */
    @GET("disease/course")
    fun getDiseaseCourse(@Query("id") diseaseId: String, @Query("user_id") userId: String): Observable<List<DiseaseCourse>>

    /** 获取疾病相关专家 */
    @GET("disease/doctor")
    fun getDiseaseExpert(@Query("id") diseaseId: String, @Query("user_id") userId: String): Observable<List<DiseaseExpert>>

    /** 关注疾病或专家 */
    @Multipart
    @POST("disease/follow")
    fun follow(@Part("user_id") userId: RequestBody, @Part("type") type: RequestBody, @Part("id") content: RequestBody): Observable<BaseEntity>
}
