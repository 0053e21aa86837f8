/*
 * Describes one recommended video and parcels it field by field: the nested cover first, then
 * duration, id and title, which Creator reads back in the same order.
 */
package com.ralreza.health.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class RecommendResponse(

    val cover: CoverResponse = CoverResponse(),  // 视频封面信息
    val duration: Int = 0,  // 视频时长
    val id: Int = 0,  // 视频id
    val title: String = ""  // 视频标题

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        cover.writeToParcel(dest, flags)
        // duration and id are both Ints, so swapping their order on only one side would not fail
        // but would silently exchange the two values.
        dest.writeInt(duration)
        dest.writeInt(id)
        dest.writeString(title)
    }

    class Creator : Parcelable.Creator<RecommendResponse> {

        override fun createFromParcel(source: Parcel): RecommendResponse {
            return RecommendResponse(
                CoverResponse.CREATOR.createFromParcel(source),
                source.readInt(),
                source.readInt(),
                source.readString()!!
            )
        }

        override fun newArray(size: Int): Array<RecommendResponse?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecommendResponse> = Creator()
    }

}
