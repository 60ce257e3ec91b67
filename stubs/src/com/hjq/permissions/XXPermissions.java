// Stand-in for XXPermissions (pre-10 API) com.hjq.permissions.XXPermissions: checks with
// ContextCompat.checkSelfPermission; requests through the activity's ActivityResultRegistry
// (RequestMultiplePermissions, i.e. ActivityCompat.requestPermissions) and hands the outcome to
// OnPermission. Held permissions are reported at once (hasPermission(all = true)).
// Not served by the Maven registry here.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class XXPermissions {

    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    private final Activity mActivity;
    private final List<String> mPermissions = new ArrayList<>();

    private XXPermissions(Activity activity) {
        mActivity = activity;
    }

    public static XXPermissions with(Activity activity) {
        return new XXPermissions(activity);
    }

    public XXPermissions permission(String... permissions) {
        mPermissions.addAll(Arrays.asList(permissions));
        return this;
    }

    public void request(final OnPermission call) {
        final String[] permissions = mPermissions.toArray(new String[0]);
        if (isHasPermission(mActivity, permissions)) {
            call.hasPermission(new ArrayList<>(mPermissions), true);
            return;
        }
        final ActivityResultLauncher<?>[] launcher = new ActivityResultLauncher<?>[1];
        // The library requests through a fragment it adds to any Activity; this stub needs a
        // ComponentActivity, and any other Activity fails this cast with ClassCastException.
        ActivityResultLauncher<String[]> l = ((ComponentActivity) mActivity).getActivityResultRegistry().register(
                "XXPermissions#" + NEXT_KEY.getAndIncrement(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                result -> {
                    launcher[0].unregister();
                    deliver(permissions, result, call);
                });
        launcher[0] = l;
        l.launch(permissions);
    }

    private void deliver(String[] permissions, Map<String, Boolean> result, OnPermission call) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (Boolean.TRUE.equals(result.get(permission))) {
                granted.add(permission);
            } else {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            call.hasPermission(granted, true);
            return;
        }
        boolean quick = false;
        for (String permission : denied) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(mActivity, permission)) {
                quick = true;
                break;
            }
        }
        call.noPermission(denied, quick);
        if (!granted.isEmpty()) {
            call.hasPermission(granted, false);
        }
    }

    public static boolean isHasPermission(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Opens this app's details page in the system settings. */
    public static void gotoPermissionSettings(Context context) {
        // Always the app details page; the library's settings helper may open a device maker's own
        // permission page instead on some devices.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
