/*
 * Holds one Gson-decoded page of live activity entries with its paging counts, passable between
 * Android components as a Parcelable.
 */
package com.ralreza.health.data.model.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * With no SerializedName, Gson maps pull_down and pull_up to JSON keys spelled exactly like them.
 */
@Parcelize
data class LiveLatelyResponse(
    @SerializedName("Activities") val activities: List<LiveListResponse>,
    @SerializedName("PageItemCount") val pageItemCount: Int,
    @SerializedName("PageNo") val pageNo: Int,
    @SerializedName("TotalItemCount") val totalItemCount: Int,
    val pull_down: String,
    val pull_up: String
) : Parcelable
