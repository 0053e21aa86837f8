/*
 * Holds one content entry with its media and counters, and lets Android pass it between components
 * as a Parcel. writeToParcel writes the fields in a fixed order and nests the media through the
 * media's own writeToParcel. CREATOR reads them back in that same order, so adding, removing or
 * moving a field means changing both methods together.
 */
package com.ralreza.health.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class LatestInfo (
    val created_at: String,
    val id: Int,
    val media: MediaResponse,
    val play_num: Int,
    val reference_id: Int,
    val section_store_id: Int,
    val store_id: Int,
    val title: String,
    val updated_at: String
): Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LatestInfo> = object :
            Parcelable.Creator<LatestInfo> {
            override fun createFromParcel(parcel: Parcel): LatestInfo {
                // Reads mirror writeToParcel position by position; a mismatch would shift values
                // into the wrong fields, and each !! throws if a null string is read.
                return LatestInfo(
                    parcel.readString()!!,
                    parcel.readInt(),
                    MediaResponse.CREATOR.createFromParcel(parcel),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            // Gives the platform a typed array to fill; for example, size 3 yields [null, null,
            // null].
            override fun newArray(size: Int): Array<LatestInfo?> {
                return arrayOfNulls(size)
            }

        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(created_at)
        dest.writeInt(id)
        // Media goes inline in this parcel, so createFromParcel reads it back at the same position
        // through MediaResponse.CREATOR.
        media.writeToParcel(dest, flags)
        dest.writeInt(play_num)
        dest.writeInt(reference_id)
        dest.writeInt(section_store_id)
        dest.writeInt(store_id)
        dest.writeString(title)
        dest.writeString(updated_at)
    }


}
