/*
 * Holds a course record with progress counters and nested cover and latest-info objects, and
 * flattens it to a Parcel and back. Every property is required, since none has a default.
 * writeToParcel and CREATOR.createFromParcel walk the eighteen properties in the same fixed order,
 * mixing ints, strings, int-encoded booleans and two nested beans that write themselves inline.
 * The two methods must stay in step, because a Parcel carries no field names and any mismatch
 * misreads everything that follows.
 */
package com.ralreza.health.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class MyCourseResponse(
        val chapter_total: Int,
        val course_id: Int,
        val cover: CoverResponse,
        val created_at: String,
        val deleted_at: String,
        val fee_type: String,
        val has_done: Boolean,
        val id: Int,
        val latest_info: LatestInfo,
        val latest_study: Int,
        val latest_study_to: Int,
        val paid: Boolean,
        val store_id: Int,
        val study_rate: String,
        val study_to: Int,
        val title: String,
        val updated_at: String,
        val user_id: Int
):Parcelable {
        companion object CREATOR : Parcelable.Creator<MyCourseResponse> {
                override fun createFromParcel(parcel: Parcel): MyCourseResponse {
                        // Each read matches the write at the same position; for example, the third
                        // value is the cover, rebuilt by CoverResponse's creator, and the ninth is
                        // latest_info.
                        return MyCourseResponse(
                                parcel.readInt(),
                                parcel.readInt(),
                                CoverResponse.CREATOR.createFromParcel(parcel),
                                parcel.readString()!!,
                                parcel.readString()!!,
                                parcel.readString()!!,
                                parcel.readInt() != 0,
                                parcel.readInt(),
                                LatestInfo.CREATOR.createFromParcel(parcel),
                                parcel.readInt(),
                                parcel.readInt(),
                                parcel.readInt() != 0,
                                parcel.readInt(),
                                parcel.readString()!!,
                                parcel.readInt(),
                                parcel.readString()!!,
                                parcel.readString()!!,
                                parcel.readInt()
                        )
                }

                override fun newArray(size: Int): Array<MyCourseResponse?> {
                        return arrayOfNulls(size)
                }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(chapter_total)
                parcel.writeInt(course_id)
                // Nested beans are written in place rather than through writeParcelable, so no
                // class name is stored and the reader must know which type sits at this position.
                cover.writeToParcel(parcel, flags)
                parcel.writeString(created_at)
                parcel.writeString(deleted_at)
                parcel.writeString(fee_type)
                // has_done and paid go out as 1 or 0 and come back as true only for a non-zero
                // int.
                parcel.writeInt(if (has_done) 1 else 0)
                parcel.writeInt(id)
                latest_info.writeToParcel(parcel, flags)
                parcel.writeInt(latest_study)
                parcel.writeInt(latest_study_to)
                parcel.writeInt(if (paid) 1 else 0)
                parcel.writeInt(store_id)
                parcel.writeString(study_rate)
                parcel.writeInt(study_to)
                parcel.writeString(title)
                parcel.writeString(updated_at)
                parcel.writeInt(user_id)
        }

        /**
         * Zero says the parcel holds no file descriptors.
         */
        override fun describeContents(): Int {
                return 0
        }
}
