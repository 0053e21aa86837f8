// Stand-in for the Weibo SDK (served as io.github.sinaweibosdk:core 11.11.1, but it loads a native library
// that a JVM cannot load): the fields of a shared object.
package com.sina.weibo.sdk.api;

public class BaseMediaObject {
    public String identify;
    public String title;
    public String description;
    public byte[] thumbData;
    public String actionUrl;
}
