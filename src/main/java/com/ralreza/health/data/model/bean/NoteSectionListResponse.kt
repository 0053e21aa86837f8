/*
 * Models a titled, checkable section that groups course notes, and copies it to and from a Parcel.
 * Fields are written as id, title, checked flag, list size, then the items, and read back in that
 * same order.
 */
package com.ralreza.health.data.model.bean

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

/**
 * Title, checked flag and list all have defaults, so a section can be built from an id alone.
 */
data class NoteSectionListResponse(
    var id: Int,
    var title: String = "第一节 五步缓解法",
    var checked: Boolean = false,
    var data: ArrayList<CourseNotesResponse> = arrayListOf()
    ) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        arrayListOf<CourseNotesResponse>().apply {
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(CourseNotesResponse.CREATOR.createFromParcel(parcel))
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(id)
            writeString(title)
            // Parcel has no boolean write here, so true becomes 1 and false 0; the reader treats
            // any nonzero value as true.
            writeInt(if (checked) 1 else 0)
            writeInt(data.size)
            for (i in data) {
                i.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NoteSectionListResponse> {
        override fun createFromParcel(parcel: Parcel): NoteSectionListResponse {
            return NoteSectionListResponse(parcel)
        }

        override fun newArray(size: Int): Array<NoteSectionListResponse?> {
            return arrayOfNulls(size)
        }
    }
}
