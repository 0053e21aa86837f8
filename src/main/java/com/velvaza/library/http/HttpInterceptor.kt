/*
 * Intercepts every request to check connectivity and add token and source headers, then unwraps
 * the JSON envelope of each HTTP 200 response. A nonzero errcode is thrown as BaseException, which
 * the observers in this package handle. URLs ending in login/wechat or containing cdkey/get keep
 * their full body. For all other URLs the body is replaced by the data field.
 */
@file:Suppress("DEPRECATION_ERROR") // OkHttp 3 call forms (code(), body(), url(), MediaType.parse), which OkHttp 4 still holds

package com.velvaza.library.http

import com.velvaza.library.base.BaseException
import com.velvaza.library.common.local
import com.velvaza.library.util.LogUtils
import com.velvaza.library.util.NetUtils
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject

/**
 * global http interceptor. can see okHttp Interceptor.
 *
 */
class HttpInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // Throws before proceeding, so nothing is sent offline; the observers match this exact
        // message to skip their toast.
        if (!NetUtils.isConnected())
            throw BaseException(-1, "无网络")
        val request = chain.request()

        val builder = request.newBuilder()
        builder.addHeader("token", local.token)
        builder.addHeader("source", "Android")
        val response = chain.proceed(builder.build())
        // Responses with other status codes are returned unchanged.
        if (response.code() == 200) {
            val mediaType = response.body()?.contentType()
            // string() consumes the body stream, so every path after this must rebuild the body
            // from result rather than return the original response.
            val result = response.body()?.string()
            if (result.isNullOrEmpty())
                return response.newBuilder().body(ResponseBody.create(mediaType, "")).build()
            LogUtils.i("${chain.request().url()}\n$result")
            // Non-JSON text or a missing errcode throws JSONException out of intercept.
            val jsonObject = JSONObject(result!!)
            val status = jsonObject.getInt("errcode")
            // Example: {"errcode":99,"msg":"x"} throws BaseException(99,"x"), which the observers
            // treat as a redirect to login.
            if(status!=0){
                val msg = jsonObject.getString("msg")
                throw BaseException(status, msg)
            }else if(chain.request().url().toString().endsWith("login/wechat")){
                //登录自动转换
                return response.newBuilder().body(ResponseBody.create(mediaType, result)).build()
            } else if (chain.request().url().toString().contains("cdkey/get")) {
                return response.newBuilder().body(ResponseBody.create(mediaType, result)).build()
            }
            // Example: {"errcode":0,"data":{"a":1}} yields the body {"a":1}. A missing data field
            // keeps the whole body, and any other exception yields an empty one.
            val data = try {
                jsonObject.getString("data")
            } catch (e: Exception) {
                if (e is JSONException) {
                    //服务器请求失败 data没用数据 不在往下走
                    return response.newBuilder().body(ResponseBody.create(mediaType, result)).build()
                } else
                    return response.newBuilder().body(ResponseBody.create(mediaType, "")).build()
            }
            return response.newBuilder().body(ResponseBody.create(mediaType, data)).build()
        }
        return response
    }
}
