/*
 * Loads notes for the item given by a type string and id, both fixed at construction, via
 * apiService.getNotesList.
 */
package com.ralreza.health.viewmodel.request

import com.ralreza.health.data.model.bean.CourseNotesListResponse
import com.ralreza.health.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

class NotesListRequest(private val notesable_type: String, private val notesable_id: Int) {

    suspend operator fun invoke(): BaseResponse<CourseNotesListResponse>{
        return apiService.getNotesList(notesable_type,notesable_id)
    }

}
