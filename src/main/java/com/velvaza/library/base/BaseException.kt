/*
 * Error carrying a numeric code with its message.
 */
package com.velvaza.library.base

class BaseException(val code: Int, val msg: String) : Throwable(msg)
