// Stand-in for Umeng share (com.umeng.umsdk:share-core, not served): the share and sign-in platforms the older
// code names.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE
}
