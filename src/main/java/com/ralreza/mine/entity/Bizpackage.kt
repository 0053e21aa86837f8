/*
 * Carries signed payment fields; `package` needs backticks because it is a Kotlin keyword.
 */
package com.ralreza.mine.entity

data class Bizpackage(
        val appId: String,
        val nonceStr: String,
        val `package`: String,
        val paySign: String,
        val signType: String,
        val timeStamp: Int
)
