/*
 * Holds one page of VIP history plus its paging metadata and flattens it into a Parcel. The item
 * list is written as a count followed by each item's own fields inline. createFromParcel reads
 * that count and then calls VipHistoryItem.CREATOR that many times before it resumes with the
 * scalar fields. Both methods must therefore keep the same order around the list.
 */
package com.ralreza.health.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class VipHistoryListResponse(
    val current_page: Int,
    val first_page_url: String,
    val from: Int,
    val data: ArrayList<VipHistoryItem>,
    val last_page: Int,
    val last_page_url: String,
    val path: String,
    val per_page: Int,
    val pull_down: String,
    val pull_up: String,
    val to: Int,
    val total: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(current_page)
        dest.writeString(first_page_url)
        dest.writeInt(from)
        // The size prefix tells the reader how many items to consume; with 3 items, the value 3 is
        // written, followed by three blocks of 18 values each.
        dest.writeInt(data.size)
        for (item in data) {
            // Items are written inline with no per-item marker, so each item's write and read must
            // stay exactly paired.
            item.writeToParcel(dest, flags)
        }
        dest.writeInt(last_page)
        dest.writeString(last_page_url)
        dest.writeString(path)
        dest.writeInt(per_page)
        dest.writeString(pull_down)
        dest.writeString(pull_up)
        dest.writeInt(to)
        dest.writeInt(total)
    }

    class Creator : Parcelable.Creator<VipHistoryListResponse> {
        override fun createFromParcel(src: Parcel): VipHistoryListResponse {
            val current_page = src.readInt()
            val first_page_url = src.readString()!!
            val from = src.readInt()
            // This is the count written before the items; a count of zero gives an empty list and
            // skips the loop.
            val datasizt = src.readInt()

            val data = ArrayList<VipHistoryItem>(datasizt)
            for (i in 0 until datasizt) {
                // Each call consumes one item's values, so after the loop the parcel is positioned
                // at last_page.
                val item = VipHistoryItem.CREATOR.createFromParcel(src)
                data.add(item)
            }

            val last_page = src.readInt()
            val last_page_url = src.readString()!!
            val path = src.readString()!!
            val per_page = src.readInt()
            val pull_down = src.readString()!!
            val pull_up = src.readString()!!
            val to = src.readInt()
            val total = src.readInt()
            return VipHistoryListResponse(
                current_page,
                first_page_url,
                from,
                data,
                last_page,
                last_page_url,
                path,
                per_page,
                pull_down,
                pull_up,
                to,
                total
            )
        }

        override fun newArray(size: Int): Array<VipHistoryListResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * A plain static field, as Android's Parcelable lookup requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<VipHistoryListResponse> = Creator()
    }
}
