/*
 * Holds one home tab entry and flattens it into an Android Parcel so it can be passed between
 * components. writeToParcel and CREATOR.createFromParcel must handle all thirteen fields in the
 * same order and with the same types, because a Parcel stores no field names.
 */
package com.ralreza.health.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class HomeTabItem(
    val arrangement: Int,
    val created_at: String,
    val id: Int,
    val name: String,
    val on_off: String,
    val page_class: String,
    val status: Int,
    val topic_type: Int,
    val time_limit: String,
    val topic_in_tab: String,
    val type: String,
    val updated_at: String,
    val news_url: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written by position only. Reordering, adding or removing a write here without the
     * same change in createFromParcel shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) { // 明确指定使用 parcel
            writeInt(arrangement)
            writeString(created_at)
            writeInt(id)
            writeString(name)
            writeString(on_off)
            writeString(page_class)
            writeInt(status)
            writeInt(topic_type)
            writeString(time_limit)
            writeString(topic_in_tab)
            writeString(type)
            writeString(updated_at)
            writeString(news_url)
        }
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeTabItem> = object : Parcelable.Creator<HomeTabItem> {
            override fun createFromParcel(parcel: Parcel): HomeTabItem {
                return HomeTabItem(
                    arrangement = parcel.readInt(),
                    created_at = parcel.readString()!!,
                    id = parcel.readInt(),
                    name = parcel.readString()!!,
                    on_off = parcel.readString()!!,
                    page_class = parcel.readString()!!,
                    status = parcel.readInt(),
                    topic_type = parcel.readInt(),
                    time_limit = parcel.readString()!!,
                    topic_in_tab = parcel.readString()!!,
                    type = parcel.readString()!!,
                    updated_at = parcel.readString()!!,
                    news_url = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<HomeTabItem?> = arrayOfNulls(size)
        }
    }
}
