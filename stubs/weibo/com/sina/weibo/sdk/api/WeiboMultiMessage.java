// Stand-in for the Weibo SDK (served as io.github.sinaweibosdk:core 11.11.1, but it loads a native library
// that a JVM cannot load): what is shared (a web page or an image).
package com.sina.weibo.sdk.api;

public class WeiboMultiMessage {
    public BaseMediaObject mediaObject;
    public ImageObject imageObject;
}
