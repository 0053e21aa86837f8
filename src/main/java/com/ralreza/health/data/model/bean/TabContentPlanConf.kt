/*
 * Holds the display configuration of a content plan and turns it into an Android Parcel and back.
 * TabContentItem writes it inline, in the middle of its own parcel, so createFromParcel must read
 * exactly the values that writeToParcel wrote, in the same order.
 */
package com.ralreza.health.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class TabContentPlanConf(
    val category_id: Int = 0,
    val category_parent: Int = 0,
    val content_type: String = "",
    val created_at: String = "",
    val id: Int = 0,
    val model_type: String = "",
    val plan_id: Int = 0,
    val show_limit: Int = 0,
    val show_more: String = "",
    val show_more_title: String = "",
    val title: String = "",
    val top_color: String = "",
    val updated_at: String = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in declaration order, mixing ints and strings, and the reader depends on
     * this exact sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(category_id)
        parcel.writeInt(category_parent)
        parcel.writeString(content_type)
        parcel.writeString(created_at)
        parcel.writeInt(id)
        parcel.writeString(model_type)
        parcel.writeInt(plan_id)
        parcel.writeInt(show_limit)
        parcel.writeString(show_more)
        parcel.writeString(show_more_title)
        parcel.writeString(title)
        parcel.writeString(top_color)
        parcel.writeString(updated_at)
    }

    companion object CREATOR : Parcelable.Creator<TabContentPlanConf> {
        override fun createFromParcel(parcel: Parcel): TabContentPlanConf {
            // Arguments are positional, so each read fills the constructor parameter in the same
            // slot as its write; for example, the third read, a string, becomes content_type.
            // Swapping two writes of the same type would silently swap their values rather than
            // fail.
            return TabContentPlanConf(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<TabContentPlanConf?> {
            return arrayOfNulls(size)
        }
    }


}
