/*
 * Pairs a title with a mutable selection flag and flattens both into a Parcel. The flag is stored
 * as an int, and because both fields are var, callers can toggle select in place.
 */
package com.ralreza.health.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class VipHorListResponse(
    var title: String,
    var select: Boolean = false
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        // true is written as 1 and false as 0.
        dest.writeInt(if (select) 1 else 0)
    }

    class Creator : Parcelable.Creator<VipHorListResponse> {
        override fun createFromParcel(src: Parcel): VipHorListResponse {
            val title = src.readString()!!
            // Any nonzero value reads as true.
            val select = src.readInt() != 0
            return VipHorListResponse(title, select)
        }

        override fun newArray(size: Int): Array<VipHorListResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VipHorListResponse> = Creator()
    }
}
