// Stand-in for the JetpackMvvm library (a fork that no registry serves): the members the app calls.
package me.hgj.jetpackmvvm.network

/** A failed request: the server's message, or the cause's message when the call itself failed. */
class AppException(val errorMsg: String, cause: Throwable? = null) : Exception(errorMsg, cause) {
    override val message: String
        get() = errorMsg
}
