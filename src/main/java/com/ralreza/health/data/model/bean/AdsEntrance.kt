package com.ralreza.health.data.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 广告入口配置
 *
 * @property click_redirect 点击重定向
 * @property content_to 内容跳转地址
 * @property content_type 内容类型
 * @property is_show 是否显示
 * @property target_to 跳转目标
 */
data class AdsEntrance(
    val click_redirect: String,
    val content_to: String,
    val content_type: String,
    val is_show: String,
    val target_to: String
): Parcelable {
    companion object CREATOR : Parcelable.Creator<AdsEntrance> {
        /**
         * 创建对象
         * @param parcel Parcel
         * @return AdsEntrance广告入口配置
         */
        override fun createFromParcel(parcel: Parcel): AdsEntrance {
            // Fields are read in the same order writeToParcel writes them. The !! throws if a null
            // string was written for any field.
            return AdsEntrance(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         *  创建指定大小的空数组
         * @param size Int
         * @return Array<AdsEntrance?>
         */
        override fun newArray(size: Int): Array<AdsEntrance?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * 序列化
     * @param parcel Parcel
     * @param flags Int
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This write order is the wire format. Reordering or adding a field needs the same change
        // in createFromParcel.
        parcel.writeString(click_redirect)
        parcel.writeString(content_to)
        parcel.writeString(content_type)
        parcel.writeString(is_show)
        parcel.writeString(target_to)
    }


    override fun describeContents(): Int {
        return 0
    }

}
