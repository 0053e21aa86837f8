/*
 * Runs network calls through the request helper and turns each outcome into a state object stored
 * in a separate LiveData, so observers see a success flag, data and error message. Each of the
 * five calls passes false as the last argument to request, and every success or failure callback
 * replaces its LiveData's value rather than merging with the previous one. On failure, each call
 * still supplies data: an empty list, Any() or a default-constructed bean. Observers can therefore
 * read the data field without a null check and decide by isSuccess. The calls share no state, so
 * they may be made in any order.
 */
package com.ralreza.health.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.ralreza.health.data.model.bean.AutoDiagnosisInfo
import com.ralreza.health.data.model.bean.DiagnosisResultInfo
import com.ralreza.health.data.model.bean.HomeTabItem
import com.ralreza.health.network.stateCallback.UpdateUiState
import com.ralreza.health.network.apiService
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.demo.app.network.stateCallback.ListDataUiState
import me.hgj.jetpackmvvm.ext.request

class RequestHomeViewModel : BaseViewModel() {

    /**
     * Holds only the latest tab list state, and the tab list arrives as one complete page rather
     * than pages appended together.
     */
    var tabDataState: MutableLiveData<ListDataUiState<HomeTabItem>> = MutableLiveData()
    /**
     * Bind and unbind use separate LiveData so an observer can tell which push call finished.
     */
    var pushBindDataState :MutableLiveData<UpdateUiState<Any>> = MutableLiveData()//推送
    var pushUnbindDataState :MutableLiveData<UpdateUiState<Any>> = MutableLiveData()//推送
    var autoDiagnosisDataState :MutableLiveData<UpdateUiState<AutoDiagnosisInfo>> = MutableLiveData() //获取自主诊断接口
    var diagnosisResultDataState  :MutableLiveData<UpdateUiState<DiagnosisResultInfo>>  = MutableLiveData()//获取诊断结果




    //获取首页tab数据
    fun getTabData() {
        request(
            { apiService.getTabData() },
            {
                // isEmpty and isFirstEmpty both come from the same check, so a response with 0
                // items sets both to true, and hasMore false marks the list as complete.
                val listDataUiState = ListDataUiState(
                    isSuccess = true,
                    isRefresh = false,
                    isEmpty = it.items.isEmpty(),
                    hasMore = false,
                    isFirstEmpty = it.items.isEmpty(),
                    listData = it.items
                )
                // Setting value rather than postValue requires this callback to run on the main
                // thread.
                tabDataState.value = listDataUiState
            },
            {
                //请求失败
                val listDataUiState = ListDataUiState(
                    isSuccess = false,
                    errMessage = it.message,
                    isRefresh = false,
                    listData
                            = arrayListOf<HomeTabItem>()
                )
                // A failure delivers an empty list, so an observer can clear its view with the
                // same code path it uses on success.
                tabDataState.value = listDataUiState
            },
            false
        )
    }

    fun pushUnbind(){
        request(
            { apiService.pushUnbind() },
            {
                // The unbind response is passed through untyped as Any.
                val updateUiState = UpdateUiState(
                        isSuccess = true,
                        data = it
                )
                pushUnbindDataState.value = updateUiState
            },
            {
                //请求失败
                val updateUiState = UpdateUiState(
                        isSuccess = false,
                        data = Any(),
                        errMessage = it.message
                )
                // A fresh Any() fills the data slot on failure, so observers must check isSuccess
                // before using data.
                pushUnbindDataState.value = updateUiState
            },
            false
        )
    }
    /**
     * registration_id is forwarded unchanged, so an empty or blank value is sent to the server as
     * is.
     */
    fun pushBind(registration_id:String){
        request(
            { apiService.pushBind(registration_id) },
            {
                val updateUiState = UpdateUiState(
                    isSuccess = true,
                    data = it
                )
                pushBindDataState.value = updateUiState
            },
            {
                //请求失败
                val updateUiState = UpdateUiState(
                    isSuccess = false,
                    data = Any(),
                    errMessage = it.message
                )
                pushBindDataState.value = updateUiState
            },
            false
        )

    }

    /*
         * 获取自诊断地址
         * */
        fun getAutoDiagnosisInfo(){

            // On success the data is the AutoDiagnosisInfo returned by getAutoDiagnosisURL.
            request(
                { apiService.getAutoDiagnosisURL() },
                {
                    val updateUiState = UpdateUiState(
                        isSuccess = true,
                        data = it
                    )
                    autoDiagnosisDataState.value = updateUiState
                },
                {
                    //请求失败
                    val updateUiState = UpdateUiState(
                        isSuccess = false,
                        data = AutoDiagnosisInfo(),
                        errMessage = it.message
                    )
                    // A default AutoDiagnosisInfo() stands in for the data on failure.
                    autoDiagnosisDataState.value = updateUiState
                },
                false
            )

        }

    /*
              * 获取诊断结果
              * */
    fun getDiagnosisResult(user_enc: String){

        // user_enc is passed through unchanged, with no check made here.
        request(
            {          apiService.getDiagnosisResult(user_enc)  },
            {
                val updateUiState = UpdateUiState(
                    isSuccess = true,
                    data = it
                )
                diagnosisResultDataState.value = updateUiState
            },
            {
                //请求失败
                val updateUiState = UpdateUiState(
                    isSuccess = false,
                    data = DiagnosisResultInfo(),
                    errMessage = it.message
                )
                // On failure an empty DiagnosisResultInfo() is sent together with the error
                // message.
                diagnosisResultDataState.value = updateUiState
            },
            false
        )

    }
}
