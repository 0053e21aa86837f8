package com.ralreza.health.network

import kotlinx.coroutines.CoroutineExceptionHandler
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import timber.log.Timber
import java.io.File

object NetWorkUtils {
    /** For requests launched outside a view model: a failure is logged instead of ending the app. */
    val exceptionHandler = CoroutineExceptionHandler { _, e -> Timber.e(e) }

    /** A multipart form: each value as a text part (null values left out), each file as a file part. */
    fun createMultipartBody(values: Map<String, Any?>, files: Map<String, File>): RequestBody {
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        values.forEach { (name, value) -> if (value != null) builder.addFormDataPart(name, value.toString()) }
        files.forEach { (name, file) ->
            builder.addFormDataPart(name, file.name, file.asRequestBody("application/octet-stream".toMediaTypeOrNull()))
        }
        return builder.build()
    }
}
