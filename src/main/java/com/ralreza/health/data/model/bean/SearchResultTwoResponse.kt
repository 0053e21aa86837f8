/*
 * Holds the courses, tags, medias and recent lives found by a search, plus pull markers, and each
 * defaults to empty.
 */
package com.ralreza.health.data.model.bean

data class SearchResultTwoResponse(
    val courses: List<TabContentPlanData> = arrayListOf(),
    val tags: List<TagItem> = arrayListOf(),
    val medias: List<TabContentPlanData> = arrayListOf(),
    val pull_down: String = "",
    val pull_up: String = "",
    val recent_live: List<LiveListResponse> = arrayListOf()
)
