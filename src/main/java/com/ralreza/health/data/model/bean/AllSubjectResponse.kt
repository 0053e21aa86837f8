package com.ralreza.health.data.model.bean

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

/**
 * 获得所有专题的返回类
 *
 * @property current_page 当前页
 * @property data 专题
 * @property first_page_url 第一页的url
 * @property from 起点
 * @property path 地址
 * @property per_page 每页数量
 * @property pull_down 下拉
 * @property pull_up 上拉
 * @property to 终点
 */
data class AllSubjectResponse(
    val current_page: Int,
    val data: ArrayList<AllSubjectItem>,
    val first_page_url: String,
    val from: Int,
    val path: String,
    val per_page: Int,
    val pull_down: String,
    val pull_up: String,
    val to: Int
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<AllSubjectResponse> {
        /**
         * 创建对象
         * @param parcel Parcel
         * @return AllSubjectResponse 获得所有专题的返回类
         */
        override fun createFromParcel(parcel: Parcel): AllSubjectResponse {
            return AllSubjectResponse(
                parcel.readInt(),
                ArrayList<AllSubjectItem>().apply {
                    // The list is stored as a count and then each item's own record. An empty list
                    // writes 0 and reads back empty.
                    val count = parcel.readInt()
                    for (i in 0 until count) {
                        // Items are read in place from the same parcel, so this must follow
                        // AllSubjectItem's field order exactly.
                        add(AllSubjectItem.createFromParcel(parcel))
                    }
                },
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        /**
         *  创建指定大小的空数组
         * @param size Int
         * @return Array<AllSubjectResponse?>
         */

        override fun newArray(size: Int): Array<AllSubjectResponse?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * 序列化
     * @param parcel Parcel
     * @param flags Int
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(current_page)
        // For 3 items this writes 3, then three AllSubjectItem records in turn, before
        // first_page_url. Any change here must match the count loop in createFromParcel.
        parcel.writeInt(data.size)
        data.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(first_page_url)
        parcel.writeInt(from)
        parcel.writeString(path)
        parcel.writeInt(per_page)
        parcel.writeString(pull_down)
        parcel.writeString(pull_up)
        parcel.writeInt(to)
    }


    override fun describeContents(): Int {
        return 0
    }

}
