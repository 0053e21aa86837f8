// Stand-in for the Shanyan one-click login SDK (not served here). One-click login needs the carrier's
// network check, which a device here cannot pass: every step answers "not available" (a code other than
// 1000 and 1022, on the main thread after the call returns), so the app takes its own SMS login. The
// login page never opens, so its login and action listeners are kept but never called.
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.CheckBox;

import com.chuanglan.shanyan_sdk.listener.ActionListener;
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

public class OneKeyLoginManager {
    /** The answer to every step: the carrier's one-click check is not available. */
    private static final int NOT_AVAILABLE = 1023;
    private static final String NOT_AVAILABLE_MSG = "{\"innerDesc\":\"one-click login is not available on this device\"}";
    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();

    private Context context;
    private ShanYanUIConfig portraitConfig;
    private OneKeyLoginListener loginListener;
    private ActionListener actionListener;
    private CheckBox privacyCheckBox;

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId, InitListener listener) {
        this.context = context.getApplicationContext();
        post(() -> listener.getInitStatus(NOT_AVAILABLE, NOT_AVAILABLE_MSG));
    }

    public void getPhoneInfo(GetPhoneInfoListener listener) {
        post(() -> listener.getPhoneInfoStatus(NOT_AVAILABLE, NOT_AVAILABLE_MSG));
    }

    public void setAuthThemeConfig(ShanYanUIConfig portrait, ShanYanUIConfig landscape) {
        portraitConfig = portrait;
        privacyCheckBox = null;
    }

    public void openLoginAuth(boolean fullScreen, OpenLoginAuthListener openListener, OneKeyLoginListener loginListener) {
        this.loginListener = loginListener;
        post(() -> openListener.getOpenLoginAuthStatus(NOT_AVAILABLE, NOT_AVAILABLE_MSG));
    }

    public void setActionListener(ActionListener listener) {
        actionListener = listener;
    }

    /** The loading mark of the login page, which is never shown here. */
    public void setLoadingVisibility(boolean visible) {
    }

    /** The privacy check box of the login page, in the state the config gives it. */
    public CheckBox getPrivacyCheckBox() {
        if (privacyCheckBox == null) {
            privacyCheckBox = new CheckBox(context);
            Object checked = portraitConfig == null ? null : portraitConfig.get("privacyState");
            privacyCheckBox.setChecked(Boolean.TRUE.equals(checked));
        }
        return privacyCheckBox;
    }

    public void finishAuthActivity() {
        privacyCheckBox = null;
    }

    public void removeAllListener() {
        loginListener = null;
        actionListener = null;
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
