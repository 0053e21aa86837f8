/*
 * Immutable data class pairing an error's code and message with a separate status code.
 */
package me.hgj.jetpackmvvm.network

data class ErrorData(val code: Int, val message: String,val status_code: Int)
