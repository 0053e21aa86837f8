// Stand-in for XXPermissions (not served here): the answer to a request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** The permissions granted; all is true when every one asked for was. */
    void onGranted(List<String> permissions, boolean all);

    /** The permissions refused; never is true when Android will not ask again for one of them. */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
