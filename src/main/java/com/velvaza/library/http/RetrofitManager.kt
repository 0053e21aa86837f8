/*
 * Lazily built singleton that holds one Retrofit instance. That instance converts JSON with Gson
 * and returns RxJava2 types through its call adapter. It sends requests through an OkHttp client
 * that runs HttpInterceptor, so service methods receive the unwrapped data field. create returns
 * implementations of service interfaces.
 */
package com.velvaza.library.http

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitManager private constructor(){

    companion object {
        val instance: RetrofitManager by lazy { RetrofitManager() }
    }

    /**
     * Built during construction, calling initClient, so all services share one client.
     */
    private val retrofit: Retrofit = Retrofit.Builder()
            .baseUrl("http://api.example")
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(initClient())
            .build()


    private fun initClient(): OkHttpClient =
            OkHttpClient.Builder()
                    .addInterceptor(HttpInterceptor())
                    .connectTimeout(20, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .build()

    fun <T> create(service: Class<T>): T = retrofit.create(service)
}
