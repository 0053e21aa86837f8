package com.velvaza.library.common

import java.util.HashMap

/**
 * Memory cache for apps.
 *
 */
class MemoryCache {

    companion object {
        val instance: MemoryCache by lazy { MemoryCache() }

        @JvmName("instanceOf")
        fun getInstance() = instance
    }

    val presenterClassesMap = HashMap<String, Class<*>>()

}
