/*
 * Declares the Retrofit endpoints for live streams: a paged list by type, one stream's detail, and
 * a subscription call. Each is a multipart POST whose fields travel as RequestBody parts, and each
 * returns an RxJava Observable of the parsed response.
 */
package com.ralreza.live

import com.velvaza.library.http.BaseEntity
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface ApiService {

    @Multipart
    @POST("live/list")
    fun getLiveList(@Part("user_id") userId: RequestBody,
                    @Part("type") type: RequestBody,
                    @Part("page") page: RequestBody,
                    @Part("size") size: RequestBody): Observable<List<Live>>

    @Multipart
    @POST("live/detail")
    fun getLiveDetail(@Part("user_id") userId: RequestBody,
                      @Part("id") id: RequestBody): Observable<Live>

    @Multipart
    @POST("live/sub")
    fun subscribeLive(@Part("user_id") userId: RequestBody,
                      @Part("live_id") id: RequestBody,
                      @Part("type") type: RequestBody): Observable<BaseEntity>

}
