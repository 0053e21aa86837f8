/*
 * Same payload as NoteZhenEvent, but a separate event type.
 */
package com.ralreza.health.event

import com.ralreza.health.data.model.bean.CourseNotesResponse

class NoteZhenEventDialog (var courseNotesResponse: CourseNotesResponse)
