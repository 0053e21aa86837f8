package com.velvaza.library.util

import com.blankj.utilcode.util.NetworkUtils

object NetUtils {
    /** True when the device has a connected network. */
    fun isConnected(): Boolean = NetworkUtils.isConnected()
}
