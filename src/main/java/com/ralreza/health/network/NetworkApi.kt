package com.ralreza.health.network

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/** The service every request goes through. */
val apiService: ApiService
    @JvmName("apiService") get() = NetworkApi.service

fun getApiService(): ApiService = apiService

/**
 * The app's HTTP client. The server's address is the `server.url` setting (a JVM system property)
 * when it is set, else [ApiService.SERVER_URL]; the service is built again when the address changes.
 */
object NetworkApi {
    private var baseUrl: String? = null
    private lateinit var api: ApiService

    val service: ApiService
        @Synchronized get() {
            val url = System.getProperty("server.url") ?: ApiService.SERVER_URL
            if (url != baseUrl) {
                val client = OkHttpClient.Builder()
                    .addInterceptor(MyHeadInterceptor())
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(10, TimeUnit.SECONDS)
                    .build()
                api = Retrofit.Builder().baseUrl(url).client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build().create(ApiService::class.java)
                baseUrl = url
            }
            return api
        }
}
