/*
 * Fetches note lists and a course note table through apiService and publishes each outcome into
 * its own LiveData for the UI to observe. Each public method starts one request through the
 * request extension with a success lambda and a failure lambda. Both lambdas wrap the outcome in a
 * UI state object and assign it to the same LiveData, so one observer sees both successes and
 * errors. The three list methods emit ListDataUiState and the course method emits UpdateUiState.
 * No method reads another's field, so the calls may run in any order.
 */
package com.ralreza.health.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.ralreza.health.data.model.bean.CourseNotesResponse
import com.ralreza.health.data.model.bean.CourseTableListResponse
import com.ralreza.health.data.model.bean.NoteInfoItem
import com.ralreza.health.network.apiService
import com.ralreza.health.network.stateCallback.UpdateUiState
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.demo.app.network.stateCallback.ListDataUiState
import me.hgj.jetpackmvvm.ext.request

class RequestNoteViewModel : BaseViewModel() {
    /**
     * Each result replaces the whole value; the held state is never changed in place.
     */
    var noteListDataState: MutableLiveData<ListDataUiState<NoteInfoItem>> = MutableLiveData()
    var noteSearchListDataState: MutableLiveData<ListDataUiState<CourseNotesResponse>> = MutableLiveData()
    var videoNoteListDataState: MutableLiveData<ListDataUiState<CourseNotesResponse>> = MutableLiveData()
    var courseNoteListDataState: MutableLiveData<UpdateUiState<CourseTableListResponse>> = MutableLiveData()

    fun getNoteList(page: Int, per_page: Int, isRefresh: Boolean){
        request(
            { apiService.getNoteList(page, per_page) },
            { //请求成功
                // The same emptiness flag fills both isEmpty and isFirstEmpty whatever the page,
                // so an empty third page is reported like an empty first page.
                val isEmpty = it.data.isEmpty()
                val listDataUiState = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = isEmpty,
                    hasMore = false,
                    isFirstEmpty = isEmpty,
                    listData = it.data
                )
                noteListDataState.value = listDataUiState
            },
            { //请求失败
                // On failure the list is empty and isEmpty, hasMore and isFirstEmpty fall back to
                // ListDataUiState's defaults. isRefresh is still passed through so a failed
                // refresh can be told apart from a failed load-more.
                val listDataUiState = ListDataUiState(
                    isSuccess = false,
                    isRefresh = isRefresh,
                    listData = arrayListOf<NoteInfoItem>(),
                    errMessage = it.message
                )
                noteListDataState.value = listDataUiState
            }
        )
    }

    /**
     * Follows the same paging rules as getNoteList. The search text is sent to the server
     * unchanged, and the results go to noteSearchListDataState.
     */
    fun getNoteSearchList(page: Int, per_page: Int, isRefresh: Boolean, search: String){
        request(
            { apiService.getNoteSearchList(page, per_page, search) },
            {
                val isEmpty = it.data.isEmpty()
                val listDataUiState = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = isEmpty,
                    hasMore = false,
                    isFirstEmpty = isEmpty,
                    listData = it.data
                )
                noteSearchListDataState.value = listDataUiState
            },
            {
                val listDataUiState = ListDataUiState(
                    isSuccess = false,
                    isRefresh = isRefresh,
                    listData = arrayListOf<CourseNotesResponse>(),
                    errMessage = it.message
                )
                noteSearchListDataState.value = listDataUiState
            }
        )
    }
    /**
     * Follows the same paging rules, filtered by id, with results in videoNoteListDataState.
     */
    fun getNoteVideoList(page: Int, per_page: Int, isRefresh: Boolean, id: Int){
        request(
            { apiService.getNoteVideoList(id, page, per_page)},
            {
                val isEmpty = it.data.isEmpty()
                val listDataUiState = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = isEmpty,
                    hasMore = false,
                    isFirstEmpty = isEmpty,
                    listData = it.data
                )
                videoNoteListDataState.value = listDataUiState
            },
            {
                val listDataUiState = ListDataUiState(
                    isSuccess = false,
                    isRefresh = isRefresh,
                    listData = arrayListOf<CourseNotesResponse>(),
                    errMessage = it.message
                )
                videoNoteListDataState.value = listDataUiState
            }
        )
    }

    /**
     * This request is not paged, and the whole response is wrapped rather than a list.
     */
    fun getNoteCourseList(group_id: Int){
        request(
            { apiService.getNoteCourseList(group_id)},
            {
                val updateUiState= UpdateUiState(
                    isSuccess = true,
                    response = it
                )
                courseNoteListDataState.value = updateUiState
            },
            {
                // The failure branch sends an empty CourseTableListResponse with the error
                // message, so the response field is never null.
                val updateUiState= UpdateUiState(
                    isSuccess = false,
                    response = CourseTableListResponse(),
                    errorMessage = it.message
                )
                courseNoteListDataState.value = updateUiState
            }
        )
    }
}
