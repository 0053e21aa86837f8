// Stand-in for the Shanyan one-click login SDK (not served here): the answer to init.
package com.chuanglan.shanyan_sdk.listener;

public interface InitListener {
    void getInitStatus(int code, String result);
}
