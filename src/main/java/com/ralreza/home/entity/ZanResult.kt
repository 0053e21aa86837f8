/*
 * Wraps a single String result in an immutable value.
 */
package com.ralreza.home.entity

data class ZanResult(val data: String)
