/*
 * Holds one result entry (advice, department, severity numbers, symptom lists, link and weight) as
 * a mutable Parcelable so Android can pass it between components. writeToParcel writes every field
 * in constructor order, and CREATOR rebuilds the object by reading them back in exactly that
 * order.
 */
package com.ralreza.health.data.model.bean

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class RstList (
    var advice: ArrayList<String> = arrayListOf(),
    var department: String = "",
    var is_tier3: Boolean = false,
    var name: String = "",
    var nameid: String = "",
    var pathway: ArrayList<String> = arrayListOf(),
    var rate: Int = 0,
    var serious: Int = 0,
    var serious_desc: String = "",
    var short_desc: String = "",
    var symptoms: String = "",
    var symptoms_all: ArrayList<String> = arrayListOf(),
    var unconfirmed: ArrayList<String> = arrayListOf(),
    var urgent: Int = 0,
    var url: String = "",
    var weight: Number = 0
):Parcelable
{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(advice)
        parcel.writeString(department)
        // A boolean is stored as 1 or 0 here, and createFromParcel turns it back with readInt() !=
        // 0.
        parcel.writeInt(if (is_tier3) 1 else 0)
        parcel.writeString(name)
        parcel.writeString(nameid)
        parcel.writeStringList(pathway)
        parcel.writeInt(rate)
        parcel.writeInt(serious)
        parcel.writeString(serious_desc)
        parcel.writeString(short_desc)
        parcel.writeString(symptoms)
        parcel.writeStringList(symptoms_all)
        parcel.writeStringList(unconfirmed)
        parcel.writeInt(urgent)
        parcel.writeString(url)
        // weight is typed as Number, which Parcel cannot write directly, so it goes through the
        // Serializable path; the default 0 boxes to an Integer and is read back as that Number.
        parcel.writeSerializable(weight as Serializable)
    }

    companion object CREATOR : Parcelable.Creator<RstList> {
        override fun createFromParcel(parcel: Parcel): RstList {
            // Arguments are positional and must follow the write order, since a swap would shift
            // every later value; the !! holds because each string and list field is non-nullable
            // when written.
            return RstList(
                parcel.createStringArrayList()!!,
                parcel.readString()!!,
                parcel.readInt()!=0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readSerializable() as Number
            )
        }

        override fun newArray(size: Int): Array<RstList?> {
            return arrayOfNulls(size)
        }
    }
}
