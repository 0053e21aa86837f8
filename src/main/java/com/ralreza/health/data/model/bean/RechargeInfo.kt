package com.ralreza.health.data.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * A recharge package: the beans it gives for its price. select marks the package picked in a list.
 */
data class RechargeInfo(
    val id: Int = 0,
    val price: Int = 0,
    val dou_value: Int = 0,
    var select: Boolean = false
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(price)
        parcel.writeInt(dou_value)
        parcel.writeInt(if (select) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<RechargeInfo> {
        override fun createFromParcel(parcel: Parcel) =
            RechargeInfo(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt() != 0)

        override fun newArray(size: Int): Array<RechargeInfo?> = arrayOfNulls(size)
    }
}
