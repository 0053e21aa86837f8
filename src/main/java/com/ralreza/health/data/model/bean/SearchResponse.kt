/*
 * Carries search history, a keyword tree and pull markers, and every field defaults to empty.
 */
package com.ralreza.health.data.model.bean

data class SearchResponse(
    val history: List<SearchHistoryResponse> = arrayListOf(),
    val keywords_tree: List<KeywordsTree> = arrayListOf(),
    val pull_down: String = "",
    val pull_up: String = ""
)
