// Stand-in for the JetpackMvvm library (a fork that no registry serves): the members the app calls.
package me.hgj.jetpackmvvm.network

/** What every server answer offers the request helpers: success, its data and its message. */
abstract class BaseResponse<T> {
    abstract fun isSuccess(): Boolean
    abstract fun getResponseData(): T
    abstract fun getResponseMsg(): String

    /** Callers also read the data as a property. */
    @get:JvmName("responseDataValue")
    val responseData: T get() = getResponseData()
}
