/*
 * Holds a keyword entry with its icon, numeric id and parent id, made Parcelable so it can be
 * passed between Android components.
 */
package com.ralreza.health.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class SearchOtherResponse (
    val icon: String,
    val id: Int,
    val keyword: String,
    val parent: Int
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(icon)
        parcel.writeInt(id)
        parcel.writeString(keyword)
        parcel.writeInt(parent)
    }

    companion object CREATOR : Parcelable.Creator<SearchOtherResponse> {
        override fun createFromParcel(parcel: Parcel): SearchOtherResponse {
            // Reads icon, id, keyword and parent in the order writeToParcel wrote them, so a
            // mismatch would misassign every later value; the !! holds because both string
            // properties are non-nullable when written.
            return SearchOtherResponse(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<SearchOtherResponse?> {
            return arrayOfNulls(size)
        }
    }
}
