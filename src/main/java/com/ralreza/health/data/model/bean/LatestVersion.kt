/*
 * Holds version data (content, platform, url, publish flag, timestamps) and makes it Parcelable.
 * Every property has a default, so LatestVersion() builds an empty instance without arguments.
 * writeToParcel and CREATOR.createFromParcel must keep the same field order.
 */
package com.ralreza.health.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class LatestVersion(
    val content: String="",
    val created_at: String="",
    val id: Int=0,
    val platform: String="",
    val published: Boolean=false,
    val updated_at: String="",
    val url: String="",
    val version: String=""
): Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LatestVersion> = object :
            Parcelable.Creator<LatestVersion> {
            override fun createFromParcel(parcel: Parcel): LatestVersion {
                // Reads follow writeToParcel's order exactly; !! holds because every written
                // string comes from a non-null String property.
                return LatestVersion(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt()!=0,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<LatestVersion?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
       return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(content)
        dest.writeString(created_at)
        dest.writeInt(id)
        dest.writeString(platform)
        // The Boolean travels as an int: true writes 1 and false writes 0, and createFromParcel
        // treats any nonzero value as true.
        dest.writeInt(if (published)  1 else 0)
        dest.writeString(updated_at)
        dest.writeString(url)
        dest.writeString(version)
    }

}
