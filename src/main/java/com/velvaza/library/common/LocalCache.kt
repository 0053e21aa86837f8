/*
 * Stores login, profile and media-player state in two lazily opened MMKV stores named "global" and
 * "user". Each property reads and writes through a KVDelegates delegate, which uses the Kotlin
 * property name as the storage key. Renaming a property therefore changes its key and leaves the
 * old value unreachable. A single shared instance is exposed through the companion.
 */
package com.velvaza.library.common

import com.tencent.mmkv.MMKV
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class LocalCache {
    companion object {
        /**
         * Created on first access and then shared, so every caller works against the same two
         * stores.
         */
        val instance by lazy {
            LocalCache()
        }
    }

    /**
     * MMKV opens these stores on the first property read or write, so MMKV must be initialized
     * before any access.
     */
    private val globalKV by lazy { MMKV.mmkvWithID("global", MMKV.SINGLE_PROCESS_MODE, "health") }
    private val userKV by lazy { MMKV.mmkvWithID("user", MMKV.SINGLE_PROCESS_MODE, "health") }

    private object KVDelegates {
        /**
         * The key is property.name, so `videoPositionOfCourse` reads the user store's
         * "videoPositionOfCourse" key and yields 0 when that key is absent.
         */
        fun int(defaultValue: Int = 0, isGlobal: Boolean = false) = object : ReadWriteProperty<LocalCache, Int> {
            override fun getValue(thisRef: LocalCache, property: KProperty<*>): Int {
                // isGlobal is fixed when the delegate is created and captured by the object, so a
                // property never switches stores.
                val kv = if (isGlobal) thisRef.globalKV else thisRef.userKV
                return kv.decodeInt(property.name, defaultValue)
            }

            override fun setValue(thisRef: LocalCache, property: KProperty<*>, value: Int) {
                val kv = if (isGlobal) thisRef.globalKV else thisRef.userKV
                kv.encode(property.name, value)
            }
        }

        fun boolean(defaultValue: Boolean = false, isGlobal: Boolean = false) = object : ReadWriteProperty<LocalCache, Boolean> {
            override fun getValue(thisRef: LocalCache, property: KProperty<*>): Boolean {
                val kv = if (isGlobal) thisRef.globalKV else thisRef.userKV
                return kv.decodeBool(property.name, defaultValue)
            }

            override fun setValue(thisRef: LocalCache, property: KProperty<*>, value: Boolean) {
                val kv = if (isGlobal) thisRef.globalKV else thisRef.userKV
                kv.encode(property.name, value)
            }
        }

        fun string(defaultValue: String = "", isGlobal: Boolean = false) = object : ReadWriteProperty<LocalCache, String> {
            override fun getValue(thisRef: LocalCache, property: KProperty<*>): String {
                val kv = if (isGlobal) thisRef.globalKV else thisRef.userKV
                return kv.decodeString(property.name, defaultValue)
            }

            override fun setValue(thisRef: LocalCache, property: KProperty<*>, value: String) {
                val kv = if (isGlobal) thisRef.globalKV else thisRef.userKV
                kv.encode(property.name, value)
            }
        }
    }

    /**
     * phone, userInfo and searchHistoryJsonString live in the global store and survive clearData()
     * with its default argument; the others are in the user store.
     */
    var phone: String by KVDelegates.string(isGlobal = true)
    var token: String by KVDelegates.string()
    var userId by KVDelegates.string()

    // to find out if user has logged in or not
    var isLogin by KVDelegates.boolean()
    var userInfo: String by KVDelegates.string(isGlobal = true)
    var searchHistoryJsonString by KVDelegates.string(isGlobal = true)
    // information about the video that is being played
    var courseId: String by KVDelegates.string()
    var videoId: String by KVDelegates.string()
    var mediaType: String by KVDelegates.string()
    var mediaTitle: String by KVDelegates.string()
    var mediaUrl: String by KVDelegates.string()
    var mediaDoctorAvatarUrl: String by KVDelegates.string()
    var videoPositionOfCourse: Int by KVDelegates.int()

    /**
     * Writes the defaults back instead of removing keys, so later reads return the same "" and 0
     * as unset keys.
     */
    fun clearPlayerData() {
        courseId = ""
        videoId = ""
        mediaType = ""
        mediaTitle = ""
        mediaUrl = ""
        mediaDoctorAvatarUrl = ""
        videoPositionOfCourse = 0
    }

    /**
     * Clear cache data by specific scope
     * @param isGlobal : if true, clear global cache data, otherwise clear user cache data
     */
    fun clearData(isGlobal: Boolean = false) {
        // clearAll() wipes every key in the chosen store, not just the properties declared here.
        if (isGlobal) {
            globalKV.clearAll()
        } else {
            userKV.clearAll()
        }
    }
}
