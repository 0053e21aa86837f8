/*
 * Carries a course chapter's details and flattens them into an Android Parcel. writeToParcel emits
 * every field in a fixed sequence and inlines each nested object's own parcel data. The CREATOR
 * companion rebuilds the object by reading that same sequence back into the primary constructor,
 * argument by argument. Adding, removing or reordering a field on one side without the other
 * shifts every later read.
 */
package com.ralreza.health.data.model.bean

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

/**
 * Every property has a default, so an instance can be built with no arguments, but
 * createFromParcel still passes all twenty values in declaration order.
 */
data class CourseChapterDetailResponse(
    var `collection_num`: Int = 0,
    var `course_id`: Int = 0,
    var `created_at`: String = "",
    var `id`: Int = 0,
    var `instructor`: Instructor = Instructor(),
    var `media`: MediaResponse = MediaResponse(),
    var `paid`: Boolean = false,
    var `is_free`: Boolean = false,
    var `play_num`: Int = 0,
    var `reference_id`: Int = 0,
    var `free_length`: Int = 0,
    var `reviews`: ArrayList<CourseNotesResponse> = arrayListOf(),
    var `section_store_id`: Int = 0,
    var `store_id`: Int = 0,
    var `study_num`: Int = 0,
    var `study_record`: StudyRecord = StudyRecord(),
    var `tags`: ArrayList<TagItem> = arrayListOf(),
    var `title`: String = "",
    var `description`: String = "",
    var `updated_at`: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(collection_num)
        parcel.writeInt(course_id)
        parcel.writeString(created_at)
        parcel.writeInt(id)
        // Nested objects are written inline with no null marker or length, so the reader must call
        // the matching creator at exactly this point.
        instructor.writeToParcel(parcel, flags)
        media.writeToParcel(parcel, flags)
        // Booleans go out as 1 or 0, and the reader treats any non-zero int as true.
        parcel.writeInt(if (paid) 1 else 0)
        parcel.writeInt(if (is_free) 1 else 0)
        parcel.writeInt(play_num)
        parcel.writeInt(reference_id)
        parcel.writeInt(free_length)
        // Lists are written as their size followed by each item's own parcel data
        parcel.writeInt(reviews.size)
        for (review in reviews) {
            review.writeToParcel(parcel, flags)
        }
        parcel.writeInt(section_store_id)
        parcel.writeInt(store_id)
        parcel.writeInt(study_num)
        // Read back through parcelableCreator, which finds StudyRecord's creator, so that creator
        // must consume exactly what this call writes.
        study_record.writeToParcel(parcel, flags)
        parcel.writeInt(tags.size)
        for (tag in tags) {
            tag.writeToParcel(parcel, flags)
        }
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(updated_at)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CourseChapterDetailResponse> {
        override fun createFromParcel(parcel: Parcel): CourseChapterDetailResponse {
            // Each readInt, readString or creator call consumes the next value in the parcel, so
            // argument order here must mirror the write order above.
            return CourseChapterDetailResponse(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                Instructor.CREATOR.createFromParcel(parcel),
                MediaResponse.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt().let { size ->
                    ArrayList<CourseNotesResponse>(size).apply {
                        // For a size of 2, the list is preallocated with capacity 2 and two
                        // reviews are read in turn, while a size of 0 gives an empty list.
                        repeat(size) { add(CourseNotesResponse.CREATOR.createFromParcel(parcel)) }
                    }
                },
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcelableCreator<StudyRecord>().createFromParcel(parcel),
                parcel.readInt().let { size ->
                    ArrayList<TagItem>(size).apply {
                        repeat(size) { add(TagItem.CREATOR.createFromParcel(parcel)) }
                    }
                },
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CourseChapterDetailResponse?> {
            return arrayOfNulls(size)
        }
    }
}
