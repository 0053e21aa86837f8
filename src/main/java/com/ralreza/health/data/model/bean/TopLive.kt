/*
 * Holds one live-stream entry, read from JSON through Gson names, and passes it between Android
 * components as a Parcelable. The parcel constructor reads the fields in the exact order
 * writeToParcel writes them, and CREATOR sends unparcelling through that constructor.
 */
package com.ralreza.health.data.model.bean

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TopLive(
    @SerializedName("CoverImage") val coverImage: String = "",
    val CreateTime: Int = 0,
    @SerializedName("Description") val description: String = "",
    val HostAccountId: Int = 0,
    val HostAccountName: String = "",
    val Id: Long = 0L,
    val IsLockPreview: Int = 0,
    val IsReserved: Boolean = false,
    @SerializedName("LiveTime") val liveTime: Int = 0,
    @SerializedName("Name") val name: String = "",
    @SerializedName("OnlineNumber") val onlineNumber: Int = 0,
    val OnlineStatus: Int = 0,
    val ReservationNumber: Int = 0,
    val SiteTags: List<SiteTag> = ArrayList(),
    @SerializedName("Status") val status: Int = 0,
    @SerializedName("StreamStartTime") val streamStartTime: Long = 0L,
    @SerializedName("ViewUrl") val viewUrl: String = ""
) : Parcelable {

    /**
     * Reads must match writeToParcel field by field. Adding, dropping or moving a field on one
     * side only shifts every later read onto the wrong value. Each !! throws if the string in that
     * slot is null.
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
                // SiteTag's own creator rebuilds each tag. It must consume exactly what
                // SiteTag.writeToParcel wrote, or the status read that follows lands on the wrong
                // value.
                repeat(count) { add(parcelableCreator<SiteTag>().createFromParcel(parcel)) }
            }
        },
        parcel.readInt(),
        parcel.readLong(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(coverImage)
        parcel.writeInt(CreateTime)
        parcel.writeString(description)
        parcel.writeInt(HostAccountId)
        parcel.writeString(HostAccountName)
        parcel.writeLong(Id)
        parcel.writeInt(IsLockPreview)
        // The flag is written as an int, 1 or 0; the reader treats any non-zero value as true.
        parcel.writeInt(if (IsReserved) 1 else 0)
        parcel.writeInt(liveTime)
        parcel.writeString(name)
        parcel.writeInt(onlineNumber)
        parcel.writeInt(OnlineStatus)
        parcel.writeInt(ReservationNumber)
        // The count tells the reader how many tags to rebuild. For example, two tags write 2 and
        // then each tag in list order, while an empty list writes only 0.
        parcel.writeInt(SiteTags.size)
        for (tag in SiteTags) {
            tag.writeToParcel(parcel, flags)
        }
        parcel.writeInt(status)
        parcel.writeLong(streamStartTime)
        parcel.writeString(viewUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so that Android finds it when unparcelling a TopLive; newArray only allocates
     * null slots.
     */
    companion object CREATOR : Parcelable.Creator<TopLive> {
        override fun createFromParcel(parcel: Parcel): TopLive {
            return TopLive(parcel)
        }

        override fun newArray(size: Int): Array<TopLive?> {
            return arrayOfNulls(size)
        }
    }
}
