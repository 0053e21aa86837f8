/*
 * Wraps one ResultInfo and makes it Parcelable by passing the parcel straight to ResultInfo's own
 * writeToParcel and CREATOR. It adds no data of its own, so its layout is ResultInfo's layout.
 */
package com.ralreza.health.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class DiagnosisResultInfo(val res: ResultInfo = ResultInfo()) :
    Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        res.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<DiagnosisResultInfo> {
        override fun createFromParcel(parcel: Parcel) = DiagnosisResultInfo(
            ResultInfo.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int) = arrayOfNulls<DiagnosisResultInfo>(size)
    }
}
