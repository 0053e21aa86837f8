/*
 * Holds one page of health-note items plus paging fields and copies them to and from an Android
 * Parcel by hand. writeToParcel writes the fields in a fixed order: page number, item count, each
 * item, then the remaining strings and ints. The Parcel constructor reads them back in that same
 * order, so the two must be changed together. CREATOR sends unparcelling through that constructor.
 */
package com.ralreza.health.data.model.bean

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

/**
 * Description: 健康笔记
 */
data class NoteInfoResponse(
    val current_page: Int,
    val data: ArrayList<NoteInfoItem>,
    val first_page_url: String,
    val from: Int,
    val path: String,
    val per_page: Int,
    val pull_down: String,
    val pull_up: String,
    val to: Int
) : Parcelable {
    /**
     * Each read must match writeToParcel's order, and the !! makes a null string in the parcel
     * throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        arrayListOf<NoteInfoItem>().apply {
            // The count written before the items says how many to read, so a count of zero gives
            // an empty list.
            val size = parcel.readInt()
            for (i in 0 until size) {
                // Each item is rebuilt through NoteInfoItem's creator, which consumes exactly the
                // bytes its writeToParcel produced.
                add(parcelableCreator<NoteInfoItem>().createFromParcel(parcel))
            }
        },
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(current_page)
            // With three items the parcel holds 3 followed by three item blocks, and only then
            // first_page_url.
            writeInt(data.size)
            for (i in data) {
                i.writeToParcel(parcel, flags)
            }
            writeString(first_page_url)
            writeInt(from)
            writeString(path)
            writeInt(per_page)
            writeString(pull_down)
            writeString(pull_up)
            writeInt(to)
        }
    }

    companion object CREATOR : Parcelable.Creator<NoteInfoResponse> {
        override fun createFromParcel(parcel: Parcel): NoteInfoResponse {
            return NoteInfoResponse(parcel)
        }

        override fun newArray(size: Int): Array<NoteInfoResponse?> {
            return arrayOfNulls(size)
        }
    }
}
