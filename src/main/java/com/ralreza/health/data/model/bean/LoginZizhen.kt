/*
 * Wraps a single logo string and writes it as the only Parcel entry, so createFromParcel reads
 * back just that one string.
 */
package com.ralreza.health.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class LoginZizhen(
    val logo: String
): Parcelable {
    companion object CREATOR : Parcelable.Creator<LoginZizhen> {
        override fun createFromParcel(parcel: Parcel): LoginZizhen {
            // The !! throws if the Parcel holds a null string at this position.
            return LoginZizhen(parcel.readString()!!)
        }
        override fun newArray(size: Int): Array<LoginZizhen?> {
            return arrayOfNulls(size)
        }
    }
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(logo)
    }
}
