/*
 * Holds two read-only strings, both empty by default, and flattens them into an Android Parcel and
 * back.
 */
package com.ralreza.health.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class ExchangeVipResponse(
    val order_no: String = "",
    val type: String = ""
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(order_no)
        parcel.writeString(type)
    }

    companion object CREATOR : Parcelable.Creator<ExchangeVipResponse> {
        /**
         * Reads order_no and then type, the order writeToParcel used; each !! throws if that slot
         * holds a null string.
         */
        override fun createFromParcel(parcel: Parcel) = ExchangeVipResponse(
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<ExchangeVipResponse>(size)
    }
}
