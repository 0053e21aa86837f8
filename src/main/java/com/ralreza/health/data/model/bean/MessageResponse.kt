/*
 * Carries one message record and flattens it into an Android Parcel and back, so it can be passed
 * between components. writeToParcel emits the twelve string properties in declaration order, then
 * the nested target topic, then the checked flag as an int. CREATOR.createFromParcel reads them
 * back in exactly that order, so adding, removing or reordering a property means changing both
 * methods together.
 */
package com.ralreza.health.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class MessageResponse(
        var id: String = "",
        var summary: String = "",
        var content: String = "",
        var click_title: String = "",
        var title: String = "",
        var target_type: String = "",
        var inner_page_type: String = "",
        var created_at: String = "",
        var target_to: String = "",
        var send_at: String = "",
        var adminer_name: String = "",
        val cover: String,
        val target_topic: TargetTopicBean = TargetTopicBean(),
        var isChecked: Boolean = false,
) : Parcelable {



    companion object CREATOR : Parcelable.Creator<MessageResponse> {
        override fun createFromParcel(parcel: Parcel): MessageResponse {
            // Arguments are positional and follow the write order: the twelve readString calls
            // fill id through cover, and any mismatch shifts every later value.
            return MessageResponse(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    TargetTopicBean.CREATOR.createFromParcel(parcel),
                    parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<MessageResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(summary)
        parcel.writeString(content)
        parcel.writeString(click_title)
        parcel.writeString(title)
        parcel.writeString(target_type)
        parcel.writeString(inner_page_type)
        parcel.writeString(created_at)
        parcel.writeString(target_to)
        parcel.writeString(send_at)
        parcel.writeString(adminer_name)
        parcel.writeString(cover)
        // The topic writes its own fields inline here, so its CREATOR must be called at this same
        // point when reading.
        target_topic.writeToParcel(parcel, flags)
        // The Boolean is stored as an int: true becomes 1, which the reader turns back into true
        // because 1 != 0.
        parcel.writeInt(if (isChecked) 1 else 0)
    }

    override fun describeContents(): Int = 0
}
