// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, not served here), written from the app's calls: receives the frame taken by
// taskShotPic (the stand-in decodes no media, so it is a blank frame of the player's size).
package com.shuyu.gsyvideoplayer.listener;

import android.graphics.Bitmap;

public interface GSYVideoShotListener {
    void getBitmap(Bitmap bitmap);
}
