/*
 * Holds a media item's id, title and course id, and moves it through an Android Parcel as an int,
 * a string and an int in that fixed order.
 */
package com.ralreza.health.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class mediaInfo(
        val id: Int,
        val title: String,
        val course_id: Int): Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt()) {
    }

    /**
     * The Parcel constructor depends on this int, string, int order, and title is never null here
     * because its type is non-null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeInt(course_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<mediaInfo> {
        override fun createFromParcel(parcel: Parcel): mediaInfo {
            return mediaInfo(parcel)
        }

        override fun newArray(size: Int): Array<mediaInfo?> {
            return arrayOfNulls(size)
        }
    }

}
