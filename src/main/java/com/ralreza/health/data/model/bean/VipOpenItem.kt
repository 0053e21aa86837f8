/*
 * Holds one purchasable membership option (pricing, sale flags, text and timestamps) plus a
 * mutable `select` flag, and lets it travel between Android components as a Parcel.
 * `writeToParcel` writes all sixteen fields in declaration order, and `CREATOR` reads them back in
 * exactly that order. Adding, removing or reordering a field means changing both lists together.
 */
package com.ralreza.health.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class VipOpenItem(

    val arrangement: Int,
    val auto_renewal: String,
    val bid_price: Int,
    val created_at: String,
    val creator: Int,
    val description: String,
    val detail: String,
    val id: Int,
    val on_sale: String,
    val platform: String,
    val price: Int,
    val show_top: String,
    val title: String,
    val type: String,
    var select: Boolean,
    val updated_at: String,

    ) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(arrangement)
        parcel.writeString(auto_renewal)
        parcel.writeInt(bid_price)
        parcel.writeString(created_at)
        parcel.writeInt(creator)
        parcel.writeString(description)
        parcel.writeString(detail)
        parcel.writeInt(id)
        parcel.writeString(on_sale)
        parcel.writeString(platform)
        parcel.writeInt(price)
        parcel.writeString(show_top)
        parcel.writeString(title)
        parcel.writeString(type)
        // The boolean is stored as an int, 1 for true and 0 for false; the reader treats any
        // non-zero value as true.
        parcel.writeInt(if (select) 1 else 0)
        parcel.writeString(updated_at)
    }

    companion object CREATOR : Parcelable.Creator<VipOpenItem> {
        override fun createFromParcel(parcel: Parcel): VipOpenItem {
            // Each `readString()!!` throws if the parcel held a null string at that position; a
            // round trip of this class never writes one, because every string field is non-null.
            return VipOpenItem(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
            )
        }

        /**
         * Returns an array of nulls of the requested size, which the platform fills when a Parcel
         * holds arrays of this type.
         */
        override fun newArray(size: Int): Array<VipOpenItem?> {
            return arrayOfNulls(size)
        }
    }
}
