// Stand-in for Umeng common/analytics (served as com.umeng.umsdk:common 9.8.9, but its class files lack the
// stack-map frames the JVM's verifier requires, so loading UMConfigure fails with a VerifyError; Android's
// runtime does not check them). Analytics do nothing visible: this keeps the settings and sends nothing.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private static String appKey;
    private static String channel;

    public static void preInit(Context context, String key, String channelName) {
        appKey = key;
        channel = channelName;
    }

    public static void init(Context context, String key, String channelName, int deviceType, String pushSecret) {
        preInit(context, key, channelName);
    }
}
