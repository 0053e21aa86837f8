package com.velvaza.library.util

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import java.io.File
import com.blankj.utilcode.util.ImageUtils as Images

object ImageUtils {
    fun view2Bitmap(view: View): Bitmap? = Images.view2Bitmap(view)

    fun compressByScale(bitmap: Bitmap, newWidth: Int, newHeight: Int, recycle: Boolean): Bitmap? =
            Images.compressByScale(bitmap, newWidth, newHeight, recycle)

    /** The bitmap at the best JPEG quality that stays within maxByteSize. */
    fun compressByQuality(bitmap: Bitmap, maxByteSize: Long, recycle: Boolean): Bitmap {
        val bytes = Images.compressByQuality(bitmap, maxByteSize, recycle)
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }

    fun save(bitmap: Bitmap, path: String, format: Bitmap.CompressFormat, recycle: Boolean): Boolean =
            Images.save(bitmap, path, format, recycle)

    /** Asks the media scanner to add the saved picture to the gallery. */
    fun addImageGallery(context: Context, path: String) {
        context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(File(path))))
    }
}
