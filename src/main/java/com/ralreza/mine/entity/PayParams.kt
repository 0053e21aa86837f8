package com.ralreza.mine.entity

/**
 * Description: 支付详细数据
 */
data class PayParams(
    val bizpackage:Bizpackage,
    val mchid: String,
    val orderid: String,
    val orderstring: String,
    val prepay_id: String
)
