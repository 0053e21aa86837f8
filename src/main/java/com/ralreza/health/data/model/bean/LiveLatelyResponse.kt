package com.ralreza.health.data.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only constructor properties; list elements must be parcelable too.
 */
@Parcelize
data class LiveLatelyResponse(
    val Activities: List<LiveListResponse>,
    val PageItemCount: Int,
    val PageNo: Int,
    val TotalItemCount: Int,
    val pull_down: String,
    val pull_up: String
) : Parcelable
