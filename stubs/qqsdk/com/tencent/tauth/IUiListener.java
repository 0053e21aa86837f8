// Stand-in for the Tencent QQ Open SDK (not served here): the listener the app hands to login and share.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    void onWarning(int code);
}
