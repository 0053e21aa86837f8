/*
 * Carries a payment request's fields as mutable, non-null String properties with data-class
 * equality and copy.
 */
package com.velvaza.library.pay

data class PayRequest(
        var appId: String,
        var partnerId: String,
        var prepayId: String,//预支付id
        var nonceStr: String,
        var timeStamp: String,
        var packageValue: String,
        var sign: String
)
