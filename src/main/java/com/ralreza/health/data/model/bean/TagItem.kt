/*
 * Holds one tag record and copies all fourteen fields to and from an Android Parcel. writeToParcel
 * writes them in declaration order, and createFromParcel reads them back by position in that same
 * order, so the two lists must always change together.
 */
package com.ralreza.health.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class TagItem(
    val arrangement: Int = 0,
    val category: String = "",
    val created_at: String = "",
    val deleted_at: String = "",
    val id: Int = 0,
    val is_show: String = "",
    val parent: Int = 0,
    val show_in_tab: String = "",
    var select: Boolean = false,
    var title: String = "",
    val updated_at: String = "",
    val Index: Int = 0,
    val tag_type: Int = 0,
    var Value: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(arrangement)
        parcel.writeString(category)
        parcel.writeString(created_at)
        parcel.writeString(deleted_at)
        parcel.writeInt(id)
        parcel.writeString(is_show)
        parcel.writeInt(parent)
        parcel.writeString(show_in_tab)
        // select is stored as 1 for true and 0 for false, and the reader turns any nonzero int
        // back into true.
        parcel.writeInt(if (select) 1 else 0)
        parcel.writeString(title)
        parcel.writeString(updated_at)
        parcel.writeInt(Index)
        parcel.writeInt(tag_type)
        parcel.writeString(Value)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TagItem> {
        /**
         * Arguments are positional, so swapping two adjacent string reads would compile and run
         * but put one field's value into another, for example category would get the created_at
         * text.
         */
        override fun createFromParcel(parcel: Parcel): TagItem = TagItem(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<TagItem?> = arrayOfNulls(size)
    }
}
