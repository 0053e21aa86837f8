// Stand-in for the Weibo SDK (served as io.github.sinaweibosdk:core 11.11.1, but it loads a native library
// that a JVM cannot load): a shared web page.
package com.sina.weibo.sdk.api;

public class WebpageObject extends BaseMediaObject {
}
