package com.ralreza.health.data.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 自动诊断信息
 *
 * @property url 地址
 */
data class AutoDiagnosisInfo(val url: String = "") : Parcelable{
    companion object CREATOR : Parcelable.Creator<AutoDiagnosisInfo> {
        /**
         * 创建对象
         * @param parcel Parcel
         * @return AutoDiagnosisInfo 自动诊断信息对象
         */

        override fun createFromParcel(parcel: Parcel): AutoDiagnosisInfo {
            // The constructor default "" is not applied here; a null string in the parcel throws
            // at !!.
            return AutoDiagnosisInfo(parcel.readString()!!)
        }

        /**
         *  创建指定大小的空数组
         * @param size Int
         * @return Array<AutoDiagnosisInfo?>
         */
        override fun newArray(size: Int): Array<AutoDiagnosisInfo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * 序列化
     * @param parcel Parcel
     * @param flags Int
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
    }

    /**
     * 该对象包含的标记指示对象中描述的Parcel编组的种类。
     * @return Int
     */
    override fun describeContents(): Int {
        // No file descriptors are written, so no content flags are set.
        return 0
    }

}
