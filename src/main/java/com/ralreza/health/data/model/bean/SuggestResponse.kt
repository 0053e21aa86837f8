/*
 * Bundles lists of courses, replays, news, videos and articles with keyword info and one live
 * item.
 */
package com.ralreza.health.data.model.bean

/**
 * Every list defaults to empty.
 */
data class SuggestResponse(
        val courses: List<CourseDetailReponse> = mutableListOf(),
        val keyword_info: KeywordInfo = KeywordInfo(),
        val live: TopLive = TopLive(),
        val live_replay: List<LiveBackResponse> = mutableListOf(),
        val news: List<New> = mutableListOf(),
        val videos: List<VideoDetailResponse> = mutableListOf(),
        val wechat_article: List<New> = mutableListOf()
)
