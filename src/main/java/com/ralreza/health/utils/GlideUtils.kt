package com.ralreza.health.utils

import com.ralreza.health.network.ApiService
import java.io.File
import java.net.URL

object GlideUtils {

    /**
     * Image paths from the server may be relative; they resolve against the server address (the
     * JVM property server.url, else ApiService.SERVER_URL). Absolute URLs and local files (such as
     * a screenshot) come back unchanged and null stays null, so Glide shows its fallback.
     */
    fun getUrl(url: String?): String? {
        if (url.isNullOrEmpty() || url.startsWith("http://") || url.startsWith("https://") || File(url).isFile) return url
        return URL(URL(System.getProperty("server.url") ?: ApiService.SERVER_URL), url).toString()
    }
}
