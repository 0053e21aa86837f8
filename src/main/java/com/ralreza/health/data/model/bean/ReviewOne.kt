/*
 * Holds one review of a service or course, identified by reviewable_id and reviewable_type, and
 * parcels the id followed by six strings in declaration order.
 */
package com.ralreza.health.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class ReviewOne(

    val reviewable_id: Int = 0,  // 服务或者课程id
    val reviewable_type: String = "",
    val title: String = "",  // 标题
    val name: String = "",  // 课程名称
    val avatar: String = "",  // 课程图片
    val content: String = "",  // 评论内容
    val description: String = ""  // 描述

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(reviewable_id)
        dest.writeString(reviewable_type)
        dest.writeString(title)
        dest.writeString(name)
        dest.writeString(avatar)
        dest.writeString(content)
        dest.writeString(description)
    }

    class Creator : Parcelable.Creator<ReviewOne> {
        override fun createFromParcel(source: Parcel): ReviewOne {
            // Each string is read with !!, so a null in any of these positions throws
            // NullPointerException. All six are Strings, so reordering them on only one side would
            // shuffle fields without any error.
            return ReviewOne(
                source.readInt(),
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ReviewOne?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReviewOne> = Creator()
    }

}
