/*
 * Immutable value record of a balance, a coupon count and a price, each stored as a String.
 */
package com.ralreza.home.entity

data class PayInfo(
    val balance: String,
    val coupon_num: String,
    val price: String
)
