package com.ralreza.health.utils

import android.content.Context
import java.io.File

object FileUtil {

    /**
     * The folder downloads go under (in its "zqys" subfolder): app storage, which clearing the
     * cache leaves alone.
     */
    fun getParentFile(context: Context): File = context.getExternalFilesDir(null) ?: context.filesDir
}
