/*
 * Fetches subject category lists, one tab's data and a subject's address from the API service, and
 * posts each outcome to its own LiveData for the UI to observe. Each method's success callback
 * wraps the response as successful; its failure callback posts a failed state with the exception
 * message. A newer result of the same kind replaces the earlier one.
 */
package com.ralreza.health.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.ralreza.health.data.model.bean.AllSubjectItem
import com.ralreza.health.data.model.bean.UrlResponse
import com.ralreza.health.data.model.bean.VipResponse
import com.ralreza.health.network.getApiService
import com.ralreza.health.network.stateCallback.UpdateUiState
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.demo.app.network.stateCallback.ListDataUiState
import me.hgj.jetpackmvvm.ext.request

class RequestSubjectModel : BaseViewModel() {
    //课程分类列表数据
    var allSubjectDataState: MutableLiveData<ListDataUiState<AllSubjectItem>> = MutableLiveData()

    /**
     * Holds one tab's outcome; a failure still carries an empty VipResponse, so observers get a
     * data object either way.
     */
    var tabDataState: MutableLiveData<UpdateUiState<VipResponse>> = MutableLiveData()

    var urlDataState: MutableLiveData<UpdateUiState<UrlResponse>> = MutableLiveData()

    /**
     *获取课程分类列表
     */
    fun getAllList(page: Int, per_page: Int, isRefresh: Boolean) {
        // hasMore is fixed to false, so the list never signals further pages whatever page is
        // passed; isEmpty and isFirstEmpty both come from the same check of this response.
        request({ getApiService().getAllSubjectList(page, per_page) }, {
            allSubjectDataState.value =
                ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.data.isEmpty(),
                    hasMore = false,
                    isFirstEmpty = it.data.isEmpty(),
                    listData = it.data,
                )
        }, {
            //请求失败逻辑处理
            allSubjectDataState.value =
                ListDataUiState(
                    isSuccess = false,
                    isRefresh = isRefresh,
                    errMessage = it.message,
                    listData = arrayListOf(),
                )
        }, false)
    }

    /**
     *获取课程分类列表某一tab数据
     */
    fun getTabData(tab_id: Int, type: String) {
        request({ getApiService().getSubjectTabData(tab_id, type) }, {
            tabDataState.value = UpdateUiState(isSuccess = true, it)
        }, {
            //请求失败逻辑处理
            tabDataState.value =
                UpdateUiState(isSuccess = false, VipResponse(), errorMsg = it.message)
        }, false)
    }

    /**
     *获取课程地址
     */
    fun getSubjectUrl(id: Int) {
        // Unlike the other two requests, this call leaves out the trailing false argument and
        // takes the helper's default.
        request({ getApiService().getSubjectUrl(id) }, {
            //请求成功
            urlDataState.value = UpdateUiState(isSuccess = true, it)
        }, {
            //请求失败逻辑处理
            urlDataState.value =
                UpdateUiState(isSuccess = false, UrlResponse(), errorMsg = it.message)
        })
    }
}
