// Stand-in for the Shanyan one-click login SDK (not served here): the answer to getPhoneInfo.
package com.chuanglan.shanyan_sdk.listener;

public interface GetPhoneInfoListener {
    void getPhoneInfoStatus(int code, String result);
}
