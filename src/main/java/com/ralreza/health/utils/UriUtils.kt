package com.ralreza.health.utils

import android.content.Context
import android.net.Uri
import android.provider.MediaStore

object UriUtils {

    /** The file path behind a file or media content Uri, or null when it has none. */
    fun getFileAbsolutePath(context: Context, uri: Uri?): String? {
        if (uri == null) return null
        if (uri.scheme == null || uri.scheme == "file") return uri.path
        if (uri.scheme != "content") return null
        return try {
            context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use {
                if (it.moveToFirst()) it.getString(0) else null
            }
        } catch (e: Exception) {
            null
        }
    }
}
