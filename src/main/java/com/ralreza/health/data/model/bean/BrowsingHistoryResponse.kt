/*
 * Parcelable form of one browsing-history entry. writeToParcel and createFromParcel must list the
 * fields in the same order and with the same types, or every later field is misread.
 */
package com.ralreza.health.data.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * One viewed course or video in the browsing history. viewable_type is "course" or "media".
 */
data class BrowsingHistoryResponse(
    val id: Int = 0,
    val viewable_id: Int = 0,
    val viewable_type: String = "",
    val title: String = "",
    val cover: CoverResponse = CoverResponse(),
    val fee_type: String = "",
    val paid: Boolean = false,
    val created_at: String = ""
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(viewable_id)
        parcel.writeString(viewable_type)
        parcel.writeString(title)
        // The cover is written inline with no null marker or class name, so createFromParcel must
        // read it with CoverResponse.CREATOR at exactly this position.
        cover.writeToParcel(parcel, flags)
        parcel.writeString(fee_type)
        parcel.writeInt(if (paid) 1 else 0)
        parcel.writeString(created_at)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BrowsingHistoryResponse> {
        /**
         * Null strings read back as empty through orEmpty. paid is true for any non-zero int,
         * which matches the 1 or 0 written.
         */
        override fun createFromParcel(parcel: Parcel) = BrowsingHistoryResponse(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString().orEmpty(),
            parcel.readString().orEmpty(),
            CoverResponse.CREATOR.createFromParcel(parcel),
            parcel.readString().orEmpty(),
            parcel.readInt() != 0,
            parcel.readString().orEmpty()
        )

        override fun newArray(size: Int): Array<BrowsingHistoryResponse?> = arrayOfNulls(size)
    }
}
