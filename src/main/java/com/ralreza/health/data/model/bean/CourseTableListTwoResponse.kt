/*
 * Holds an entry's id, title and selected flag, and writes them to an Android Parcel by hand in
 * the order createFromParcel reads them back.
 */
package com.ralreza.health.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class CourseTableListTwoResponse(
    var id:Int,
    var title:String="第一节 无不缓解阀",
    var select:Boolean=false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        // The flag is written as an int, 1 for true and 0 for false, and reading treats any
        // non-zero value as true.
        parcel.writeInt(if (select) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CourseTableListTwoResponse> {
        override fun createFromParcel(parcel: Parcel): CourseTableListTwoResponse {
            return CourseTableListTwoResponse(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<CourseTableListTwoResponse?> {
            return arrayOfNulls(size)
        }
    }
}
