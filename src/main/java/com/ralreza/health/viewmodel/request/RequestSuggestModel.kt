/*
 * Fetches suggestion data and publishes each outcome, wrapped in UpdateUiState, to a LiveData that
 * the UI observes. Course and video lookups both write to suggestDataState, while keyword lookups
 * write to suggestKeyDataState. Each method passes an apiService call, a success handler and a
 * failure handler to request. On failure, an empty SuggestResponse is published with the error
 * message.
 */
package com.ralreza.health.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.ralreza.health.data.model.bean.SuggestResponse
import com.ralreza.health.network.apiService
import com.ralreza.health.network.stateCallback.UpdateUiState
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.network.AppException

/**
 * @description: 获取课程推荐 viewModel
 */
class RequestSuggestModel : BaseViewModel() {

    //课程与视频的推荐 改变这个值会触发UI更新
    var suggestDataState : MutableLiveData<UpdateUiState<SuggestResponse>> = MutableLiveData()

    //通过关键字搜索获取推荐 改变这个值会触发UI更新
    var suggestKeyDataState : MutableLiveData<UpdateUiState<SuggestResponse>> = MutableLiveData()

    /**
     * 获取学习范围内相似课程
     */
    fun getCourseSuggestData(course_id: Int) {
        // The first lambda performs the fetch, the second receives its SuggestResponse and the
        // third receives the AppException.
        request({apiService.getCourseSuggestData(course_id) },
        //请求成功
        {
            //获取到的数据 为SuggestResponse
            val resultState = UpdateUiState(isSuccess = true, data = it)
            // Assigning value rather than calling postValue only works on the main thread.
            suggestDataState.value = resultState
        },
        //请求失败
        {
            //错误信息 为String
            val resultState = UpdateUiState(isSuccess = false, data = SuggestResponse(), message = it.message)
            // An empty SuggestResponse keeps data non-null, so observers can read it without a
            // null check.
            suggestDataState.value = resultState
        },true)
    }

    /**
     * 获取学习范围内相似视频
     */
    fun getVideoSuggestData(media_id: Int) {
        request({apiService.getVideoSuggestData(media_id) },
            //请求成功
            {
                //获取到的数据 为SuggestResponse
                val resultState = UpdateUiState(isSuccess = true, data = it)
                // This shares suggestDataState with course suggestions, so whichever request
                // finishes last replaces the other's result.
                suggestDataState.value = resultState
            },
            //请求失败
            {
                //错误信息 为String
                val resultState = UpdateUiState(isSuccess = false, data = SuggestResponse(), message = it.message)
                suggestDataState.value = resultState
            },true)
    }

    /**
     * 获取学习范围内关键字搜索相似课程
     */
    fun getKeywordSuggestData(keyword: String) {
        request({apiService.getKeywordSuggestData(keyword) },
            //请求成功
            {
                //获取到的数据 为SuggestResponse
                val resultState = UpdateUiState(isSuccess = true, data = it)
                // Keyword results use their own LiveData, so they never overwrite course or video
                // suggestions.
                suggestKeyDataState.value = resultState
            },
            //请求失败
            {
                //错误信息 为String
                val resultState = UpdateUiState(isSuccess = false, data = SuggestResponse(), message = it.message)
                suggestKeyDataState.value = resultState
            },true)
    }
}
