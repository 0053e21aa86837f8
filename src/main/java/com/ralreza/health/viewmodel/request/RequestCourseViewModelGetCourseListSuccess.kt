/*
 * Success callback for a course-list request: it wraps the returned data in a successful
 * ListDataUiState and publishes it to the view model's courseDataState.
 */
package com.ralreza.health.viewmodel.request

import com.ralreza.health.data.model.bean.CourseResponse
import com.ralreza.health.data.model.bean.TabContentPlanData
import me.hgj.jetpackmvvm.demo.app.network.stateCallback.ListDataUiState

class RequestCourseViewModelGetCourseListSuccess (private val isRefresh: Boolean,private val viewModel: RequestCourseViewModel): (CourseResponse) -> Unit {
    override fun invoke(it: CourseResponse) {
        // hasMore is always false, so no further page is signalled; an empty result sets both
        // isEmpty and isFirstEmpty to true.
        val listDataUiState = ListDataUiState<TabContentPlanData>(
            isSuccess = true,
            isRefresh = isRefresh,
            isEmpty = it.data.isEmpty(),
            hasMore = false,
            listData = it.data,
            isFirstEmpty = it.data.isEmpty()
        )
        viewModel.courseDataState.value = listDataUiState
    }
}
