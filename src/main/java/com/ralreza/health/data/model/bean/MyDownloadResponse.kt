/*
 * Parcelable record for one downloaded course; every field has a default, so it can be built with
 * no arguments.
 */
package com.ralreza.health.data.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MyDownloadResponse(
    var id: String = "",
    var courseName: String = "",
    var imageUrl: String = "",
    var department: String = "",
    var courseType: Int = 0,
    var totalCount: Int = 0,
    var downloadCount: Int = 0,
    var capacity: String = ""
) : Parcelable
