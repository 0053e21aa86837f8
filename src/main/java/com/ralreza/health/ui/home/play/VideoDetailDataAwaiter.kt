/*
 * Hides the loading indicator, asks the embedded SuggestFragment to load suggestions for the same
 * video id, then suspends until the detail response arrives. It stores the response data on the
 * activity and builds its view, so initView runs only after videoResponse is set.
 */
package com.ralreza.health.ui.home.play

import androidx.fragment.app.FragmentContainerView
import com.ralreza.health.R
import com.ralreza.health.data.model.bean.ApiResponse
import com.ralreza.health.data.model.bean.VideoDetailResponse
import com.ralreza.health.ext.dismissLoadingExt
import com.ralreza.health.ui.home.suggest.SuggestFragment
import kotlinx.coroutines.Deferred

suspend fun applyVideoDetail(activity: VideoDetailActivity,data: Deferred<ApiResponse<VideoDetailResponse>>){
    activity.dismissLoadingExt()
    val yourFragment = activity.supportFragmentManager.findFragmentById(activity.findViewById<FragmentContainerView>(R.id.fragment).id)!! as SuggestFragment
    yourFragment.requestSuggestModel.getVideoSuggestData(activity.intent.getIntExtra("id",0))
    val response = data.await()
    activity.videoResponse = response.data!!
    activity.initView()
}
