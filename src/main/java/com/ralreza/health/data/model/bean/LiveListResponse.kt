/*
 * Holds one live-stream list entry that Gson fills from JSON and that Android can pass between
 * components as a Parcelable. It keeps two sets of fields for the same data, PascalCase keys and
 * snake_case keys, and each keeps its own value. Every constructor parameter has a default, so
 * Kotlin also generates a no-argument constructor, and keys missing from the JSON keep those
 * defaults.
 */
package com.ralreza.health.data.model.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every primary-constructor property to the parcel in declaration order,
 * including the mutable select and IsReserved flags. A new constructor parameter is therefore
 * parcelled automatically, but a property declared in the class body is not.
 */
@Parcelize
data class LiveListResponse(
    @SerializedName("CoverImage") val coverImage: String = "",
    val CreateTime: Int = 0,
    val HostAccountId: Int = 0,
    val HostAccountName: String = "",
    val Id: Long = 0L,
    val IsLockPreview: Int = 0,
    @SerializedName("LiveTime") val liveTime: Long = 0L,
    @SerializedName("Name") val name: String = "",
    val OnlineStatus: Int = 0,
    val SiteTags: List<SiteTag> = mutableListOf(),
    @SerializedName("Status") val status: Int = 0,
    @SerializedName("StreamStartTime") val streamStartTime: Long = 0L,
    @SerializedName("ViewUrl") val viewUrl: String = "",
    var select: Boolean = false,
    var IsReserved: Boolean = false,
    val cover_image: String = "",
    val create_time: Int = 0, //创建时间
    val created_at: String = "", //创建时间
    val duration: Int = 0, //时长
    @SerializedName("OnlineNumber") val onlineNumber: Int = 0,
    // Renamed getter so it does not clash with getId() of Id
    @get:JvmName("getId_2")
    val id: Int = 0,
    val media_id: String = "", //文件标识
    val online_status: Int = 0,
    val room_id: String = "", //房间号
    val room_url: String = "",
    val site_tags: List<SiteTag> = mutableListOf(),
    val updated_at: String = "", //更新时间
    val vid: String = "",
) : Parcelable
