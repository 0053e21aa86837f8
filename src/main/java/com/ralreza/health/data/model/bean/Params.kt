/*
 * Pairs an id with a voucher code, and both can be left out to use their defaults.
 */
package com.ralreza.health.data.model.bean

data class Params (
    val id: String = "",
    val voucher_code: String = ""
)
