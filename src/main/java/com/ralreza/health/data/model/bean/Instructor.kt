/*
 * Describes an instructor by profile text, hospital id and record id, and writes these ten values
 * into a Parcel in a fixed order that createFromParcel reads back in the same order.
 */
package com.ralreza.health.data.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. The Parcel
 * reader still passes all ten values explicitly.
 */
data class Instructor(
    val avatar: String = "",
    val department: String = "",
    val hospital: String = "",
    val hospital_id: Int = 0,
    val id: Int = 0,
    val name: String = "",
    val specialty: String = "",
    val description: String = "",
    val title: String = "",
    val updated_at: String = ""
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel){
            writeString(avatar)
            writeString(department)
            writeString(hospital)
            writeInt(hospital_id)
            writeInt(id)
            writeString(name)
            writeString(specialty)
            writeString(description)
            writeString(title)
            writeString(updated_at)

        }
    }

    companion object CREATOR : Parcelable.Creator<Instructor> {
        override fun createFromParcel(parcel: Parcel): Instructor {
            return Instructor(
                avatar = parcel.readString()!!,
                department = parcel.readString()!!,
                hospital = parcel.readString()!!,
                hospital_id = parcel.readInt(),
                id = parcel.readInt(),
                name = parcel.readString()!!,
                specialty = parcel.readString()!!,
                description = parcel.readString()!!,
                title = parcel.readString()!!,
                updated_at = parcel.readString()!!,
            )

        }
        override fun newArray(size: Int): Array<Instructor?> = arrayOfNulls(size)
    }
}
