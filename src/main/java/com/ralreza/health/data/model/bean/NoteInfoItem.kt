/*
 * Parcelable note record with group, id and count fields plus its info; only screenshot_url may be
 * null.
 */
package com.ralreza.health.data.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NoteInfoItem(
    val group_id: Int,
    val info: Info,
    val last_id: Int,
    val notes_count: Int,
    val notes_type: Int,
    val screenshot_url: String?
): Parcelable
