/*
 * Holds three mutable strings, each empty by default, and flattens them into an Android Parcel and
 * back through writeToParcel and CREATOR.
 */
package com.ralreza.health.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class CurrentUserInfo(
    var age: String = "",
    var gender: String = "",
    var stem: String = ""
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(age)
        parcel.writeString(gender)
        parcel.writeString(stem)
    }

    companion object CREATOR : Parcelable.Creator<CurrentUserInfo> {
        /**
         * Reads age, gender and stem in the order writeToParcel wrote them; each !! throws if that
         * slot holds a null string.
         */
        override fun createFromParcel(parcel: Parcel) = CurrentUserInfo(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<CurrentUserInfo>(size)
    }
}
