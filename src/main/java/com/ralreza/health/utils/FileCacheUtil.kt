package com.ralreza.health.utils

import android.content.Context
import java.io.File
import java.util.Locale

object FileCacheUtil {

    /** Size of the app's internal and external cache folders, e.g. "0KB", "12.50KB", "3.20MB". */
    fun getCacheSize(context: Context): String {
        val bytes = size(context.cacheDir) + size(context.externalCacheDir)
        return when {
            bytes >= 1024 * 1024 -> String.format(Locale.US, "%.2fMB", bytes / 1024.0 / 1024.0)
            bytes >= 1024 -> String.format(Locale.US, "%.2fKB", bytes / 1024.0)
            else -> "0KB"
        }
    }

    /** Deletes what the cache folders hold; the folders stay. */
    fun clearCache(context: Context) {
        listOf(context.cacheDir, context.externalCacheDir).forEach { dir ->
            dir?.listFiles()?.forEach { it.deleteRecursively() }
        }
    }

    private fun size(file: File?): Long = when {
        file == null || !file.exists() -> 0
        file.isDirectory -> file.listFiles()?.sumOf { size(it) } ?: 0
        else -> file.length()
    }
}
