/*
 * Runs three network requests through the library's request helper and publishes each outcome into
 * its own LiveData, so observers get a success or failure state object instead of an exception.
 * Failure states always carry empty placeholder data plus the error message.
 */
package com.ralreza.health.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.ralreza.health.data.model.bean.SleepResponse
import com.ralreza.health.data.model.bean.TabContentItem
import com.ralreza.health.network.apiService
import com.ralreza.health.network.stateCallback.UpdateUiState
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.demo.app.network.stateCallback.ListDataUiState
import me.hgj.jetpackmvvm.ext.request

class RequestFindSubjectViewModel: BaseViewModel() {

    //下拉刷新、上拉加载中的文字
    var pullDown = "加载中..."
    /**
     * Both pull texts keep the loading placeholder until a getTabContent call succeeds; a failed
     * call leaves their previous values in place.
     */
    var pullUp = "加载中..."
    //数据绑定，列表页的发现内容界面
    var tabContenDataState : MutableLiveData<ListDataUiState<TabContentItem>> = MutableLiveData()
    //声音的专场图片
    var iamgeData : MutableLiveData<UpdateUiState<SleepResponse>> = MutableLiveData()
    //专辑的详细内容
    var planContenDataState : MutableLiveData<UpdateUiState<TabContentItem>> = MutableLiveData()

    /**
     * 获取图片资源
     * @param key
     */
    fun getSleepImage(key:String){
        request(
            { apiService.getSleepImage(key) },
            {
                iamgeData.value = UpdateUiState(true,it)
            },
            {

                // Posts an empty SleepResponse rather than no data, so observers reading the data
                // field on failure still get an object, with the error message alongside.
                iamgeData.value = UpdateUiState(false, SleepResponse(),it.message)
            },
            false
        )
    }

    fun getTabContent(
        tabId : Int,
        type : String = "tab"
    ){

        request(
            { apiService.getTabContent(tabId, type) },
            {
                pullDown = it.pull_down
                pullUp = it.pull_up
                // Each success replaces the whole list: isRefresh and hasMore are false, so the
                // items form one complete page, and an empty items list sets both isEmpty and
                // isFirstEmpty to true.
                tabContenDataState.value =  ListDataUiState(
                    isSuccess = true,
                    isRefresh = false,
                    isEmpty = it.items.isEmpty(),
                    hasMore = false,
                    isFirstEmpty = it.items.isEmpty(),
                    listData = it.items
                )

            },
            {
                // A failure publishes an empty list, so observers drop any earlier items rather
                // than keep showing them.
                tabContenDataState.value =  ListDataUiState(
                    isSuccess = false,
                    errMessage = it.message,
                    isRefresh = false,
                    listData = arrayListOf()
                )
            },
            false
        )

    }

    fun getPlanPreview(
        planId : String){

        request(
            { apiService.getPlanPreview(planId) },
            {
              planContenDataState.value =  UpdateUiState(
                  isSuccess = true,
                  data =  it,
              )

            },
            {
                // An empty TabContentItem stands in for the missing plan so the data field is
                // filled on failure too.
                planContenDataState.value =  UpdateUiState(
                    isSuccess = false,
                    data =  TabContentItem(),
                    message =  it.message
                )
            },
            false
        )

    }
}
