// Stand-in for the Weibo SDK (served as io.github.sinaweibosdk:core 11.11.1, but it loads a native library
// that a JVM cannot load). It behaves as a phone without the Weibo client: registering the app key works
// (that needs no client), and a share is not carried out: the next result handed to doResultIntent reports
// it cancelled.
package com.sina.weibo.sdk.openapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.share.WbShareCallback;

public class WBAPIFactory {
    public static IWBAPI createWBAPI(Context context) {
        return new IWBAPI() {
            private WeiboMultiMessage pending;

            @Override
            public void registerApp(Context ctx, AuthInfo authInfo, SdkListener listener) {
                listener.onInitSuccess();
            }

            @Override
            public void shareMessage(Activity activity, WeiboMultiMessage message, boolean clientOnly) {
                pending = message;
            }

            @Override
            public void doResultIntent(Intent data, WbShareCallback callback) {
                if (pending != null) {
                    pending = null;
                    callback.onCancel();
                }
            }
        };
    }
}
