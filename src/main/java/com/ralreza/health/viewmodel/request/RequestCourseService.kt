/*
 * Collects the course, chapter, note, play record, payment and download calls behind the single
 * instance that get() returns. Each method passes its arguments on unchanged. Some call the
 * top-level function of the same name by its full package path, so the call does not resolve back
 * to the method itself. Others build a request object and invoke it with (). All are suspend
 * functions, so they must run in a coroutine, and each returns whatever the forwarded call
 * returns.
 */
package com.ralreza.health.viewmodel.request

import java.io.File
import kotlin.jvm.internal.Ref
import okhttp3.RequestBody

/**
 * The course requests of RequestCourseViewModel, one shared instance, each over the request function
 * or request class of this package that makes it.
 */
class RequestCourseService private constructor() {

    /**
     * TagRequest(children_of)() builds the request and calls its invoke operator in one
     * expression.
     */
    suspend fun getTag(children_of: Int) = TagRequest(children_of)()

    suspend fun getCourseList(category_id: Int, page: Int, per_page: Int, plan_id: Int, keyword: String, fee_type: String) =
        com.ralreza.health.viewmodel.request.getCourseList(category_id, page, per_page, plan_id, keyword, fee_type)

    suspend fun getChapterList(course_id: Int) = com.ralreza.health.viewmodel.request.getChapterList(course_id)

    suspend fun getNotesList(notesable_type: String, notesable_id: Int) = NotesListRequest(notesable_type, notesable_id)()

    suspend fun getDetail(id: Int, tab_id: Int, plan_id: Int) = com.ralreza.health.viewmodel.request.getDetail(id, tab_id, plan_id)

    suspend fun getChapterDetail(courseId: Int, chapterId: Int, tab_id: Int, plan_id: Int) =
        com.ralreza.health.viewmodel.request.getChapterDetail(courseId, chapterId, tab_id, plan_id)

    suspend fun leaveCourse(id: Int) = LeaveCourseRequest(id)()

    suspend fun joinCourse(id: Int) = JoinCourseRequest(id)()

    suspend fun playRecord(id: Int, type: String, duration: Int, time_to: Int, tab_id: Int, plan_id: Int) =
        PlayRecordRequest(id, type, duration, time_to, tab_id, plan_id)()

    suspend fun addNote(map: Map<String, Any>, fileMap: Map<String, File>) = com.ralreza.health.viewmodel.request.addNote(map, fileMap)

    /**
     * changeNotes takes its body inside a Ref.ObjectRef holder, so requestBody is placed in a
     * fresh holder's element before the call.
     */
    suspend fun changeNotes(id: Int, requestBody: RequestBody) =
        com.ralreza.health.viewmodel.request.changeNotes(id, Ref.ObjectRef<RequestBody>().apply { element = requestBody })

    suspend fun getRechargeList() = RechargeListRequest()()

    suspend fun buyCourse(course_id: Int) = com.ralreza.health.viewmodel.request.buyCourse(course_id)

    suspend fun getRechargeNo(channel: String, sale_id: Int) = RechargeNoRequest(channel, sale_id)()

    suspend fun getDefinitionList(course_id: Int) = com.ralreza.health.viewmodel.request.getDefinitionList(course_id)

    suspend fun getDownloadList(course_id: Int, sharpness: String) = DownloadListRequest(course_id, sharpness)()

    companion object {
        // Created when the companion is initialised. The private constructor keeps this the only
        // instance.
        private val instance = RequestCourseService()

        fun get() = instance
    }
}
