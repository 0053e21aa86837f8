package com.ralreza.health.utils

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.view.View
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

object ImageUtils {

    fun getIntScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    /**
     * Writes the bitmap as a PNG into the app's pictures folder and returns its file Uri.
     * Throws FileNotFoundException when the file cannot be created.
     */
    fun saveBitmap(context: Context, bitmap: Bitmap): Uri {
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.filesDir
        val file = File(dir, "img_${System.currentTimeMillis()}.png")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }

    /** PNG bytes of the bitmap (for share thumbnails); recycles it when asked. */
    fun bmpToByteArray(bmp: Bitmap, needRecycle: Boolean): ByteArray {
        val output = ByteArrayOutputStream()
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output)
        if (needRecycle) bmp.recycle()
        return output.toByteArray()
    }

    /** What the view shows now, at its laid-out size. */
    fun viewToBitmap(view: View): Bitmap = viewToBitmapLong(view, view.height)

    /**
     * The view drawn at its width and the given height, e.g. a scroll view's whole content, on
     * white.
     */
    fun viewToBitmapLong(view: View, height: Int): Bitmap {
        val bitmap = Bitmap.createBitmap(view.width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        view.draw(canvas)
        return bitmap
    }
}
