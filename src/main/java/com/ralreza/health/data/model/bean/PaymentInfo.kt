/*
 * Holds a payment option with a nullable checked flag, is Java-serializable and prints both
 * fields.
 */
package com.ralreza.health.data.model.bean

import java.io.Serializable

class PaymentInfo(
    var payment: String?,
    var isChecked: Boolean?
) : Serializable {
    override fun toString(): String {
        return "PaymentInfo(payment=$payment, isChecked=$isChecked)"
    }
}
