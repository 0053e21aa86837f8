/*
 * Carries a payment result with a nested WeChat part and an Alipay string, and parcels both.
 */
package com.ralreza.health.data.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 支付结果
 */
data class PayResponse(
    val wechat: WechatResponse = WechatResponse(),
    val alipay: String = ""
) : Parcelable {
    constructor(parcel: Parcel) : this(
        WechatResponse.CREATOR.createFromParcel(parcel),
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The nested object is written inline with no marker before it, so the constructor must
        // read it through WechatResponse.CREATOR before alipay or the string would be misread.
        wechat.writeToParcel(parcel, flags)
        parcel.writeString(alipay)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PayResponse> {
        override fun createFromParcel(parcel: Parcel): PayResponse {
            return PayResponse(parcel)
        }

        override fun newArray(size: Int): Array<PayResponse?> {
            return arrayOfNulls(size)
        }
    }
}
