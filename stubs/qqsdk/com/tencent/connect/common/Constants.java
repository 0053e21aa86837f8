// Stand-in for the Tencent QQ Open SDK (not served here): the share parameter keys the app puts in its bundle.
package com.tencent.connect.common;

public class Constants {
    public static final String PARAM_TITLE = "title";
    public static final String PARAM_SUMMARY = "summary";
    public static final String PARAM_TARGET_URL = "targetUrl";
    public static final String PARAM_APP_NAME = "appName";
}
