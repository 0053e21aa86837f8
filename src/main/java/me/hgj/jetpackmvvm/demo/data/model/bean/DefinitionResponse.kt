/*
 * Carries Format items with pull_down and pull_up strings through a Parcel: writeToParcel writes a
 * count, each Format, then both strings, and CREATOR reads them back in that order.
 */
package me.hgj.jetpackmvvm.demo.data.model.bean

import android.os.Parcel
import android.os.Parcelable
import com.ralreza.health.data.model.bean.Format
import java.util.ArrayList

data class DefinitionResponse(
    val items: ArrayList<Format>,
    val pull_down: String,
    val pull_up: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count tells createFromParcel how many Format records to read before the two strings.
        parcel.writeInt(items.size)
        items.forEach { format ->
            format.writeToParcel(parcel, flags)
        }
        parcel.writeString(pull_down)
        parcel.writeString(pull_up)
    }

    companion object CREATOR : Parcelable.Creator<DefinitionResponse> {
        override fun createFromParcel(parcel: Parcel): DefinitionResponse {
            val itemsSize = parcel.readInt()
            val items = ArrayList<Format>(itemsSize)
            for (i: Int in 0 until itemsSize) {
                val format = Format.CREATOR.createFromParcel(parcel)
                items.add(format)
            }
            val down = parcel.readString()
            val up = parcel.readString()
            // Both strings are asserted non-null, so reading a null here throws
            // NullPointerException.
            return DefinitionResponse(items, down!!, up!!)
        }

        override fun newArray(size: Int): Array<DefinitionResponse?> {
            return arrayOfNulls(size)
        }

    }
}
