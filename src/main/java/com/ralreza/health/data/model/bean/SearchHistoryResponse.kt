/*
 * Holds one search history entry, an updated value and a keyword, as a Parcelable; writeToParcel
 * writes updated then keyword, and createFromParcel reads them back in that same order.
 */
package com.ralreza.health.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class SearchHistoryResponse (
    var updated:String,
    var keyword:String
):Parcelable
{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(updated)
        parcel.writeString(keyword)
    }
    companion object CREATOR : Parcelable.Creator<SearchHistoryResponse> {
        override fun createFromParcel(parcel: Parcel): SearchHistoryResponse {
            return SearchHistoryResponse(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SearchHistoryResponse?> {
            return arrayOfNulls(size)
        }
    }

}
