/*
 * Wraps a status code, a list of service orders and the current user's info, and parcels them as
 * an order count, each order, the status, then the nested user info. Creator rebuilds them in that
 * order, presizing the list to the count it reads.
 */
package com.ralreza.health.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class ResultInfo(

    var rst: ArrayList<RstList> = arrayListOf(),  // 服务订单列表
    var status: Int = 0,  // 状态码
    val user_info: CurrentUserInfo = CurrentUserInfo()

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(rst.size)
        rst.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(status)
        user_info.writeToParcel(dest, flags)
    }

    class Creator : Parcelable.Creator<ResultInfo> {
        override fun createFromParcel(source: Parcel): ResultInfo {
            return ResultInfo(
                source.readInt().run {
                    // The loop reads exactly the number of RstList entries that were written,
                    // which leaves the parcel positioned at the status Int that follows.
                    ArrayList<RstList>(this).apply {
                        for (i in 0 until this@run) this.add(
                            RstList.CREATOR.createFromParcel(source)
                        )
                    }
                },
                source.readInt(),
                CurrentUserInfo.CREATOR.createFromParcel(source)
            )
        }

        override fun newArray(size: Int): Array<ResultInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResultInfo> = Creator()
    }

}
