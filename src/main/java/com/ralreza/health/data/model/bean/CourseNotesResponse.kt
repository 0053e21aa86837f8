package com.ralreza.health.data.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * A note taken on a chapter or a video: its text, the screenshot it was written on, and the
 * second of playback (marker) it belongs to. notesable_type is "chapter" or "media"; for a chapter,
 * media_info names its course. select marks the note in a multi-select list. A review shown under a
 * video also carries its content and its author's name, avatar and hospital.
 */
data class CourseNotesResponse(
    val id: Int = 0,
    var notes: String = "",
    val title: String = "",
    val screenshot_url: String? = null,
    val marker: Int? = null,
    val notesable_type: String = "",
    val notesable_id: Int = 0,
    val media_info: mediaInfo? = null,
    val created_at: String = "",
    var select: Boolean = false,
    val content: String = "",
    val name: String = "",
    val avatar: String? = null,
    val hospital: String = ""
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(notes)
        parcel.writeString(title)
        parcel.writeString(screenshot_url)
        parcel.writeValue(marker)
        parcel.writeString(notesable_type)
        parcel.writeInt(notesable_id)
        parcel.writeParcelable(media_info, flags)
        parcel.writeString(created_at)
        parcel.writeInt(if (select) 1 else 0)
        parcel.writeString(content)
        parcel.writeString(name)
        parcel.writeString(avatar)
        parcel.writeString(hospital)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CourseNotesResponse> {
        override fun createFromParcel(parcel: Parcel) = CourseNotesResponse(
            parcel.readInt(),
            parcel.readString().orEmpty(),
            parcel.readString().orEmpty(),
            parcel.readString(),
            parcel.readValue(Int::class.java.classLoader) as Int?,
            parcel.readString().orEmpty(),
            parcel.readInt(),
            parcel.readParcelable(mediaInfo::class.java.classLoader),
            parcel.readString().orEmpty(),
            parcel.readInt() != 0,
            parcel.readString().orEmpty(),
            parcel.readString().orEmpty(),
            parcel.readString(),
            parcel.readString().orEmpty()
        )

        override fun newArray(size: Int): Array<CourseNotesResponse?> = arrayOfNulls(size)
    }
}
