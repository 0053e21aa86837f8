/*
 * Adds fixed platform, content-type and content-encoding headers to each outgoing OkHttp request,
 * plus a Bearer Authorization header when the cached user has a token.
 */
package com.ralreza.health.network

import com.ralreza.health.utils.CacheUtil
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

class MyHeadInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder: Request.Builder = chain.request().newBuilder()
        builder.addHeader("sh-platform", "android").build()
        builder.addHeader("Content-Type", "application/json").build()
        builder.addHeader("Content-Encoding", "gzip").build()
        // With no cached user or a null token, the request goes out without Authorization.
        val token = CacheUtil.getUser()?.token
        if (token != null){
            builder.addHeader("Authorization", "Bearer $token").build()
        }
        return  chain.proceed(builder.build())
    }
}
