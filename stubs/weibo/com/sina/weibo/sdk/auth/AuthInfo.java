// Stand-in for the Weibo SDK (served as io.github.sinaweibosdk:core 11.11.1, but it loads a native library
// that a JVM cannot load): the app's registration.
package com.sina.weibo.sdk.auth;

import android.content.Context;

public class AuthInfo {
    /** The app key the app registers with; nothing is sent anywhere. */
    final String appKey;

    public AuthInfo(Context context, String appKey, String redirectUrl, String scope) {
        this.appKey = appKey;
    }
}
