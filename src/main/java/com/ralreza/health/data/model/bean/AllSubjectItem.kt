package com.ralreza.health.data.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 专题
 *
 * @property cover 封面图
 * @property id id
 * @property name 名称
 * @property news_url url
 * @property topic_type 专题类型
 */
data class AllSubjectItem(
    val cover: String = "",
    val id: Int? = 0,
    val name: String? = "",
    val news_url: String? = "",
    val topic_type: Int? = 0,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<AllSubjectItem> {
        /**
         * 创建对象
         * @param parcel Parcel
         * @return AllSubjectItem 专题
         */
        override fun createFromParcel(parcel: Parcel): AllSubjectItem {
            // Each nullable Int is stored as a 0/1 presence flag and then the value only when
            // present. So the readInt() in the condition reads the flag, and the second one reads
            // the value.
            return AllSubjectItem(
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
            )
        }

        /**
         *  创建指定大小的空数组
         * @param size Int
         * @return Array<AllSubjectItem?>
         */

        override fun newArray(size: Int): Array<AllSubjectItem?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * 序列化
     * @param parcel Parcel
     * @param flags Int
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cover)
        // For id = 7 this writes 1 then 7; for null it writes only 0. createFromParcel depends on
        // this pairing.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        // name and news_url may be null here; only cover is read back with !!.
        parcel.writeString(name)
        parcel.writeString(news_url)
        if (topic_type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(topic_type)
        }
    }


    override fun describeContents(): Int {
        return 0
    }

}
