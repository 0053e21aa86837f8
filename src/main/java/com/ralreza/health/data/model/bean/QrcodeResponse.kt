package com.ralreza.health.data.model.bean

/**
 * What a scanned code stands for: its type ("preview" or "voucher") and the values that go with it.
 */
data class QrcodeResponse(
    val type: String = "",
    val params: Params? = null
)
