/*
 * Holds a page of course notes plus the pull_down and pull_up strings, and serialises them to an
 * Android Parcel. The CREATOR reads back the note count, each note, and then the two strings, in
 * the same order they are written.
 */
package com.ralreza.health.data.model.bean

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class CourseNotesListResponse(
    val items: ArrayList<CourseNotesResponse>,
    val pull_down: String,
    val pull_up: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The list is written as its size followed by each item's own parcel data
        parcel.writeInt(items.size)
        for (item in items) {
            item.writeToParcel(parcel, flags)
        }
        parcel.writeString(pull_down)
        parcel.writeString(pull_up)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CourseNotesListResponse> {
        override fun createFromParcel(parcel: Parcel): CourseNotesListResponse {
            return CourseNotesListResponse(
                parcel.readInt().let { size ->
                    ArrayList<CourseNotesResponse>(size).apply {
                        // The count read first sets how many notes are decoded, so with a count of
                        // 3, three CourseNotesResponse blocks are consumed before the strings.
                        repeat(size) { add(CourseNotesResponse.CREATOR.createFromParcel(parcel)) }
                    }
                },
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CourseNotesListResponse?> {
            return arrayOfNulls(size)
        }
    }
}
