// Stand-in for the Shanyan one-click login SDK (not served here): taps on the login page's own controls.
package com.chuanglan.shanyan_sdk.listener;

public interface ActionListener {
    void onAction(int type, int code, String message);
}
