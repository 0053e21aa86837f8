/*
 * Supplies drawables for images in HTML shown in a TextView. For each image source it returns an
 * empty LevelListDrawable at once and starts a Glide bitmap load. When the bitmap arrives, the
 * bitmap is added at level 1 and sized to the TextView's content width, keeping its aspect ratio.
 * The text is then set again so the new size shows.
 */
package com.velvaza.library.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LevelListDrawable
import android.text.Html
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

open class HtmlImageGetter(internal var mTv: TextView, internal var mContext: Context) : Html.ImageGetter {

    override fun getDrawable(source: String): Drawable {
        // This is returned before loading finishes and draws nothing until its level is set to 1.
        val levelDrawable = LevelListDrawable()
        Glide.with(mContext).asBitmap().load(source)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        val drawable = BitmapDrawable(resource)
                        levelDrawable.addLevel(1, 1, drawable)

                        // Content width excludes padding; if the view has not been laid out yet,
                        // this is 0 or negative.
                        val i = mTv.width - mTv.paddingStart - mTv.paddingEnd
                        // Height keeps the aspect ratio: a 200x100 bitmap in a 600 px content area
                        // gives 600 / 2.0 = 300.
                        val f = i / (resource.width.toFloat() / resource.height)
                        levelDrawable.setBounds(0, 0, i, f.toInt())
                        levelDrawable.level = 1
                        mTv.invalidate()
                        // invalidate only redraws, but setting the same text again makes the
                        // TextView measure the image span with its new bounds.
                        mTv.setText(mTv.text)
                    }
                })
        return levelDrawable
    }
}
