/*
 * Sets up the album picker once at application start, before any screen opens, giving it
 * MediaLoader to load media and the device's default locale.
 */
package com.ralreza.mine

import android.app.Application
import com.yanzhenjie.album.Album
import com.yanzhenjie.album.AlbumConfig
import com.ralreza.mine.widget.MediaLoader
import io.github.prototypez.appjoint.core.ModuleSpec
import java.util.Locale

@ModuleSpec
class MineApp : Application() {
    override fun onCreate() {
        super.onCreate()

        //相册
        Album.initialize(
            AlbumConfig.newBuilder(this)
                .setAlbumLoader(MediaLoader())
                .setLocale(Locale.getDefault())
                .build()
        )
    }
}
