/*
 * Holds one search result with its name, color, prop list and pull markers, and makes it
 * Parcelable by writing and reading the six fields in one fixed order, with props sent as a count
 * followed by each item.
 */
package com.ralreza.health.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class SearchResultOneResponse(
    val graphColor: String = "",
    val ksName: String = "",
    val name: String = "",
    val props: ArrayList<Prop>  = arrayListOf(),
    val pull_down: String = "",
    val pull_up: String = ""
): Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them, and a null string read back
     * becomes empty, so no string field is null afterwards.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        // props are written as a count followed by each item
        parcel.readInt().let { size ->
            ArrayList<Prop>(size).apply {
                repeat(size) { add(Prop.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(graphColor)
        parcel.writeString(ksName)
        parcel.writeString(name)
        // The count has to come before the items so that the reading constructor knows how many
        // Prop entries to read, and a count of zero writes nothing more.
        parcel.writeInt(props.size)
        props.map {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(pull_down)
        parcel.writeString(pull_up)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchResultOneResponse> {
        override fun createFromParcel(parcel: Parcel): SearchResultOneResponse {
            return SearchResultOneResponse(parcel)
        }

        override fun newArray(size: Int): Array<SearchResultOneResponse?> {
            return arrayOfNulls(size)
        }
    }
}
