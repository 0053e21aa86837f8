/*
 * Bundles a category tree, a flat category list, a `Plan`, two paging strings and the user's info.
 * Every field has a default, so `VipResponse()` builds an empty instance. The parcel layout is the
 * count and entries of `category_tree`, the count and entries of `categories`, the `Plan`,
 * `pull_down`, `pull_up`, and finally the `UserInfo`. `createFromParcel` must read in exactly that
 * order, since a Parcel has no field names to realign on.
 */
package com.ralreza.health.data.model.bean

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class VipResponse(
    val category_tree: ArrayList<CategoryTree> = ArrayList(),
    val categories: ArrayList<CategoryTree> = ArrayList(),
    val plan: Plan = Plan(),
    val pull_down: String = "",
    val pull_up: String = "",
    val user: UserInfo= UserInfo()
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(category_tree.size)
        category_tree.forEach { it.writeToParcel(parcel, flags) }

        parcel.writeInt(categories.size)
        categories.forEach { it.writeToParcel(parcel, flags) }

        plan.writeToParcel(parcel, flags)
        parcel.writeString(pull_down)
        parcel.writeString(pull_up)
        user.writeToParcel(parcel, flags)

    }

    companion object CREATOR : Parcelable.Creator<VipResponse> {
        override fun createFromParcel(parcel: Parcel): VipResponse {
            //category_tree
            val tree = arrayListOf<CategoryTree>()
            repeat(parcel.readInt()) {
                // Entries are rebuilt through the `CategoryTree` creator looked up by
                // `parcelableCreator`, while writing calls each entry's own `writeToParcel`. Both
                // must agree on the same layout, or every value read after the tree is shifted.
                tree.add(parcelableCreator<CategoryTree>().createFromParcel(parcel))
            }

            //categories
            val categories = arrayListOf<CategoryTree>()
            repeat(parcel.readInt()) {
                categories.add(parcelableCreator<CategoryTree>().createFromParcel(parcel))
            }

            // Arguments are evaluated left to right, which keeps the read order `Plan`,
            // `pull_down`, `pull_up`, `UserInfo`, matching the order `writeToParcel` used.
            return VipResponse(
                tree,
                categories,
                Plan.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,
                UserInfo.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<VipResponse?> {
            return arrayOfNulls(size)
        }
    }
}
