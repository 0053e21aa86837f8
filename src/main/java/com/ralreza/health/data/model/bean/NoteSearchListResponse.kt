/*
 * Holds a page of course notes from a search along with its paging fields, and flattens it to a
 * Parcel. The constructor reads the fields back in the exact order writeToParcel emits them.
 */
package com.ralreza.health.data.model.bean

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class NoteSearchListResponse(
    val data: ArrayList<CourseNotesResponse>,
    val pull_down: String,
    val current_page: Int,
    val per_page: Int,
    val pull_up: String
    ) : Parcelable {
    /**
     * Reads the list first, then pull_down, current_page, per_page and pull_up, and a null string
     * throws because of !!.
     */
    constructor(parcel: Parcel) : this(
        arrayListOf<CourseNotesResponse>().apply {
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(CourseNotesResponse.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // The item count goes ahead of the items so the reader knows how many
            // CourseNotesResponse blocks follow.
            writeInt(data.size)
            for (i in data) {
                i.writeToParcel(parcel, flags)
            }
            // Fields after the list are written in the same order the constructor reads them.
            writeString(pull_down)
            writeInt(current_page)
            writeInt(per_page)
            writeString(pull_up)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NoteSearchListResponse> {
        override fun createFromParcel(parcel: Parcel): NoteSearchListResponse { return NoteSearchListResponse(parcel) }

        override fun newArray(size: Int): Array<NoteSearchListResponse?> { return arrayOfNulls(size) }
    }
}
