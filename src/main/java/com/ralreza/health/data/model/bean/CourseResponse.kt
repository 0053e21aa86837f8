/*
 * Holds one page of course entries with its paging fields and flattens it into an Android Parcel
 * by hand. writeToParcel and CREATOR.createFromParcel must stay in lockstep: each field is read
 * back in the order and type it was written, so changing a field means editing both.
 */
package com.ralreza.health.data.model.bean

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class CourseResponse(
    val current_page: Int,
    val data: ArrayList<TabContentPlanData>,
    val first_page_url: String,
    val from: Int,
    val next_page_url: String,
    val path: String,
    val per_page: Int,
    val prev_page_url: String,
    val to: Int
) : Parcelable {
    /** The page's courses, as RequestCourseViewModel reads them. */
    val items: ArrayList<TabContentPlanData> get() = data

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(current_page)
        // List is written as its size followed by each element, without null markers
        parcel.writeInt(data.size)
        for (item in data) {
            item.writeToParcel(parcel, flags)
        }
        parcel.writeString(first_page_url)
        parcel.writeInt(from)
        parcel.writeString(next_page_url)
        parcel.writeString(path)
        parcel.writeInt(per_page)
        parcel.writeString(prev_page_url)
        parcel.writeInt(to)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CourseResponse> {
        override fun createFromParcel(parcel: Parcel): CourseResponse {
            val currentPage = parcel.readInt()
            // The size tells how many element records follow; for example, 3 means three
            // TabContentPlanData blocks are read before first_page_url.
            val size = parcel.readInt()
            val list = ArrayList<TabContentPlanData>(size)
            repeat(size) {
                // parcelableCreator looks up TabContentPlanData's creator, so each element is
                // decoded by the type that wrote it.
                list.add(parcelableCreator<TabContentPlanData>().createFromParcel(parcel))
            }
            // Arguments are positional in write order, and each !! throws if a string slot reads
            // back null.
            return CourseResponse(
                currentPage,
                list,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<CourseResponse?> {
            return arrayOfNulls(size)
        }
    }
}
