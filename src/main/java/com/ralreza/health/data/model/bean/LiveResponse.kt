/*
 * Flattens a live-listing payload to an Android Parcel by hand; writeToParcel and createFromParcel
 * must visit the fields in the same order, because a Parcel stores no field names.
 */
package com.ralreza.health.data.model.bean

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class LiveResponse(
    val plan: Plan = Plan(),
    val pull_down: String = "",
    val pull_up: String = "",
    val recent_live: List<LiveListResponse> = ArrayList(),
    val tags: ArrayList<TagItem> = ArrayList(),
    val top_live: TopLive = TopLive()
): Parcelable {
    companion object CREATOR : Parcelable.Creator<LiveResponse> {
        override fun createFromParcel(parcel: Parcel): LiveResponse = LiveResponse(
            plan = Plan.CREATOR.createFromParcel(parcel),
            pull_down = parcel.readString()!!,
            pull_up = parcel.readString()!!,
            recent_live = ArrayList<LiveListResponse>().apply {
                // Each list is stored as its size followed by its items. For example, a stored 2
                // rebuilds two entries, and an empty list stores 0 and loops zero times.
                repeat(parcel.readInt()) {
                    // parcelableCreator from kotlinx.parcelize looks up the LiveListResponse
                    // Creator at runtime instead of naming a CREATOR field.
                    add(parcelableCreator<LiveListResponse>().createFromParcel(parcel))
                }
            },
            tags = ArrayList<TagItem>().apply {
                repeat(parcel.readInt()) {
                    add(TagItem.CREATOR.createFromParcel(parcel))
                }
            },
            top_live = TopLive.CREATOR.createFromParcel(parcel)
        )
        override fun newArray(size: Int): Array<LiveResponse?> = arrayOfNulls(size)
    }
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        plan.writeToParcel(parcel, flags)
        parcel.writeString(pull_down)
        parcel.writeString(pull_up)
        // The count must come before the items so the reader knows when to stop and where tags
        // begins.
        parcel.writeInt(recent_live.size)
        recent_live.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(tags.size)
        tags.forEach { it.writeToParcel(parcel, flags) }
        top_live.writeToParcel(parcel, flags)
    }
}
