package com.ralreza.health.data.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * The signed-in user as the server returns it on login and from user/index. token goes with every
 * request; vip_expire is in seconds; balance counts the in-app beans; union_list tells which
 * third-party accounts are bound.
 */
data class UserInfo(
    val id: Int = 0,
    val name: String = "",
    val mobile: String = "",
    val avatar_url: String = "",
    val gender: String = "",
    val birthday: String? = null,
    val balance: Int = 0,
    val vip_expire: Long = 0L,
    val auto_renewal: String = "",
    val token: String? = null,
    var union_list: UnionList = UnionList()
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(mobile)
        parcel.writeString(avatar_url)
        parcel.writeString(gender)
        parcel.writeString(birthday)
        parcel.writeInt(balance)
        parcel.writeLong(vip_expire)
        parcel.writeString(auto_renewal)
        parcel.writeString(token)
        union_list.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<UserInfo> {
        override fun createFromParcel(parcel: Parcel) = UserInfo(
            parcel.readInt(),
            parcel.readString().orEmpty(),
            parcel.readString().orEmpty(),
            parcel.readString().orEmpty(),
            parcel.readString().orEmpty(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readLong(),
            parcel.readString().orEmpty(),
            parcel.readString(),
            UnionList.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<UserInfo?> = arrayOfNulls(size)
    }
}
