/*
 * Carries three boolean flags, ios, qq and wechat, and parcels each one as an int, 1 for true and
 * 0 for false, so they can pass between Android components.
 */
package com.ralreza.health.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class UnionList(
        var ios: Boolean = false,
        var qq: Boolean = false,
        var wechat: Boolean = false
) : Parcelable {
    /**
     * Reads the three ints in the order they were written; any non-zero value becomes true.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (ios) 1 else 0)
        parcel.writeInt(if (qq) 1 else 0)
        parcel.writeInt(if (wechat) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UnionList> {
        override fun createFromParcel(parcel: Parcel): UnionList {
            return UnionList(parcel)
        }

        override fun newArray(size: Int): Array<UnionList?> {
            return arrayOfNulls(size)
        }
    }
}
