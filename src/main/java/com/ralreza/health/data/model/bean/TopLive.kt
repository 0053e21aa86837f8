package com.ralreza.health.data.model.bean

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class TopLive(
    val CoverImage: String = "",
    val CreateTime: Int = 0,
    val Description: String = "",
    val HostAccountId: Int = 0,
    val HostAccountName: String = "",
    val Id: Long = 0L,
    val IsLockPreview: Int = 0,
    val IsReserved: Boolean = false,
    val LiveTime: Int = 0,
    val Name: String = "",
    val OnlineNumber: Int = 0,
    val OnlineStatus: Int = 0,
    val ReservationNumber: Int = 0,
    val SiteTags: List<SiteTag> = ArrayList(),
    val Status: Int = 0,
    val StreamStartTime: Int = 0,
    val ViewUrl: String = ""
) : Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them. Reordering or adding a field in
     * one place but not the other shifts every later read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        // size followed by the tags, without per-item null markers
        parcel.readInt().let { count ->
            ArrayList<SiteTag>(count).apply {
                // Each tag reads its own fields straight from this parcel, so SiteTag's read and
                // write order must match as well.
                repeat(count) { add(parcelableCreator<SiteTag>().createFromParcel(parcel)) }
            }
        },
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(CoverImage)
        parcel.writeInt(CreateTime)
        parcel.writeString(Description)
        parcel.writeInt(HostAccountId)
        parcel.writeString(HostAccountName)
        parcel.writeLong(Id)
        parcel.writeInt(IsLockPreview)
        // Stored as 1 or 0. The reader treats any nonzero int as true.
        parcel.writeInt(if (IsReserved) 1 else 0)
        parcel.writeInt(LiveTime)
        parcel.writeString(Name)
        parcel.writeInt(OnlineNumber)
        parcel.writeInt(OnlineStatus)
        parcel.writeInt(ReservationNumber)
        // The count goes first so the reader knows how many tags follow. Tags are written inline,
        // with no per-item null marker.
        parcel.writeInt(SiteTags.size)
        for (tag in SiteTags) {
            tag.writeToParcel(parcel, flags)
        }
        parcel.writeInt(Status)
        parcel.writeInt(StreamStartTime)
        parcel.writeString(ViewUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TopLive> {
        override fun createFromParcel(parcel: Parcel): TopLive {
            return TopLive(parcel)
        }

        override fun newArray(size: Int): Array<TopLive?> {
            return arrayOfNulls(size)
        }
    }
}
