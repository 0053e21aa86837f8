@file:Suppress("DEPRECATION_ERROR") // OkHttp 3 call forms (code(), body(), url(), MediaType.parse), which OkHttp 4 still holds

package com.velvaza.library.common

import okhttp3.MediaType
import okhttp3.RequestBody

val local by lazy {
    LocalCache.instance
}

val memory by lazy {
    MemoryCache.instance
}

/**
 * Sends the string as the whole body, typed multipart/form-data.
 */
fun formData(content: String): RequestBody {
    return RequestBody.create(MediaType.parse("multipart/form-data"), content)
}

/** formData as the older callers also call it, on the string. */
@JvmName("formDataOf")
fun String.formData() = formData(this)

/** `local` as the older callers also call it, getLocal(). */
@JvmName("localCache")
fun getLocal() = local
