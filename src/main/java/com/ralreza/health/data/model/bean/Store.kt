/*
 * Parcelable pairing of a MediaResponse with an integer reference_id.
 */
package com.ralreza.health.data.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Store(val media: MediaResponse,val reference_id:Int) : Parcelable
