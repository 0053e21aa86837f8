/*
 * Holds one catalogue gift, with its price kept as text.
 */
package com.ralreza.reward

data class Gift(
        val icon: String,
        val id: String,
        val name: String,
        val price: String
)
