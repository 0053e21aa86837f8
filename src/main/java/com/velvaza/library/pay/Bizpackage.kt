/*
 * Groups the app id, nonce, package, signature, sign type and timestamp values.
 */
package com.velvaza.library.pay

data class Bizpackage(
    val appId: String,
    val nonceStr: String,
    val `package`: String,
    val paySign: String,
    val signType: String,
    val timeStamp: Int
)
