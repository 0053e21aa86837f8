/*
 * Groups a Bizpackage with merchant, order and prepay identifier strings.
 */
package com.velvaza.library.pay

data class PayParams(
    val bizpackage: Bizpackage,
    val mchid: String,
    val orderid: String,
    val orderstring: String,
    val prepay_id: String
)
