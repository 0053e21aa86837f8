package com.velvaza.library.common

import java.util.HashMap

/**
 * Memory cache for apps.
 *
 */
class MemoryCache {

    companion object {
        val instance: MemoryCache by lazy { MemoryCache() }

        /** The same instance, for the callers that ask for it Java-style. */
        @JvmName("sharedInstance")
        fun getInstance() = instance
    }

    val presenterClassesMap = HashMap<String, Class<*>>()

}
