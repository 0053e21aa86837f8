/*
 * Parcelable holder for one tag; @Parcelize generates the code that writes it to and reads it from
 * a Parcel.
 */
package com.ralreza.health.data.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SiteTag(
    val DbIndex: Int,
    val Index: Int,
    val Name: String,
    val Show: Int,
    val Value: String
) : Parcelable
