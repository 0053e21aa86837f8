/*
 * Carries eleven mixed int and string fields and flattens them into an Android Parcel and back.
 * writeToParcel and createFromParcel walk the constructor's fields in the same order, so adding,
 * removing or reordering a field means changing both together.
 */
package com.ralreza.health.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class Data(
    val arrangement: Int,
    val content_to: String,
    val content_type: String,
    val created_at: String,
    val id: Int,
    val inner_page_type: String,
    val plan_id: Int,
    val target_to: String,
    val target_type: String,
    val title: String,
    val updated_at: String
) : Parcelable {
    override fun describeContents() = 0
    /**
     * A Parcel keeps no field names, only positions, so each read below must match the type and
     * slot of the write here.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(arrangement)
        parcel.writeString(content_to)
        parcel.writeString(content_type)
        parcel.writeString(created_at)
        parcel.writeInt(id)
        parcel.writeString(inner_page_type)
        parcel.writeInt(plan_id)
        parcel.writeString(target_to)
        parcel.writeString(target_type)
        parcel.writeString(title)
        parcel.writeString(updated_at)
    }

    companion object CREATOR : Parcelable.Creator<Data> {
        /**
         * Each !! throws if a null string turns up where a string was written.
         */
        override fun createFromParcel(parcel: Parcel) = Data(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<Data>(size)
    }
}
