/*
 * Backs the user's personal-area screens with one LiveData field per remote operation. Every
 * public method calls the framework's request helper with a suspend block and two callbacks, and
 * turns the outcome into a UI state object on a field. Single-result calls publish UpdateUiState:
 * on success it carries the response, and on failure it carries a freshly built empty object plus
 * the error message. Paged calls publish ListDataUiState, built from the refresh and empty flags
 * of the page response. Views observe the fields and call the methods; the fields are the only
 * shared state, and no call order is required.
 */
package com.ralreza.health.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.ralreza.health.data.model.bean.BillDetailsResponse
import com.ralreza.health.data.model.bean.BrowsingDateResponse
import com.ralreza.health.data.model.bean.ExchangeVipResponse
import com.ralreza.health.data.model.bean.LiveListResponse
import com.ralreza.health.data.model.bean.MessageResponse
import com.ralreza.health.data.model.bean.MyCourseResponse
import com.ralreza.health.data.model.bean.QrcodeResponse
import com.ralreza.health.data.model.bean.UnionList
import com.ralreza.health.data.model.bean.UpdateVersionResponse
import com.ralreza.health.data.model.bean.UserInfo
import com.ralreza.health.data.model.bean.VideoFavoriteResponse
import com.ralreza.health.network.stateCallback.UpdateUiState
import java.io.File
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.demo.app.network.stateCallback.ListDataUiState
import me.hgj.jetpackmvvm.ext.request

/**
 * request is called here without a receiver, so it resolves as an extension on this BaseViewModel
 * instance and runs in its scope.
 */
class RequestMineViewModel : BaseViewModel() {

    /**
     * The fields are var, so assigning a new MutableLiveData would leave existing observers
     * attached to the old instance. The methods only ever set .value on the current one.
     */
    var userInfoState = MutableLiveData<UpdateUiState<UserInfo>>()
    /**
     * Paged list results. On success the list, the refresh flag and the emptiness come from the
     * page response. On failure the list is always empty.
     */
    var banlanceRecordDataState = MutableLiveData<ListDataUiState<BillDetailsResponse>>()
    var myCourseDataState = MutableLiveData<ListDataUiState<MyCourseResponse>>()
    var myBrowsingHiatoryDataState =
        MutableLiveData<ListDataUiState<BrowsingDateResponse>>()
    var myVideoCollectionDataState =
        MutableLiveData<ListDataUiState<VideoFavoriteResponse>>()
    /**
     * These operations have no typed payload, so they are declared with Any. Failures fill data
     * with a bare Any().
     */
    var updateUser = MutableLiveData<UpdateUiState<Any>>()
    var uncollectionVideo = MutableLiveData<UpdateUiState<Any>>()
    var deleteCourse = MutableLiveData<UpdateUiState<Any>>()
    var deleteBrowsingDataState = MutableLiveData<UpdateUiState<Any>>()
    /**
     * Binding and unbinding share the UnionList type but publish to separate fields, so each
     * action can be observed on its own.
     */
    var bindThirdDataState = MutableLiveData<UpdateUiState<UnionList>>()
    var unbindThirdDataState = MutableLiveData<UpdateUiState<UnionList>>()
    /**
     * Both branches of bindPhone write here, so an observer cannot tell from the state alone which
     * request produced it.
     */
    var bindPhoneDataState = MutableLiveData<UpdateUiState<UserInfo>>()
    var exchangeDataState = MutableLiveData<UpdateUiState<ExchangeVipResponse>>()
    var messageDataState = MutableLiveData<ListDataUiState<MessageResponse>>()
    var deleteMessage = MutableLiveData<UpdateUiState<Any>>()
    /**
     * Filled by getMyLive: success goes through GetMyLiveCallback and errors are set directly.
     */
    var livePreState = MutableLiveData<ListDataUiState<LiveListResponse>>()
    var qrcodeInfoState = MutableLiveData<UpdateUiState<QrcodeResponse>>()
    var updateState = MutableLiveData<UpdateUiState<UpdateVersionResponse>>()

    /**
     * 获取版本
     */
    fun getUpdateVersion(
    ) {
        // The trailing false is passed the same way by every request call in this class.
        request(
            { updateVersionRequest() }, {
                // Assigning .value uses LiveData.setValue, which must run on the main thread. The
                // success and error lambdas here set it directly.
                updateState.value = UpdateUiState(
                    isSuccess = true,
                    data = it,
                )
            }, {
                // On failure, data is a default-constructed UpdateVersionResponse rather than
                // null. Observers should test isSuccess before trusting data. errorMsg carries the
                // exception's message.
                updateState.value = UpdateUiState(
                    isSuccess = false,
                    data = UpdateVersionResponse(),
                    errorMsg = it.message
                )
            }, false
        )
    }

    /**
     * 二维码
     */
    fun qrcode(
        url: String
    ) {
        request(
            { qrcodeRequest(url) }, {
                // url is passed to qrcodeRequest unchanged; nothing here checks it.
                qrcodeInfoState.value = UpdateUiState(
                    isSuccess = true,
                    data = it,
                )
            }, {
                qrcodeInfoState.value = UpdateUiState(
                    isSuccess = false,
                    data = QrcodeResponse(),
                    errorMsg = it.message
                )
            }, false
        )
    }

    /**
     * 我的里的直播
     */
    fun getMyLive(
        page: Int,
        per_page: Int,
    ) {
        // Success handling goes to GetMyLiveCallback, which receives the page and this view model.
        // Only the error branch is built here, and it matches the other list errors.
        request(
            { getMyLiveRequest(page, per_page) },
            GetMyLiveCallback(page, this),
            {
                // Failure publishes an empty list with isRefresh fixed at false, whatever page was
                // asked for. For example, a failure on page 1 and a failure on page 3 produce
                // identical states.
                livePreState.value = ListDataUiState(
                    isSuccess = false,
                    errorMsg = it.message,
                    isRefresh = false,
                    listData = arrayListOf(),
                )
            }, false
        )
    }

    /**
     * 删除消息
     */
    fun deleteMessage(
        map: MutableMap<String, ArrayList<Int>>,
    ) {
        // The request block captures the map reference itself, not a copy. Changes the caller
        // makes before the block runs would be sent.
        request(
            { deleteMessageRequest(map) }, {
                // Success keeps whatever payload the delete returns, typed as Any.
                deleteMessage.value = UpdateUiState(
                    isSuccess = true,
                    data = it
                )
            }, {
                deleteMessage.value = UpdateUiState(
                    isSuccess = false,
                    data = Any(),
                    errorMsg = it.message,
                )
            }, false
        )
    }

    /**
     * 获取消息列表
     */
    fun getMessage(
        page: Int,
        per_page: Int,
    ) {
        request(
            { getMessageRequest(page, per_page) }, {
                // hasMore is always false here, so observers are never told there is a further
                // page. isFirstEmpty simply mirrors isEmpty.
                messageDataState.value = ListDataUiState(
                    isSuccess = true,
                    isRefresh = it.isRefresh,
                    isEmpty = it.isEmpty,
                    hasMore = false,
                    isFirstEmpty = it.isEmpty,
                    listData = it.data,
                )
            }, {
                // The error shape matches the other list failures: isSuccess false, isRefresh
                // false and an empty list.
                messageDataState.value = ListDataUiState(
                    isSuccess = false,
                    errorMsg = it.message,
                    isRefresh = false,
                    listData = arrayListOf(),
                )
            }, false
        )
    }

    /**
     * 兑换会员码
     */
    fun exchangeCode(
        voucher_code: String,
    ) {
        request(
            { exchangeCodeRequest(voucher_code) }, {
                // The response of a successful exchange is published as is. The voucher code is
                // not checked before sending.
                exchangeDataState.value = UpdateUiState(
                    isSuccess = true,
                    data = it,
                )
            }, {
                exchangeDataState.value = UpdateUiState(
                    isSuccess = false,
                    data = ExchangeVipResponse(),
                    errorMsg = it.message
                )
            }, false
        )
    }

    /**
     * 获取用户信息
     */
    fun getUserInfo() {
        request(
            { getUserInfoRequest() }, {
                userInfoState.value = UpdateUiState(
                    isSuccess = true,
                    data = it,
                )
            }, {
                // A failed profile load still delivers a non-null UserInfo(), so screens that bind
                // fields straight from data see default values, not a crash.
                userInfoState.value = UpdateUiState(
                    isSuccess = false,
                    data = UserInfo(),
                    errorMsg = it.message
                )
            }, false
        )
    }

    /**
     * 获取余额记录
     */
    fun getBalanceRecordList(
        page: Int,
        per_page: Int,
        change: String,
        time_from: String,
        time_to: String,
    ) {
        request(
            {
                // All five filters go straight to the request. The change value and the time_from
                // and time_to strings are not parsed or validated here.
                getBalanceRecordListRequest(
                    page,
                    per_page,
                    change,
                    time_from,
                    time_to
                )
            }, {
                // As with the other list calls except browsing history, hasMore stays false.
                banlanceRecordDataState.value = ListDataUiState(
                    isSuccess = true,
                    isRefresh = it.isRefresh,
                    isEmpty = it.isEmpty,
                    hasMore = false,
                    isFirstEmpty = it.isEmpty,
                    listData = it.data,
                )
            }, {
                banlanceRecordDataState.value = ListDataUiState(
                    isSuccess = false,
                    errorMsg = it.message,
                    isRefresh = false,
                    listData = arrayListOf(),
                )
            }, false
        )
    }

    /**
     * 更新用户信息
     */
    fun updateUser(
        map: Map<String, Any?>,
        fileMap: Map<String, File>,
    ) {
        // Plain values and files travel in separate maps, and values in map may be null. Both maps
        // are handed to updateUserRequest together in one call.
        request(
            { updateUserRequest(map, fileMap) }, {
                updateUser.value = UpdateUiState(
                    isSuccess = true,
                    data = it,
                )
            }, {
                updateUser.value = UpdateUiState(
                    isSuccess = false,
                    data = Any(),
                    errorMsg = it.message
                )
            }, false
        )
    }

    /**
     * 我的课程
     */
    fun getMyCourse(
        page: Int,
        per_page: Int,
        title: String,
    ) {
        request(
            { getMyCourseRequest(page, per_page, title) }, {
                // title is sent with the page numbers. The paging state comes entirely from the
                // response flags.
                myCourseDataState.value = ListDataUiState(
                    isSuccess = true,
                    isRefresh = it.isRefresh,
                    isEmpty = it.isEmpty,
                    hasMore = false,
                    isFirstEmpty = it.isEmpty,
                    listData = it.data,
                )
            }, {
                myCourseDataState.value = ListDataUiState(
                    isSuccess = false,
                    errorMsg = it.message,
                    isRefresh = false,
                    listData = arrayListOf(),
                )
            }, false
        )
    }

    /**
     * 我的浏览历史
     */
    fun getMyBrowsingHistory(
        page: Int,
        per_page: Int,
        title: String,
    ) {
        request(
            { getMyBrowsingHistoryRequest(page, per_page, title) }, {
                // Only this list derives hasMore from the response. For example, a next_page_url
                // that is null or empty gives false, and any non-empty value gives true, so the
                // view can keep loading pages.
                myBrowsingHiatoryDataState.value = ListDataUiState(
                    isSuccess = true,
                    isRefresh = it.isRefresh,
                    isEmpty = it.isEmpty,
                    hasMore = !(it.next_page_url.isNullOrEmpty()),
                    isFirstEmpty = it.isEmpty,
                    listData = it.data,
                )
            }, {
                myBrowsingHiatoryDataState.value = ListDataUiState(
                    isSuccess = false,
                    errorMsg = it.message,
                    isRefresh = false,
                    listData = arrayListOf(),
                )
            }, false
        )
    }

    /**
     * 我的视频收藏
     */
    fun getMyVideoFavorite(
        page: Int,
        per_page: Int,
        title: String,
    ) {
        request(
            { getMyVideoFavoriteRequest(page, per_page, title) }, {
                // This mapping is the same as getMyCourse but writes to
                // myVideoCollectionDataState.
                myVideoCollectionDataState.value = ListDataUiState(
                    isSuccess = true,
                    isRefresh = it.isRefresh,
                    isEmpty = it.isEmpty,
                    hasMore = false,
                    isFirstEmpty = it.isEmpty,
                    listData = it.data,
                )
            }, {
                myVideoCollectionDataState.value = ListDataUiState(
                    isSuccess = false,
                    errorMsg = it.message,
                    isRefresh = false,
                    listData = arrayListOf(),
                )
            }, false
        )
    }

    /**
     * 删除视频收藏
     */
    fun delectVideoCollect(
        id: Int,
    ) {
        // id is forwarded untouched. On success, uncollectionVideo receives the untyped payload.
        request(
            { delectVideoCollectRequest(id) }, {
                uncollectionVideo.value = UpdateUiState(
                    isSuccess = true,
                    data = it,
                )
            }, {
                uncollectionVideo.value = UpdateUiState(
                    isSuccess = false,
                    data = Any(),
                    errorMsg = it.message
                )
            }, false
        )
    }

    /**
     * 删除我的课程
     */
    fun delectCourse(
        id: Int,
    ) {
        request(
            { delectCourseRequest(id) }, {
                // Course deletion reports through its own field, deleteCourse, kept apart from the
                // browsing and video removals.
                deleteCourse.value = UpdateUiState(
                    isSuccess = true,
                    data = it,
                )
            }, {
                deleteCourse.value = UpdateUiState(
                    isSuccess = false,
                    data = Any(),
                    errorMsg = it.message
                )
            }, false
        )
    }

    /**
     * 删除我的浏览历史
     */
    fun delectBrowsing(
        id: Int,
    ) {
        request(
            { delectBrowsingRequest(id) }, {
                // Success and failure both reach deleteBrowsingDataState. Failure puts Any() in
                // data.
                deleteBrowsingDataState.value = UpdateUiState(
                    isSuccess = true,
                    data = it,
                )
            }, {
                deleteBrowsingDataState.value = UpdateUiState(
                    isSuccess = false,
                    data = Any(),
                    errorMsg = it.message
                )
            }, false
        )
    }

    /**
     * 第三方绑定数据
     */
    fun bindThird(
        union_type: String,
        code: String,
    ) {
        request(
            { bindThirdRequest(union_type, code) }, {
                // union_type and code go to the request as given, and the resulting UnionList is
                // published on success.
                bindThirdDataState.value = UpdateUiState(
                    isSuccess = true,
                    data = it,
                )
            }, {
                // Failure publishes an empty UnionList(). The shape matches unbindThird, but the
                // field is separate.
                bindThirdDataState.value = UpdateUiState(
                    isSuccess = false,
                    data = UnionList(),
                    errorMsg = it.message
                )
            }, false
        )
    }

    /**
     * 手机号绑定
     */
    fun bindPhone(
        mobile: String,
        code: String,
        captcha: String,
    ) {
        // An empty mobile selects the code-only request: for example, mobile "" with code "abc"
        // calls bindPhoneCodeRequest("abc") and ignores captcha. Any other mobile calls
        // bindPhoneRequest(mobile, captcha) and ignores code.
        if (mobile.isEmpty()) {
            request(
                { bindPhoneCodeRequest(code) }, {
                    bindPhoneDataState.value = UpdateUiState(
                        isSuccess = true,
                        data = it,
                    )
                }, {
                    bindPhoneDataState.value = UpdateUiState(
                        isSuccess = false,
                        data = UserInfo(),
                        errorMsg = it.message
                    )
                }, false
            )
        } else {
            // A non-empty mobile sends mobile and captcha. Both branches build identical success
            // and error states.
            request(
                { bindPhoneRequest(mobile, captcha) }, {
                    bindPhoneDataState.value = UpdateUiState(
                        isSuccess = true,
                        data = it,
                    )
                }, {
                    bindPhoneDataState.value = UpdateUiState(
                        isSuccess = false,
                        data = UserInfo(),
                        errorMsg = it.message
                    )
                }, false
            )
        }

    }

    /**
     * 第三方解绑
     */
    fun unbindThird(
        map: MutableMap<String, Any>,
    ) {
        // The map is passed through unchanged. Which keys it needs is decided by
        // unbindThirdRequest, not here.
        request(
            { unbindThirdRequest(map) }, {
                unbindThirdDataState.value = UpdateUiState(
                    isSuccess = true,
                    data = it,
                )
            }, {
                // As in bindThird, failure delivers an empty UnionList() with the error message.
                unbindThirdDataState.value = UpdateUiState(
                    isSuccess = false,
                    data = UnionList(),
                    errorMsg = it.message
                )
            }, false
        )
    }


}
