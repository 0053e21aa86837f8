/*
 * Reply to a code exchange: message, target type and target id.
 */
package com.ralreza.mine.code

data class ExchangeResult(
        val msg: String,
        val type: String,
        val id: String
)
