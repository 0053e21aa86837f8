package com.ralreza.health.data.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * One tab of a search result: its title, the key its icons are chosen by, and the query value
 * its tab page loads.
 */
data class Prop(
    val name: String = "",
    val name_v: String = "",
    val value: String = ""
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(name_v)
        parcel.writeString(value)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Prop> {
        override fun createFromParcel(parcel: Parcel) =
            Prop(parcel.readString().orEmpty(), parcel.readString().orEmpty(), parcel.readString().orEmpty())

        override fun newArray(size: Int): Array<Prop?> = arrayOfNulls(size)
    }
}
