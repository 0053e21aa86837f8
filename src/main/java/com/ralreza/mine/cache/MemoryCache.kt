/*
 * Holds one lazily created shared instance with an in-memory string map.
 */
package com.ralreza.mine.cache

class MemoryCache {

    val wechatLoginInfo = HashMap<String, String>()

    companion object {
        val instance: MemoryCache by lazy { MemoryCache() } // 懒加载类单例实现
    }

}
