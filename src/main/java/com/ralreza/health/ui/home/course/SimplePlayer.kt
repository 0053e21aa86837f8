/*
 * Plays one video on a screen of its own: onCreate reads both extras, sets up the player and
 * starts it at once. The screen pauses the player when it leaves the foreground and releases it
 * when destroyed.
 */
package com.ralreza.health.ui.home.course

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ralreza.health.R
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/**
 * 全屏播放: plays the extra "url" (a downloaded file's path or an address) with the extra "title".
 */
class SimplePlayer : AppCompatActivity() {
    private lateinit var videoPlayer: StandardGSYVideoPlayer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_simple_play)
        videoPlayer = findViewById(R.id.video)
        // The false turns off caching while playing, and null gives no cache folder.
        videoPlayer.setUp(intent.getStringExtra("url"), false, null, intent.getStringExtra("title"))
        videoPlayer.backButton.setOnClickListener { finish() }
        videoPlayer.startPlayLogic()
    }

    override fun onPause() {
        super.onPause()
        videoPlayer.onVideoPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releasing here frees the player once the screen is gone.
        videoPlayer.release()
    }
}
