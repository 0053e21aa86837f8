/*
 * Writes info-level messages to Logcat under one fixed tag.
 */
package com.velvaza.library.util

import android.util.Log

object LogUtils {
    private const val TAG = "velvaza"

    fun i(message: String) {
        Log.i(TAG, message)
    }
}
