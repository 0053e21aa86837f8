package com.ralreza.health.utils

import com.google.gson.Gson
import com.ralreza.health.data.model.bean.BasementStoreItem
import com.ralreza.health.data.model.bean.UserInfo
import com.tencent.mmkv.MMKV

/**
 * Local state kept in MMKV (initialised by MyApplication): the signed-in user, the VIP flag, the
 * privacy consent, the Weibo SDK state, the purpose of a WeChat auth, the chosen sleep track and
 * the push switch. Objects are stored as JSON.
 */
object CacheUtil {

    private fun kv(): MMKV = MMKV.mmkvWithID("app")

    fun getUser(): UserInfo? {
        val json = kv().decodeString("user", "")
        return if (json.isNullOrEmpty()) null else Gson().fromJson(json, UserInfo::class.java)
    }

    /** null signs the user out. The VIP flag is reset from the new user's membership. */
    fun setUser(user: UserInfo?) {
        kv().encode("user", if (user == null) "" else Gson().toJson(user))
        setIsVip(hasMembership(user))
    }

    /** Whether the user's vip_expire (in seconds) lies ahead. */
    private fun hasMembership(user: UserInfo?): Boolean =
        user != null && user.vip_expire * 1000L > System.currentTimeMillis()

    // Callers also read this as a property: the same value under another JVM name.
    var user: UserInfo?
        @JvmName("userValue") get() = getUser()
        @JvmName("userValue") set(value) = setUser(value)

    fun isLogin(): Boolean = getUser() != null

    // Callers also read this as a property: the same value under another JVM name.
    val isLogin: Boolean
        @JvmName("isLoginValue") get() = isLogin()

    /**
     * VIP needs both the flag the app sets after a purchase and a membership of the stored user
     * (from the server) that has not ended.
     */
    fun isVip(): Boolean = kv().decodeBool("vip", false) && hasMembership(getUser())

    fun setIsVip(isVip: Boolean) {
        kv().encode("vip", isVip)
    }

    /** Whether the user has accepted the agreement and privacy policy on first start. */
    fun isRuleFirst(): Boolean = kv().decodeBool("rule_first", false)

    fun setIsRuleFirst(isRuleFirst: Boolean) {
        kv().encode("rule_first", isRuleFirst)
    }

    /** Whether the Weibo SDK initialised successfully. */
    fun isSinaSuccess(): Boolean = kv().decodeBool("sina_success", false)

    fun setIsSinaSuccess(isSinaSuccess: Boolean) {
        kv().encode("sina_success", isSinaSuccess)
    }

    // Callers also read this as a property: the same value under another JVM name.
    val isSinaSuccess: Boolean
        @JvmName("isSinaSuccessValue") get() = isSinaSuccess()

    /** What the next WeChat auth code is for: 1 sign in, 2 bind. */
    fun werchatType(): Int = kv().decodeInt("wechat_type", 0)

    fun setWerchatType(type: Int) {
        kv().encode("wechat_type", type)
    }

    /** The sleep track last chosen. */
    fun getBasement(): BasementStoreItem? {
        val json = kv().decodeString("basement", "")
        return if (json.isNullOrEmpty()) null else Gson().fromJson(json, BasementStoreItem::class.java)
    }

    fun setBasement(basement: BasementStoreItem?) {
        kv().encode("basement", if (basement == null) "" else Gson().toJson(basement))
    }

    // Callers also read this as a property: the same value under another JVM name.
    var basement: BasementStoreItem?
        @JvmName("basementValue") get() = getBasement()
        @JvmName("basementValue") set(value) = setBasement(value)

    /** Whether a sleep track has been chosen. */
    fun getIsBasement(): Boolean = getBasement() != null

    var push: Boolean
        get() = kv().decodeBool("push", true)
        set(value) {
            kv().encode("push", value)
        }
}
