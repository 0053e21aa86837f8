/*
 * Carries seven string fields whose names match WeChat app payment parameters, and copies them
 * into and out of an Android Parcel. The Parcel constructor reads the strings back in the same
 * order writeToParcel writes them, and CREATOR lets the platform rebuild instances.
 */
package com.ralreza.health.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class WechatResponse(val appid:String="",
                           val noncestr:String="",
                          val `package`:String="",
                          val partnerid:String="",
                          val prepayid:String="",
                          val sign:String="",
                          val timestamp:String=""):Parcelable {
    /**
     * Every read uses !!, so a null string in the parcel throws instead of falling back to the
     * empty default.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(appid)
        parcel.writeString(noncestr)
        parcel.writeString(`package`)
        parcel.writeString(partnerid)
        parcel.writeString(prepayid)
        parcel.writeString(sign)
        parcel.writeString(timestamp)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WechatResponse> {
        override fun createFromParcel(parcel: Parcel): WechatResponse {
            return WechatResponse(parcel)
        }

        override fun newArray(size: Int): Array<WechatResponse?> {
            return arrayOfNulls(size)
        }
    }
}
