// Stand-in for the Shanyan one-click login SDK (not served here): the answer of the login page (1000 with a token).
package com.chuanglan.shanyan_sdk.listener;

public interface OneKeyLoginListener {
    void getOneKeyLoginStatus(int code, String result);
}
