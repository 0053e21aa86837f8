/*
 * Sends changed note content for the given id, taking the request body out of its Kotlin Ref
 * holder when called.
 */
package com.ralreza.health.viewmodel.request

import com.ralreza.health.network.getApiService
import kotlin.jvm.internal.Ref
import me.hgj.jetpackmvvm.network.BaseResponse
import okhttp3.RequestBody

suspend fun changeNotes(id: Int, body: Ref.ObjectRef<RequestBody>): BaseResponse<Any> {
    return getApiService().changeNotes(id, body.element)
}
