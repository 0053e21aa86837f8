/*
 * Carries one favorited video record, with nested cover and media objects, and makes it Parcelable
 * so it can pass through an Android Parcel. The secondary constructor and writeToParcel work as a
 * pair: writeToParcel emits every field in declaration order, and the constructor reads them back
 * in that same order. CoverResponse and MediaResponse serialize themselves in place within that
 * sequence. The CREATOR companion is the entry point Android uses to rebuild instances.
 */
package com.ralreza.health.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class VideoFavoriteResponse(
    val arrangement            : Int             ,
    val category_id            : Int             ,
    val collection_num         : Int             ,
    val cover                  : CoverResponse          ,
    val created_at             : String          ,
    val category               : String          ,
    val deleted_at             : String          ,
    val description            : String          ,
    val fee_type               : String          ,
    val free_from              : String          ,
    val free_to                : String          ,
    val id                     : Int             ,
    val is_show                : String          ,
    val media                  : MediaResponse           ,
    val play_num               : Int             ,
    val share_num              : Int             ,
    val status                 : Int             ,
    val store_id               : String          ,
    val title                  : String          ,
    val updated_at             : String          ,
    val virtual_collection     : Int             ,
    val virtual_play           : Int             ): Parcelable {
    /**
     * Reads must match writeToParcel slot for slot. Swapping two reads of the same type silently
     * misassigns values, and a type mismatch shifts every later field. Each readString()!! throws
     * if a null string was written in that slot.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        CoverResponse.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        MediaResponse.CREATOR.createFromParcel(parcel),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(arrangement)
        parcel.writeInt(category_id)
        parcel.writeInt(collection_num)
        // Nested objects are written inline with no length or marker, so the constructor must read
        // them at exactly this position.
        cover.writeToParcel(parcel,flags)
        parcel.writeString(created_at)
        parcel.writeString(category)
        parcel.writeString(deleted_at)
        parcel.writeString(description)
        parcel.writeString(fee_type)
        parcel.writeString(free_from)
        parcel.writeString(free_to)
        parcel.writeInt(id)
        parcel.writeString(is_show)
        media.writeToParcel(parcel,flags)
        parcel.writeInt(play_num)
        parcel.writeInt(share_num)
        parcel.writeInt(status)
        parcel.writeString(store_id)
        parcel.writeString(title)
        parcel.writeString(updated_at)
        parcel.writeInt(virtual_collection)
        parcel.writeInt(virtual_play)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR because Android's Parcelable mechanism looks up a static
     * field by that name.
     */
    companion object CREATOR : Parcelable.Creator<VideoFavoriteResponse> {
        override fun createFromParcel(parcel: Parcel): VideoFavoriteResponse {
            return VideoFavoriteResponse(parcel)
        }

        /**
         * Slots stay null until the caller fills them.
         */
        override fun newArray(size: Int): Array<VideoFavoriteResponse?> {
            return arrayOfNulls(size)
        }
    }
}
