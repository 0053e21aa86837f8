/*
 * Immutable record pairing String-keyed Category entries, iterated in insertion order by
 * LinkedHashMap, with a list of Info entries.
 */
package com.ralreza.home.entity

import java.util.LinkedHashMap

data class Science(
    val category: LinkedHashMap<String, Category>,
    val info: List<Info>
)
