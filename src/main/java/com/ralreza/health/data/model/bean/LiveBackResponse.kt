/*
 * Carries one live or replay record between Android components by flattening every property into a
 * Parcel and rebuilding it from it. writeToParcel writes the fields in declaration order, the
 * Parcel constructor reads them back in that same sequence, and the companion CREATOR routes
 * unmarshalling to that constructor. Adding, removing or reordering a property means changing both
 * sides together, or every later read is misaligned.
 */
package com.ralreza.health.data.model.bean

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

/**
 * PascalCase and snake_case variants of similar fields sit side by side and are parcelled
 * independently, so filling one never fills the other.
 */
data class LiveBackResponse(
    val CoverImage: String = "",
    val CreateTime: Int = 0,
    val HostAccountId: Int = 0,
    val HostAccountName: String = "",
    val Id: Long = 0,
    val IsLockPreview: Int = 0,
    val LiveTime: Int = 0,
    val OnlineStatus: Int = 0,
    val SiteTags: List<SiteTag> = arrayListOf<SiteTag>(),
    val Status: Int = 0,
    val StreamStartTime: Int = 0,
    val ViewUrl: String = "",
    var select: Boolean = false,
    var IsReserved:Boolean = false,
    val cover_image: String = "",
    val create_time: Int = 0,
    val created_at: String = "",
    val duration: Int = 0,
    val OnlineNumber: Int = 0,
    val id: Int = 0,
    val media_id: String = "",
    val online_status: Int = 0,
    val room_id: String = "",
    val room_url: String = "",
    val site_tags: List<SiteTag> = arrayListOf<SiteTag>(),
    val updated_at: String = "",
    val name:String = "",
    val vid:String = ""

) : Parcelable {
    /**
     * readString()!! throws on a null string slot, which writeToParcel never produces because
     * every string property is non-null.
     */
    constructor(source: Parcel) : this(
        source.readString()!!,
        source.readInt(),
        source.readInt(),
        source.readString()!!,
        source.readLong(),
        source.readInt(),
        source.readInt(),
        source.readInt(),
        // Lists are written as a size followed by each tag, without null markers
        List(source.readInt()) { parcelableCreator<SiteTag>().createFromParcel(source) },
        source.readInt(),
        source.readInt(),
        source.readString()!!,
        0 != source.readInt(),
        0 != source.readInt(),
        source.readString()!!,
        source.readInt(),
        source.readString()!!,
        source.readInt(),
        source.readInt(),
        source.readInt(),
        source.readString()!!,
        source.readInt(),
        source.readString()!!,
        source.readString()!!,
        List(source.readInt()) { parcelableCreator<SiteTag>().createFromParcel(source) },
        source.readString()!!,
        source.readString()!!,
        source.readString()!!
    ) {
    }

    override fun describeContents() = 0

    /**
     * flags are passed through unchanged to each nested SiteTag.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(CoverImage)
            writeInt(CreateTime)
            writeInt(HostAccountId)
            writeString(HostAccountName)
            writeLong(Id)
            writeInt(IsLockPreview)
            writeInt(LiveTime)
            writeInt(OnlineStatus)
            // The size comes first so the reader knows how many tags to rebuild; an empty list
            // writes only 0.
            writeInt(SiteTags.size)
            // Tags carry no class-name header, so the reader must use SiteTag's own creator.
            SiteTags.forEach { it.writeToParcel(this, flags) }
            writeInt(Status)
            writeInt(StreamStartTime)
            writeString(ViewUrl)
            // Booleans travel as ints, 1 for true and 0 for false, and the reader treats any
            // nonzero value as true.
            writeInt((if (select) 1 else 0))
            writeInt((if (IsReserved) 1 else 0))
            writeString(cover_image)
            writeInt(create_time)
            writeString(created_at)
            writeInt(duration)
            writeInt(OnlineNumber)
            writeInt(id)
            writeString(media_id)
            writeInt(online_status)
            writeString(room_id)
            writeString(room_url)
            // Encoded like SiteTags: two tags write 2, then both tags back to back.
            writeInt(site_tags.size)
            site_tags.forEach { it.writeToParcel(this, flags) }
            writeString(updated_at)
            writeString(name)
            writeString(vid)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LiveBackResponse> = object : Parcelable.Creator<LiveBackResponse> {
            override fun createFromParcel(source: Parcel): LiveBackResponse = LiveBackResponse(source)
            override fun newArray(size: Int): Array<LiveBackResponse?> = arrayOfNulls(size)
        }
    }
}
