// Stand-in for the Tencent QQ Open SDK (not served here). It behaves as a phone without the QQ client:
// there is never a session, login reports "QQ not installed" and a share reports cancelled, each on the
// main thread after the call returns, so the app takes its own other path. No activity is started, so
// no result ever comes back for the result hooks to deliver.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class Tencent {
    /** The login error code for a phone without the QQ client. */
    private static final int ERROR_QQ_NOT_INSTALLED = -6;

    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    /** Whether the user agreed to the SDK's privacy terms; this stand-in collects nothing either way. */
    public static void setIsPermissionGranted(boolean granted) {
    }

    public static Tencent createInstance(String appId, Context context, String authority) {
        return new Tencent(appId);
    }

    public boolean isSessionValid() {
        return false;
    }

    /** There is never a session here, so there is no access token either. */
    public String getAccessToken() {
        return null;
    }

    /** There is never a session here, so there is none to clear. */
    public void logout(Context context) {
    }

    public int login(Activity activity, String scope, final IUiListener listener) {
        post(() -> listener.onError(new UiError(ERROR_QQ_NOT_INSTALLED, "QQ未安装",
                "no QQ client on this device for app id " + appId)));
        return 0;
    }

    public void shareToQQ(Activity activity, Bundle params, final IUiListener listener) {
        post(listener::onCancel);
    }

    /** Delivers a result that came from a QQ screen; none is ever started here, so nothing matches. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    public static boolean handleResultData(Intent data, IUiListener listener) {
        return false;
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
