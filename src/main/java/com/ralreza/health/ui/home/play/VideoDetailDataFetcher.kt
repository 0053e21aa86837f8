/*
 * Requests video detail using the intent's id, tab_id and plan_id extras, each defaulting to 0.
 */
package com.ralreza.health.ui.home.play

import com.ralreza.health.network.apiService

suspend fun fetchVideoDetail(activity: VideoDetailActivity) = apiService.getVideoDetailData(activity.intent.getIntExtra("id",0),activity.intent.getIntExtra("tab_id",0),activity.intent.getIntExtra("plan_id",0))
