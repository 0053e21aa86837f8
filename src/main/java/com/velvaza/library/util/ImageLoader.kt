/*
 * Loads images into ImageViews with Glide. Each call picks a placeholder and a transform: none, a
 * circle crop, or rounded corners. URLs ending in "gif" are loaded as animated GIFs with high
 * priority and automatic disk caching. All other URLs, including null or empty ones, go through
 * the default load. The functions sit on the companion object, and loadImage and loadCornerImage
 * share the private loadGif.
 */
package com.velvaza.library.util

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import com.velvaza.library.R
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import org.jetbrains.anko.dip

class ImageLoader {

    companion object {

        fun loadImage(context: Context, imageUrl: String?, imageView: ImageView) {
            // The suffix test is case-sensitive and looks only at the end, so "a.GIF" or
            // "a.gif?x=1" takes the static branch.
            if (!imageUrl.isNullOrEmpty() && imageUrl!!.endsWith("gif")) {
                loadGif(context, imageUrl, imageView, 0)
            } else {
                val options = RequestOptions().placeholder(R.drawable.bg_placeholder_small)
                GlideApp.with(context).load(imageUrl).apply(options).into(imageView)
            }
        }

        fun loadCircleImage(context: Context, imageUrl: String?, imageView: ImageView) {
            if (!imageUrl.isNullOrEmpty() && imageUrl!!.endsWith("gif")) {
                // Unlike loadGif, this path always uses the plain placeholder and applies
                // CircleCrop.
                val gifOptions = RequestOptions().transform(CircleCrop()).placeholder(R.drawable.bg_placeholder_small)
                        .priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                GlideApp.with(context).asGif().load(imageUrl).apply(gifOptions).into(imageView)
            } else {
                val options = RequestOptions().transform(CircleCrop()).placeholder(R.drawable.bg_placeholder_small)
                GlideApp.with(context).load(imageUrl).apply(options).into(imageView)
            }
        }

        fun loadCornerImage(context: Context, imageUrl: String?, imageView: ImageView, cornerRadius: Int) {
            if (!imageUrl.isNullOrEmpty() && imageUrl!!.endsWith("gif")) {
                loadGif(context, imageUrl, imageView, cornerRadius)
            } else {
                // A radius-specific placeholder is used only when cornerRadius is exactly 3 dp or
                // 10 dp in pixels. For example, at density 2, 6 px picks the radius-3 drawable,
                // and 8 px falls back to the plain one.
                val placeholderImg = when (cornerRadius) {
                    context.dip(3) -> R.drawable.bg_placeholder_small_radius3
                    context.dip(10) -> R.drawable.bg_placeholder_small_radius10
                    else -> R.drawable.bg_placeholder_small
                }
                val options = RequestOptions().transform(RoundedCorners(cornerRadius)).placeholder(placeholderImg)
                GlideApp.with(context).load(imageUrl).apply(options).into(imageView)
            }
        }

        @SuppressLint("CheckResult")
        private fun loadGif(context: Context, imageUrl: String?, imageView: ImageView, cornerRadius: Int) {
            val options = RequestOptions()
                    .placeholder(when (cornerRadius) {
                        context.dip(3) -> R.drawable.bg_placeholder_small_radius3
                        context.dip(10) -> R.drawable.bg_placeholder_small_radius10
                        else -> R.drawable.bg_placeholder_small
                    })
            // Zero means no rounding. loadImage passes 0.
            if (cornerRadius != 0) {
                // transform and priority change options in place, so their return values can be
                // dropped; the CheckResult suppression covers this.
                options.transform(RoundedCorners(cornerRadius))
            }
            options.priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            // Both callbacks return false, so Glide still updates the target itself on success and
            // on failure.
            GlideApp.with(context).asGif().load(imageUrl).apply(options).listener(object : RequestListener<GifDrawable> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<GifDrawable>?, isFirstResource: Boolean): Boolean {
                    return false
                }

                override fun onResourceReady(resource: GifDrawable?, model: Any?, target: Target<GifDrawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean = false
            }).into(imageView)
        }

    }
}
