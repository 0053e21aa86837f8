/*
 * Runs the app's course, note, recharge and download requests, and gives each outcome to the
 * screen through its own LiveData field. Each network method passes one call on
 * RequestCourseService to the request helper, with a success callback and a failure callback. Both
 * callbacks build a ListDataUiState or an UpdateUiState and assign it to that method's field,
 * setting isSuccess to tell the two apart. The last two methods skip the network and read or write
 * course rows through the Room SectionDao.
 */
package com.ralreza.health.viewmodel.request

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.ralreza.health.data.model.bean.CourseChapterDetailResponse
import com.ralreza.health.data.model.bean.CourseDetailReponse
import com.ralreza.health.data.model.bean.CourseNotesResponse
import com.ralreza.health.data.model.bean.Format
import com.ralreza.health.data.model.bean.PayResponse
import com.ralreza.health.data.model.bean.RechargeInfo
import com.ralreza.health.data.model.bean.Section
import com.ralreza.health.data.model.bean.TabContentPlanData
import com.ralreza.health.data.model.bean.TagItem
import com.ralreza.health.data.room.dao.SectionDao
import com.ralreza.health.data.room.database.SectionDataBase
import com.ralreza.health.data.room.entity.CourseEntity
import com.ralreza.health.network.stateCallback.UpdateUiState

import java.io.File

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.demo.app.network.stateCallback.ListDataUiState
import me.hgj.jetpackmvvm.ext.request

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class RequestCourseViewModel: BaseViewModel() {
    /**
     * Lazy, so the database instance is first fetched when this property is read. addCourse and
     * getCourse call SectionDataBase.getInstance() directly rather than going through it.
     */
    val sectionDao: SectionDao by lazy { SectionDataBase.getInstance().sectionDao }
    var pullDown = "加载中..."
    var pullUp = "加载中..."
    /**
     * Each LiveData below gets one new state per call of its matching method, on success or on
     * failure. chapterListState and downloadListState both carry Section lists but are filled by
     * different requests, so observers must not confuse them.
     */
    var tagDataState: MutableLiveData<ListDataUiState<TagItem>> = MutableLiveData()
    var courseDataState: MutableLiveData<ListDataUiState<TabContentPlanData>> = MutableLiveData()
    var detailData: MutableLiveData<UpdateUiState<CourseDetailReponse>> = MutableLiveData()
    var chapterListState: MutableLiveData<ListDataUiState<Section>> = MutableLiveData()
    var chapterDetailData: MutableLiveData<UpdateUiState<CourseChapterDetailResponse>> = MutableLiveData()
    var leaveCourseData: MutableLiveData<UpdateUiState<Any>> = MutableLiveData()
    var joinCourseData: MutableLiveData<UpdateUiState<Any>> = MutableLiveData()
    var playRecordData: MutableLiveData<UpdateUiState<Any>> = MutableLiveData()
    var addNoteData: MutableLiveData<UpdateUiState<Any>> = MutableLiveData()
    var notesListState: MutableLiveData<ListDataUiState<CourseNotesResponse>> = MutableLiveData()
    var changeNoteData: MutableLiveData<UpdateUiState<Any>> = MutableLiveData()
    var rechargeListState: MutableLiveData<ListDataUiState<RechargeInfo>> = MutableLiveData()
    var buyCourseData: MutableLiveData<UpdateUiState<Any>> = MutableLiveData()
    var rechargeNoData: MutableLiveData<UpdateUiState<PayResponse>> = MutableLiveData()
    var definitionListState: MutableLiveData<ListDataUiState<Format>> = MutableLiveData()
    var downloadListState: MutableLiveData<ListDataUiState<Section>> = MutableLiveData()

    /**
     * Tags arrive as one page: hasMore is always false and isFirstEmpty copies isEmpty. For
     * example, a response with no items sets both isEmpty and isFirstEmpty, which marks the whole
     * list as empty.
     */
    fun getTag(children_of: Int) {
        request({ RequestCourseService.get().getTag(children_of) },
            {
                val listDataUiState =
                    ListDataUiState(
                        isSuccess = true,
                        isRefresh = false,
                        isEmpty = it.items.isEmpty(),
                        hasMore = false,
                        isFirstEmpty = it.items.isEmpty(),
                        listData = it.items,
                    )
                tagDataState.value = listDataUiState
            },
            {
                // On failure only the fields given here are set, with the throwable's message as
                // errMessage and an empty list. Every other field keeps ListDataUiState's own
                // default.
                val listDataUiState =
                    ListDataUiState(
                        isSuccess = false,
                        errMessage = it.message,
                        isRefresh = false,
                        listData = arrayListOf<TagItem>(),
                    )
                tagDataState.value = listDataUiState
            })
    }

    /**
     * The only paged list here. hasMore is true whenever the page held any items, so loading stops
     * only after a page comes back empty. For example, a refresh with 0 items gives isEmpty,
     * isFirstEmpty and no more pages. Page 3 with 0 items and isRefresh false gives isEmpty, but
     * isFirstEmpty stays false, marking the end of the list. A page of 7 items with per_page 20
     * still reports hasMore true.
     */
    fun getCourseList(category_id: Int, page: Int, per_page: Int, plan_id: Int, keyword: String, fee_type: String, isRefresh: Boolean) {
        request({ RequestCourseService.get().getCourseList(category_id, page, per_page, plan_id, keyword, fee_type) },
            {
                val listDataUiState =
                    ListDataUiState(
                        isSuccess = true,
                        isRefresh = isRefresh,
                        isEmpty = it.items.isEmpty(),
                        hasMore = it.items.isNotEmpty(),
                        isFirstEmpty = isRefresh && it.items.isEmpty(),
                        listData = it.items,
                    )
                courseDataState.value = listDataUiState
            },
            {
                // isRefresh is passed through on failure too, so the observer can tell a failed
                // refresh from a failed next-page load.
                val listDataUiState =
                    ListDataUiState(
                        isSuccess = false,
                        errMessage = it.message,
                        isRefresh = isRefresh,
                        listData = arrayListOf<TabContentPlanData>(),
                    )
                courseDataState.value = listDataUiState
            })
    }

    /**
     * Chapters are read from the response's sections field instead of items, and are handled as a
     * single page.
     */
    fun getChapterList(course_id: Int) {
        request({ RequestCourseService.get().getChapterList(course_id) },
            {
                val listDataUiState =
                    ListDataUiState(
                        isSuccess = true,
                        isRefresh = false,
                        isEmpty = it.sections.isEmpty(),
                        hasMore = false,
                        isFirstEmpty = it.sections.isEmpty(),
                        listData = it.sections,
                    )
                chapterListState.value = listDataUiState
            },
            {
                val listDataUiState =
                    ListDataUiState(
                        isSuccess = false,
                        errMessage = it.message,
                        isRefresh = false,
                        listData = arrayListOf<Section>(),
                    )
                chapterListState.value = listDataUiState
            })
    }

    /**
     * Notes are fetched for one notesable_type and notesable_id pair and delivered as a single
     * page.
     */
    fun getNotesList(notesable_type: String, notesable_id: Int) {
        request({ RequestCourseService.get().getNotesList(notesable_type, notesable_id) },
            {
                val listDataUiState =
                    ListDataUiState(
                        isSuccess = true,
                        isRefresh = false,
                        isEmpty = it.items.isEmpty(),
                        hasMore = false,
                        isFirstEmpty = it.items.isEmpty(),
                        listData = it.items,
                    )
                notesListState.value = listDataUiState
            },
            {
                val listDataUiState =
                    ListDataUiState(
                        isSuccess = false,
                        errMessage = it.message,
                        isRefresh = false,
                        listData = arrayListOf<CourseNotesResponse>(),
                    )
                notesListState.value = listDataUiState
            })
    }

    /**
     * On failure the result is a newly constructed CourseDetailReponse, so result is never null
     * here. Observers must check isSuccess before trusting its contents.
     */
    fun getDetail(id: Int, tab_id: Int, plan_id: Int) {
        request({ RequestCourseService.get().getDetail(id, tab_id, plan_id) },
            {
                detailData.value = UpdateUiState(isSuccess = true, result = it)
            },
            {
                detailData.value =
                    UpdateUiState(isSuccess = false, result = CourseDetailReponse(), error = it.message)
            })
    }

    /**
     * Same success and failure shape as getDetail: a failed load posts a default
     * CourseChapterDetailResponse alongside the error message.
     */
    fun getChapterDetail(courseId: Int, chapterId: Int, tab_id: Int, plan_id: Int) {
        request({ RequestCourseService.get().getChapterDetail(courseId, chapterId, tab_id, plan_id) },
            {
                chapterDetailData.value =
                    UpdateUiState(isSuccess = true, result = it)
            },
            {
                chapterDetailData.value = UpdateUiState(
                    isSuccess = false, result = CourseChapterDetailResponse(), error = it.message
                )
            })
    }

    /**
     * The response is typed Any, and the success state carries it unread. On failure a bare Any()
     * is posted, so only isSuccess and error carry meaning.
     */
    fun leaveCourse(id: Int) {
        request({ RequestCourseService.get().leaveCourse(id) },
            {
                leaveCourseData.value = UpdateUiState(isSuccess = true, result = it)
            },
            {
                leaveCourseData.value =
                    UpdateUiState(isSuccess = false, result = Any(), error = it.message)
            })
    }

    /**
     * Mirrors leaveCourse against joinCourse, posting to its own LiveData, so the two results
     * never overwrite each other.
     */
    fun joinCourse(id: Int) {
        request({ RequestCourseService.get().joinCourse(id) },
            {
                joinCourseData.value = UpdateUiState(isSuccess = true, result = it)
            },
            {
                joinCourseData.value =
                    UpdateUiState(isSuccess = false, result = Any(), error = it.message)
            })
    }

    /**
     * All six values go to the service unchanged; no checks on duration or time_to are made here.
     */
    fun playRecord(id: Int, type: String, duration: Int, time_to: Int, tab_id: Int, plan_id: Int) {
        request({ RequestCourseService.get().playRecord(id, type, duration, time_to, tab_id, plan_id) },
            {
                playRecordData.value = UpdateUiState(isSuccess = true, result = it)
            },
            {
                playRecordData.value =
                    UpdateUiState(isSuccess = false, result = Any(), error = it.message)
            })
    }

    /**
     * Text fields and files travel in separate maps and are both handed to the service. How they
     * are encoded into the request is left to the service.
     */
    fun addNote(map: Map<String, Any>, fileMap: Map<String, File>) {
        request({ RequestCourseService.get().addNote(map, fileMap) },
            {
                addNoteData.value = UpdateUiState(isSuccess = true, result = it)
            },
            { addNoteData.value = UpdateUiState(isSuccess = false, result = Any(), error = it.message) })
    }

    fun changeNotes(id: Int, map: MutableMap<String, Any>) {
        // The note fields are sent as a JSON request body
        val jsonObject: String = Gson().toJson(map)
        // The body is built before request is called, so serialization happens on the calling
        // thread.
        val requestBody: RequestBody = jsonObject.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        request({ RequestCourseService.get().changeNotes(id, requestBody) },
            {
                changeNoteData.value = UpdateUiState(isSuccess = true, result = it)
            },
            {
                changeNoteData.value =
                    UpdateUiState(isSuccess = false, result = Any(), error = it.message)
            })
    }

    /**
     * Recharge options are loaded as one page, with the same empty and failure handling as getTag.
     */
    fun getRechargeList() {
        request({ RequestCourseService.get().getRechargeList() },
            {
                val listDataUiState =
                    ListDataUiState(
                        isSuccess = true,
                        isRefresh = false,
                        isEmpty = it.items.isEmpty(),
                        hasMore = false,
                        isFirstEmpty = it.items.isEmpty(),
                        listData = it.items,
                    )
                rechargeListState.value = listDataUiState
            },
            {
                val listDataUiState =
                    ListDataUiState(
                        isSuccess = false,
                        errMessage = it.message,
                        isRefresh = false,
                        listData = arrayListOf<RechargeInfo>(),
                    )
                rechargeListState.value = listDataUiState
            })
    }

    /**
     * Success or failure of the purchase reaches observers only through isSuccess and error; the
     * Any result carries no typed data.
     */
    fun buyCourse(course_id: Int) {
        request({ RequestCourseService.get().buyCourse(course_id) },
            {
                buyCourseData.value = UpdateUiState(isSuccess = true, result = it)
            },
            {
                buyCourseData.value =
                    UpdateUiState(isSuccess = false, result = Any(), error = it.message)
            })
    }

    /**
     * On failure a default PayResponse is posted with the error, so observers must check isSuccess
     * before reading any payment fields from result.
     */
    fun getRechargeNo(channel: String, sale_id: Int) {
        request({ RequestCourseService.get().getRechargeNo(channel, sale_id) },
            {
                rechargeNoData.value = UpdateUiState(isSuccess = true, result = it)
            },
            {
                rechargeNoData.value =
                    UpdateUiState(isSuccess = false, result = PayResponse(), error = it.message)
            })
    }

    /**
     * The formats returned for the course are published as one page; an empty response sets both
     * isEmpty and isFirstEmpty.
     */
    fun getDefinitionList(course_id: Int) {
        request({ RequestCourseService.get().getDefinitionList(course_id) },
            {
                val listDataUiState =
                    ListDataUiState(
                        isSuccess = true,
                        isRefresh = false,
                        isEmpty = it.items.isEmpty(),
                        hasMore = false,
                        isFirstEmpty = it.items.isEmpty(),
                        listData = it.items,
                    )
                definitionListState.value = listDataUiState
            },
            {
                val listDataUiState =
                    ListDataUiState(
                        isSuccess = false,
                        errMessage = it.message,
                        isRefresh = false,
                        listData = arrayListOf<Format>(),
                    )
                definitionListState.value = listDataUiState
            })
    }

    /**
     * The sharpness string is passed through to filter the downloadable sections. Results go to
     * downloadListState, not chapterListState.
     */
    fun getDownloadList(course_id: Int, sharpness: String) {
        request({ RequestCourseService.get().getDownloadList(course_id, sharpness) },
            {
                val listDataUiState =
                    ListDataUiState(
                        isSuccess = true,
                        isRefresh = false,
                        isEmpty = it.items.isEmpty(),
                        hasMore = false,
                        isFirstEmpty = it.items.isEmpty(),
                        listData = it.items,
                    )
                downloadListState.value = listDataUiState
            },
            {
                val listDataUiState =
                    ListDataUiState(
                        isSuccess = false,
                        errMessage = it.message,
                        isRefresh = false,
                        listData = arrayListOf<Section>(),
                    )
                downloadListState.value = listDataUiState
            })
    }

    /**
     * Writes straight through the DAO, outside the request helper. It runs on whatever thread
     * calls it, and it reports neither success nor failure through LiveData.
     */
    fun addCourse(courseEntity: CourseEntity) {
        SectionDataBase.getInstance().sectionDao.insert(courseEntity)
    }

    /**
     * Reads synchronously on the caller's thread and returns whatever getCourseById yields for the
     * id, with no LiveData involved.
     */
    fun getCourse(id: Int): CourseEntity {
        return SectionDataBase.getInstance().sectionDao.getCourseById(id)
    }

}
