/*
 * Holds one tab content entry and turns it into an Android Parcel and back. writeToParcel writes
 * each field in declaration order, with the plan configuration and every plan data entry written
 * inline, and CREATOR reads the same sequence back. A Parcel carries no field names, so the write
 * and read sides must change together.
 */
package com.ralreza.health.data.model.bean

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class TabContentItem(
    val created_at: String = "",
    val date_from: String = "",
    val date_to: String = "",
    val id: Int = 0,
    val model_id: Int = 0,
    val plan_conf: TabContentPlanConf = TabContentPlanConf(),
    val plan_data: ArrayList<TabContentPlanData> = ArrayList(),
    val position: Int = 0,
    val tab_id: Int = 0,
    val time_from: String = "",
    val time_limit: String = "",
    val time_to: String = "",
    val title: String = "",
    val updated_at: String = ""
) : Parcelable {


    /**
     * Returns 0 because none of the written values are file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(created_at)
        parcel.writeString(date_from)
        parcel.writeString(date_to)
        parcel.writeInt(id)
        parcel.writeInt(model_id)
        // The configuration is written inline with no type marker, so the reader must call
        // TabContentPlanConf.CREATOR directly at this same position.
        plan_conf.writeToParcel(parcel, flags)
        // plan_data is written as its size followed by each entry
        parcel.writeInt(plan_data.size)
        for (data in plan_data) {
            data.writeToParcel(parcel, flags)
        }
        parcel.writeInt(position)
        parcel.writeInt(tab_id)
        parcel.writeString(time_from)
        parcel.writeString(time_limit)
        parcel.writeString(time_to)
        parcel.writeString(title)
        parcel.writeString(updated_at)
    }

    companion object CREATOR : Parcelable.Creator<TabContentItem> {
        override fun createFromParcel(parcel: Parcel): TabContentItem {
            // The !! assertions hold because writeToParcel only writes non-null strings; a parcel
            // written by other code with a null string here would throw.
            val createdAt = parcel.readString()!!
            val dateFrom = parcel.readString()!!
            val dateTo = parcel.readString()!!
            val id = parcel.readInt()
            val modelId = parcel.readInt()
            val planConf = TabContentPlanConf.CREATOR.createFromParcel(parcel)
            val planDataSize = parcel.readInt()
            // Capacity is preset to the count just read. With a count of 2, the loop reads two
            // entries back to back; with a count of 0, the list stays empty.
            val planData = ArrayList<TabContentPlanData>(planDataSize)
            var i = 0
            while (i != planDataSize) {
                // Each entry is rebuilt through the CREATOR that parcelableCreator finds on
                // TabContentPlanData, so it reads exactly the values that entry's writeToParcel
                // wrote.
                planData.add(parcelableCreator<TabContentPlanData>().createFromParcel(parcel))
                i++
            }
            val position = parcel.readInt()
            val tabId = parcel.readInt()
            val timeFrom = parcel.readString()!!
            val timeLimit = parcel.readString()!!
            val timeTo = parcel.readString()!!
            val title = parcel.readString()!!
            val updatedAt = parcel.readString()!!
            return TabContentItem(
                createdAt,
                dateFrom,
                dateTo,
                id,
                modelId,
                planConf,
                planData,
                position,
                tabId,
                timeFrom,
                timeLimit,
                timeTo,
                title,
                updatedAt
            )
        }

        override fun newArray(size: Int): Array<TabContentItem?> {
            return arrayOfNulls(size)
        }
    }

}
