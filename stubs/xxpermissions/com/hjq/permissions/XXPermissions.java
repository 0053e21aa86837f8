// Stand-in for XXPermissions (not served here): asks Android for the permissions through the activity's
// result registry (the runtime permission dialog; for all-files access its settings page) and reports the
// answer to the callback: onGranted with those granted, onDenied with those refused.
package com.hjq.permissions;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Process;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class XXPermissions {
    private static final String ALL_FILES_OP = "android:manage_external_storage";
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    private final ComponentActivity activity;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(ComponentActivity activity) {
        this.activity = activity;
    }

    public static XXPermissions with(Context context) {
        // A context that is not a ComponentActivity throws ClassCastException here, whereas the
        // library accepts any Context and looks for the Activity behind it, for example through a
        // ContextWrapper.
        return new XXPermissions((ComponentActivity) context);
    }

    public static XXPermissions with(Fragment fragment) {
        return new XXPermissions(fragment.requireActivity());
    }

    public XXPermissions permission(String... names) {
        permissions.addAll(Arrays.asList(names));
        return this;
    }

    public void request(OnPermissionCallback callback) {
        if (!permissions.contains(Permission.MANAGE_EXTERNAL_STORAGE) || isGranted(Permission.MANAGE_EXTERNAL_STORAGE)) {
            requestRuntime(callback);
            return;
        }
        Intent settings = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                Uri.parse("package:" + activity.getPackageName()));
        launchOnce(new ActivityResultContracts.StartActivityForResult(), settings, result -> requestRuntime(callback));
    }

    /** Asks for the runtime permissions not granted yet, then reports every permission asked for. */
    private void requestRuntime(OnPermissionCallback callback) {
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (!Permission.MANAGE_EXTERNAL_STORAGE.equals(p) && !isGranted(p)) missing.add(p);
        }
        if (missing.isEmpty()) {
            report(callback);
            return;
        }
        launchOnce(new ActivityResultContracts.RequestMultiplePermissions(), missing.toArray(new String[0]),
                (Map<String, Boolean> result) -> report(callback));
    }

    private void report(OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean never = false;
        for (String p : permissions) {
            if (isGranted(p)) {
                granted.add(p);
            } else {
                denied.add(p);
                never |= !Permission.MANAGE_EXTERNAL_STORAGE.equals(p)
                        && !ActivityCompat.shouldShowRequestPermissionRationale(activity, p);
            }
        }
        if (!granted.isEmpty()) callback.onGranted(granted, denied.isEmpty());
        if (!denied.isEmpty()) callback.onDenied(denied, never);
    }

    private boolean isGranted(String p) {
        boolean held = ContextCompat.checkSelfPermission(activity, p) == PackageManager.PERMISSION_GRANTED;
        if (Permission.MANAGE_EXTERNAL_STORAGE.equals(p) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // what Environment.isExternalStorageManager() reads: the app-op, else the permission itself
            int mode = activity.getSystemService(AppOpsManager.class)
                    .unsafeCheckOpNoThrow(ALL_FILES_OP, Process.myUid(), activity.getPackageName());
            return mode == AppOpsManager.MODE_ALLOWED || (mode == AppOpsManager.MODE_DEFAULT && held);
        }
        return held;
    }

    private <I, O> void launchOnce(ActivityResultContract<I, O> contract, I input,
                                   ActivityResultCallback<O> then) {
        @SuppressWarnings("unchecked")
        ActivityResultLauncher<I>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register("XXPermissions#" + NEXT_KEY.incrementAndGet(),
                contract, result -> {
                    launcher[0].unregister();
                    then.onActivityResult(result);
                });
        launcher[0].launch(input);
    }

    /** Opens the app's page in the system settings, where the user can grant what was refused for good. */
    public static void startPermissionActivity(Activity activity, List<String> permissions) {
        // The permissions list is ignored, so every call opens the app's general details page; the
        // library instead picks a settings page that suits the permissions passed, such as the
        // all-files access page.
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + activity.getPackageName())));
    }
}
