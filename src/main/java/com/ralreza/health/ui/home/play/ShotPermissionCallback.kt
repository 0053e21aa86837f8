/*
 * Handles the permission result for the video screen. On a grant it calls shotImage. On a denial
 * it shows a toast, and a permanent denial also opens the app's permission settings page.
 */
package com.ralreza.health.ui.home.play

import android.app.Activity
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.ralreza.health.utils.ToastUtil

class ShotPermissionCallback(private val activity: VideoDetailActivity) : OnPermissionCallback {

    /**
     * This runs even when only some permissions were granted, because all is not checked.
     */
    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
        activity.shotImage()
    }

    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
        if (never) {
            ToastUtil.showToast("被永久拒绝授权，请手动授予录音和日历权限")
            // 如果是被永久拒绝就跳转到应用权限系统设置页面
            XXPermissions.startPermissionActivity(
                activity as Activity,
                permissions
            )
        } else {
            ToastUtil.showToast("获取存储权限失败")
        }
    }
}
