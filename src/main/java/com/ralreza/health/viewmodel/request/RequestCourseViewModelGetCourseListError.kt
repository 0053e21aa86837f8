/*
 * Error callback for a course-list request: it publishes a failed state to the view model's
 * courseDataState, with the exception message and the caller's isRefresh flag.
 */
package com.ralreza.health.viewmodel.request

import com.ralreza.health.data.model.bean.TabContentPlanData
import me.hgj.jetpackmvvm.demo.app.network.stateCallback.ListDataUiState
import me.hgj.jetpackmvvm.network.AppException

class RequestCourseViewModelGetCourseListError (private val isRefresh: Boolean,private val viewModel: RequestCourseViewModel): (AppException) -> Unit {
    override fun invoke(it: AppException) {
        // The failed state carries an empty list, not the old data.
        viewModel.courseDataState.value = ListDataUiState<TabContentPlanData>(
            isSuccess = false,
            isRefresh = isRefresh,
            errMessage = it.message,
            listData = arrayListOf()
        )
    }
}
