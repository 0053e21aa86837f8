/*
 * Wraps a single LatestVersion and parcels it by handing the work to LatestVersion's own write
 * method and creator, with nothing added around it.
 */
package com.ralreza.health.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class UpdateVersionResponse(
    val latest_version: LatestVersion = LatestVersion()
) : Parcelable {
    constructor(parcel: Parcel) : this(
        LatestVersion.CREATOR.createFromParcel(parcel)
    )

    /**
     * No marker comes before the nested object, so the constructor's read through
     * LatestVersion.CREATOR must consume exactly these bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        latest_version.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UpdateVersionResponse> {
        override fun createFromParcel(parcel: Parcel): UpdateVersionResponse {
            return UpdateVersionResponse(parcel)
        }

        override fun newArray(size: Int): Array<UpdateVersionResponse?> {
            return arrayOfNulls(size)
        }
    }
}
