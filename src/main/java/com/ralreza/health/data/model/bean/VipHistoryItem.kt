/*
 * Holds one VIP purchase record and flattens it into an Android Parcel so it can be passed between
 * components. writeToParcel writes the eighteen fields in declaration order, and the nested
 * Creator reads them back in that same order, so the two lists must be changed together. CREATOR
 * exposes a Creator instance under the name Android looks up, and VipHistoryListResponse calls it
 * to rebuild each item of a page.
 */
package com.ralreza.health.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class VipHistoryItem(
    val auto_renewal: String,
    val channel: String,
    val created_at: String,
    val id: Int,
    val order_no: String,
    val pay_time: Int,
    val platform: String,
    val price: Int,
    val real_pay: Int,
    val renewal_price: Int,
    val sale_id: Int,
    val status: Int,
    val time_from: String,
    val time_to: String,
    val title: String,
    val updated_at: String,
    val user_id: Int,
    val vip_type: String
) : Parcelable {
    override fun describeContents(): Int {
        // Returns 0 because none of the fields is a file descriptor.
        return 0
    }

    /**
     * Values carry no tags; the parcel keeps only their position, so adding a write here without
     * the matching read in createFromParcel shifts every later value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(auto_renewal)
        dest.writeString(channel)
        dest.writeString(created_at)
        dest.writeInt(id)
        dest.writeString(order_no)
        dest.writeInt(pay_time)
        dest.writeString(platform)
        dest.writeInt(price)
        dest.writeInt(real_pay)
        dest.writeInt(renewal_price)
        dest.writeInt(sale_id)
        dest.writeInt(status)
        dest.writeString(time_from)
        dest.writeString(time_to)
        dest.writeString(title)
        dest.writeString(updated_at)
        dest.writeInt(user_id)
        dest.writeString(vip_type)
    }

    class Creator : Parcelable.Creator<VipHistoryItem> {
        override fun createFromParcel(src: Parcel): VipHistoryItem {
            // Every string read is asserted with !!, so a null string in the parcel throws
            // NullPointerException instead of building an item.
            val auto_renewal = src.readString()!!
            val channel = src.readString()!!
            val created_at = src.readString()!!
            val id = src.readInt()
            val order_no = src.readString()!!
            val pay_time = src.readInt()
            val platform = src.readString()!!
            val price = src.readInt()
            val real_pay = src.readInt()
            val renewal_price = src.readInt()
            val sale_id = src.readInt()
            val status = src.readInt()
            val time_from = src.readString()!!
            val time_to = src.readString()!!
            val title = src.readString()!!
            val updated_at = src.readString()!!
            val user_id = src.readInt()
            val vip_type = src.readString()!!
            // The arguments follow the constructor order, which here also matches the read order.
            return VipHistoryItem(
                auto_renewal,
                channel,
                created_at,
                id,
                order_no,
                pay_time,
                platform,
                price,
                real_pay,
                renewal_price,
                sale_id,
                status,
                time_from,
                time_to,
                title,
                updated_at,
                user_id,
                vip_type
            )
        }

        /**
         * The framework fills the null slots afterwards.
         */
        override fun newArray(size: Int): Array<VipHistoryItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VipHistoryItem> = Creator()
    }
}
