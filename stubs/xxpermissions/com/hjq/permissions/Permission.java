// Stand-in for XXPermissions (not served here): the permission names the app asks for by constant.
package com.hjq.permissions;

public final class Permission {
    /** All-files access: granted on its own settings page (Android 11+), not by a dialog. */
    public static final String MANAGE_EXTERNAL_STORAGE = "android.permission.MANAGE_EXTERNAL_STORAGE";

    private Permission() {
    }
}
