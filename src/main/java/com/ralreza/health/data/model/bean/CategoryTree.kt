/*
 * Parcelable category node whose children list forms the tree below it.
 */
package com.ralreza.health.data.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * No defaults, so every field must be supplied.
 */
@Parcelize
data class CategoryTree(
    val arrangement: Int,
    val category: String,
    val children: ArrayList<Children>,
    val created_at: String,
    val id: Int,
    val is_show: String,
    val parent: Int,
    val show_in_tab: String,
    val updated_at: String
) : Parcelable
