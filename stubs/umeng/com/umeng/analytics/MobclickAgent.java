// Stand-in for Umeng analytics' MobclickAgent (the served umsdk:common classes fail the JVM's bytecode check, see
// UMConfigure), written from the older code's calls: a page's resume and pause are session marks that Umeng would
// send; analytics do nothing visible here, so nothing is sent.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
