/*
 * Sets the app-wide Glide cache sizes: a 20 MiB in-memory LRU cache and a 150,000,000-byte disk
 * cache in an "image_cache" folder under the app's internal cache directory.
 */
package com.velvaza.library.util

import android.content.Context
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory
import com.bumptech.glide.load.engine.cache.LruResourceCache
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class CustomGlideModule : AppGlideModule(){

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        // set memory size
        val memoryCacheSizeBytes = (1024 * 1024 * 20).toLong()
        builder.setMemoryCache(LruResourceCache(memoryCacheSizeBytes))
        // set disk size
        val diskCacheSizeBytes = 150000000L
        builder.setDiskCache(InternalCacheDiskCacheFactory(context, "image_cache", diskCacheSizeBytes))
    }

    /**
     * Returning false stops Glide from scanning the manifest for modules.
     */
    override fun isManifestParsingEnabled(): Boolean {
        return false
    }
}
