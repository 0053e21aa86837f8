/*
 * Immutable record pairing a name and code with their use_time string.
 */
package com.ralreza.mine.entity

data class ExchangeRecord(val name: String, val code: String, val use_time: String)
