/*
 * Carries one course's detail record, with a default for every field, and makes it Parcelable so
 * it can pass between Android components. writeToParcel flattens all fields into one parcel in
 * constructor order, including the nested cover, the covers list, the review and the instructor.
 * Creator.createFromParcel reads them back in exactly the same order. The companion CREATOR
 * exposes that Creator to the framework.
 */
package com.ralreza.health.data.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Every parameter has a default, so a partially filled response still builds; the trailing var
 * fields can be changed after construction.
 */
data class CourseDetailReponse(
        val arrangement:Int=0,
        val bid_price:Int=0,
        val category:String="",
        val category_id:Int=0,
        val collection_num:Int=0,
        val cover: CoverResponse =CoverResponse(),
        val cover_video:String="",
        val covers:List<CoverResponse> =ArrayList(),
        val review_one:ReviewOne=ReviewOne(),
        val created_at:String="",
        val description:String="",
        val detail:String="",
        val fee_type:String="",
        val free_chapters:Int=0,
        val hours:Int=0,
        val id:Int=0,
        val instructor: Instructor =Instructor(),
        val is_show:String="",
        val  on_shelf_at:String="",
        val play_num:Int=0,
        val price:Int=0,
        val promote_cover:String="",
        val pull_down:String="",
        val pull_up:String="",
        val pv:Int=0,
        val status:Int=0,
        var store_id:Int=0,
        var study_num:Int=0,
        var title:String="",
        var updated_at:String="",
        var uv:Int=0,
        var vip_discount:String="",
        var vip_price:Int=0,
        var joined:Boolean=false,//已参团
        var paid:Boolean=false):Parcelable{//是否已购买
    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here is the wire format: any field added, removed or moved must be changed
     * the same way in createFromParcel, or every later read is shifted onto the wrong value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(arrangement)
        parcel.writeInt(bid_price)
        parcel.writeString(category)
        parcel.writeInt(category_id)
        parcel.writeInt(collection_num)
        // Nested objects write their fields inline into this same parcel, so createFromParcel
        // rebuilds them by calling their CREATOR at the matching position.
        cover.writeToParcel(parcel,flags)
        parcel.writeString(cover_video)
        // The count goes first so the reader knows how many covers follow; an empty list writes
        // only 0.
        parcel.writeInt(covers.size)
        for(cover in covers){
            cover.writeToParcel(parcel,flags)
        }
        review_one.writeToParcel(parcel,flags)
        parcel.writeString(created_at)
        parcel.writeString(description)
        parcel.writeString(detail)
        parcel.writeString(fee_type)
        parcel.writeInt(free_chapters)
        parcel.writeInt(hours)
        parcel.writeInt(id)
        instructor.writeToParcel(parcel,flags)
        parcel.writeString(is_show)
        parcel.writeString(on_shelf_at)
        parcel.writeInt(play_num)
        parcel.writeInt(price)
        parcel.writeString(promote_cover)
        parcel.writeString(pull_down)
        parcel.writeString(pull_up)
        parcel.writeInt(pv)
        parcel.writeInt(status)
        parcel.writeInt(store_id)
        parcel.writeInt(study_num)
        parcel.writeString(title)
        parcel.writeString(updated_at)
        parcel.writeInt(uv)
        parcel.writeString(vip_discount)
        parcel.writeInt(vip_price)
        // Booleans are stored as ints, 1 for true and 0 for false; the reader treats any non-zero
        // value as true.
        parcel.writeInt(if(joined)1 else 0)
        parcel.writeInt(if(paid) 1 else 0)
    }

    class Creator : Parcelable.Creator<CourseDetailReponse> {
        /**
         * Arguments are evaluated left to right, so each read takes the next value written by
         * writeToParcel; for example, the third read is category. The !! on each string relies on
         * writeToParcel having written a non-null String, since every String field is non-null.
         */
        override fun createFromParcel(parcel: Parcel) = CourseDetailReponse(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                 CoverResponse.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,

                mutableListOf<CoverResponse>().apply {
                    // Reads the count written before the covers, then exactly that many covers.
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        add(CoverResponse.CREATOR.createFromParcel(parcel))
                    }
                },
                ReviewOne.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                Instructor.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt()!=0,
                parcel.readInt()!=0
        )

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int) = arrayOfNulls<CourseDetailReponse>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CourseDetailReponse> = Creator()
    }
}
