/*
 * Holds a list of recharge records plus pull-down and pull-up links, and flattens them into a
 * Parcel. writeToParcel writes the record count, then each record, then both links. Creator reads
 * them back in exactly that order, so both sides must change together.
 */
package com.ralreza.health.data.model.bean

import android.os.Parcel
import android.os.Parcelable

/** 充值记录接收实体类 */
data class RechargeResponse(

    val items: ArrayList<RechargeInfo>,  // 充值记录列表
    val pull_down: String,  // 下拉刷新链接
    val pull_up: String  // 上拉加载链接

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Records are written inline with no separators, so this count tells the reader how many
        // to rebuild; an empty list writes 0.
        dest.writeInt(items.size)
        items.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeString(pull_down)
        dest.writeString(pull_up)
    }

    class Creator : Parcelable.Creator<RechargeResponse> {
        override fun createFromParcel(source: Parcel): RechargeResponse {
            return RechargeResponse(
                source.readInt().run {
                    ArrayList<RechargeInfo>(this).apply {
                        for (i in 0 until this@run) this.add(
                            RechargeInfo.CREATOR.createFromParcel(source)
                        )
                    }
                },
                source.readString()!!,
                source.readString()!!
            )
        }

        override fun newArray(size: Int): Array<RechargeResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RechargeResponse> = Creator()
    }

}
