/*
 * Moves a video detail record between Android components by flattening it into a Parcel and
 * rebuilding it from one. writeToParcel writes every field in a fixed order, and the CREATOR's
 * createFromParcel reads them back in that same order. Nested cover, recommend, media, review and
 * tag objects write and read their own fields inline. Lists are stored as a count followed by that
 * many items.
 */
package com.ralreza.health.data.model.bean

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

/**
 * Defaults let an empty instance be built with no arguments; collected and collection_num are var,
 * so they can change after construction.
 */
data class VideoDetailResponse(
    val arrangement: Int = 0,
    val category_id: Int = 0,
    var collected: Boolean = false,
    var collection_num: Int = 0,
    val cover: CoverResponse = CoverResponse(),
    val recommend: RecommendResponse = RecommendResponse(),
    val created_at: String = "",
    val deleted_at: String = "",
    val description: String = "",
    val fee_type: String = "",
    val free_from: String = "",
    val free_to: String = "",
    val id: Int = 0,
    val is_show: String = "",
    val media: MediaResponse = MediaResponse(),
    val play_num: Int = 0,
    val pull_down: String = "",
    val pull_up: String = "",
    val reviews: ArrayList<CourseNotesResponse> = ArrayList(),
    val share_num: Int = 0,
    val status: Int = 0,
    val store_id: String = "",
    val tags: ArrayList<TagItem> = ArrayList(),
    val title: String = "",
    val updated_at: String = ""
) : Parcelable {
    /**
     * Returning 0 flags no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match createFromParcel exactly. Reordering, adding or removing a field
     * on only one side shifts every later read onto the wrong value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(arrangement)
        parcel.writeInt(category_id)
        // Parcel has no plain boolean write here, so true is stored as 1 and false as 0.
        parcel.writeInt(if (collected) 1 else 0)
        parcel.writeInt(collection_num)
        // Nested objects write no length or null marker, so their CREATOR must read back exactly
        // what they wrote.
        cover.writeToParcel(parcel, flags)
        recommend.writeToParcel(parcel, flags)
        parcel.writeString(created_at)
        parcel.writeString(deleted_at)
        parcel.writeString(description)
        parcel.writeString(fee_type)
        parcel.writeString(free_from)
        parcel.writeString(free_to)
        parcel.writeInt(id)
        parcel.writeString(is_show)
        media.writeToParcel(parcel, flags)
        parcel.writeInt(play_num)
        parcel.writeString(pull_down)
        parcel.writeString(pull_up)
        // The count comes first so the reader knows how many items to read: 3 reviews write 3,
        // then three review records.
        parcel.writeInt(reviews.size)
        reviews.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(share_num)
        parcel.writeInt(status)
        parcel.writeString(store_id)
        parcel.writeInt(tags.size)
        tags.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(title)
        parcel.writeString(updated_at)
    }

    companion object CREATOR : Parcelable.Creator<VideoDetailResponse> {
        /**
         * Strings are unwrapped with !!, so a null string read from the parcel throws
         * NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): VideoDetailResponse {
            return VideoDetailResponse(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt(),
                CoverResponse.CREATOR.createFromParcel(parcel),
                RecommendResponse.CREATOR.createFromParcel(parcel),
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
                parcel.readString()!!,
                parcel.readString()!!,
                ArrayList<CourseNotesResponse>().also { list ->
                    val size = parcel.readInt()
                    // A count of 0 reads nothing and leaves the list empty.
                    repeat(size) {
                        list.add(CourseNotesResponse.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                ArrayList<TagItem>().also { list ->
                    val size = parcel.readInt()
                    // Same count-then-items read as reviews, for tags.
                    repeat(size) {
                        list.add(TagItem.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * The platform uses this to allocate arrays, which start filled with nulls.
         */
        override fun newArray(size: Int): Array<VideoDetailResponse?> {
            return arrayOfNulls(size)
        }
    }
}
