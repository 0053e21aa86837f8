/*
 * Carries one page of a paged response and moves it into and out of an Android Parcel. The page
 * holds its number, a list of TabContentPlanData items, and page bounds and links. The parcel
 * stores no field names, so writeToParcel and the Parcel constructor must visit the fields in the
 * same order. CREATOR links that constructor to the platform.
 */
package com.ralreza.health.data.model.bean

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class VipVideoResponse(val current_page:Int,
                            val data:ArrayList<TabContentPlanData> =ArrayList(),
                            val first_page_url:String="",
                            val from:Int=0,
                            val  path:String="",
                            val per_page:Int=0,
                            val pull_down:String="",
                            val pull_up:String="",
                            val to:Int=0):Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel wrote them, and each readString()!! throws a
     * NullPointerException if a null string was read.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt().let { size ->
                ArrayList<TabContentPlanData>(size).also { list ->
                    repeat(size) { list.add(parcelableCreator<TabContentPlanData>().createFromParcel(parcel)) }
                }
            },
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(current_page)
        // List is stored as its size followed by each item, without null markers
        parcel.writeInt(data.size)
        for (item in data) {
            item.writeToParcel(parcel, flags)
        }
        parcel.writeString(first_page_url)
        parcel.writeInt(from)
        parcel.writeString(path)
        parcel.writeInt(per_page)
        parcel.writeString(pull_down)
        parcel.writeString(pull_up)
        parcel.writeInt(to)
    }

    /**
     * Zero says the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VipVideoResponse> {
        override fun createFromParcel(parcel: Parcel): VipVideoResponse {
            return VipVideoResponse(parcel)
        }

        override fun newArray(size: Int): Array<VipVideoResponse?> {
            return arrayOfNulls(size)
        }
    }

}
