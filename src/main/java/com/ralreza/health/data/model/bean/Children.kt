/*
 * Children stores one subcategory and is made Parcelable by hand. writeToParcel writes its nine
 * fields in declaration order, and the nested Creator reads them back in that same order to
 * rebuild the object.
 */
package com.ralreza.health.data.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 *  子分类
 */
data class Children(
        val arrangement: Int, //排序
        val category: String, //标题
        val created_at: String,//创建时间
        val id: Int,
        val is_show: String, //是否显示
        val parent: Int,//父id
        val show_in_tab: String, //是否显示到tab
        val updated_at: String,//更新时间
        /*
        数据选中
         */
        var select: Boolean

) : Parcelable {

    /**
     * The write order must match the read order in createFromParcel. select is stored as 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(arrangement)
        parcel.writeString(category)
        parcel.writeString(created_at)
        parcel.writeInt(id)
        parcel.writeString(is_show)
        parcel.writeInt(parent)
        parcel.writeString(show_in_tab)
        parcel.writeString(updated_at)
        parcel.writeInt(if (select) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Children> {
        override fun createFromParcel(parcel: Parcel): Children {
            // Each readString is forced non-null with !!, so a null string in the parcel throws
            // here.
            return Children(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<Children?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by name when
         * unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Children> = Creator()
    }
}
