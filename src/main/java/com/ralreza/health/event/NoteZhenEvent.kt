/*
 * Event carrying one course notes response to its handler.
 */
package com.ralreza.health.event

import com.ralreza.health.data.model.bean.CourseNotesResponse

class NoteZhenEvent (var courseNotesResponse: CourseNotesResponse)
