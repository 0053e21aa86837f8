// Stand-in for GSYVideoPlayer's exo2 module (tv.danmaku.ijk.media.exo2, not served here): the app only names this
// class to PlayerFactory.setPlayManager; the stand-in player decodes no media, so it holds nothing.
package tv.danmaku.ijk.media.exo2;

public class Exo2PlayerManager {
}
