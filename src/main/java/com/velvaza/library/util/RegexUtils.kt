package com.velvaza.library.util

object RegexUtils {
    private val MOBILE_EXACT = Regex("^1[3-9]\\d{9}$")

    /** An 11-digit mainland mobile number: 1, then 3 to 9, then nine digits. */
    fun isMobileExact(input: CharSequence?): Boolean = input != null && MOBILE_EXACT.matches(input)
}
