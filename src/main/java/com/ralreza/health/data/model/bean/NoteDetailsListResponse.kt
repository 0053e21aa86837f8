/*
 * Parcelable chapter entry that holds a title, a checked flag and a mutable list of sections.
 */
package com.ralreza.health.data.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only id must be given; by default, data holds five sections with ids 1 to 5, and only the first
 * is checked.
 */
@Parcelize
data class NoteDetailsListResponse(
    var id: Int,
    var title: String = "第一章：手又疼又麻，警惕你是否得了鼠标",
    var checked: Boolean = false,
    var data: ArrayList<NoteSectionListResponse> = arrayListOf(
        NoteSectionListResponse(
            id = 1,
            title = "第一节 五步缓解法",
            checked = true,
        ),
        NoteSectionListResponse(
            id = 2,
            title = "第二节 五步缓解法",
        ),
        NoteSectionListResponse(
            id = 3,
            title = "第三节 五步缓解法",
        ),
        NoteSectionListResponse(
            id = 4,
            title = "第四节 五步缓解法",
        ),
        NoteSectionListResponse(
            id = 5,
            title = "第五节 五步缓解法",
        ),
    ),
): Parcelable
