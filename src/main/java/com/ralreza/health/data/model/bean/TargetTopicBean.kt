/*
 * Holds a topic type, url and title, and parcels them as one int followed by two strings.
 */
package com.ralreza.health.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class TargetTopicBean(val topic_type: Int = 0, val url: String = "", val title: String = "") :
    Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(topic_type)
        parcel.writeString(url)
        parcel.writeString(title)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TargetTopicBean> {
        /**
         * Reads in the same order as writeToParcel: the int, then url, then title. The !! fails
         * fast if a string reads as null.
         */
        override fun createFromParcel(parcel: Parcel): TargetTopicBean = TargetTopicBean(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<TargetTopicBean?> = arrayOfNulls(size)
    }
}
