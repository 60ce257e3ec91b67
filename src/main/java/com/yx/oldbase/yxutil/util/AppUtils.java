/*
 * Static helpers that all work through BaseApplication's application context. They read the
 * version name, open this app's settings page, hand an APK to the installer and check whether a
 * package is installed and enabled. Intents go through the private startActivity, which catches
 * ActivityNotFoundException and prints it. So a device with no matching handler does not crash.
 */
package com.yx.oldbase.yxutil.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.content.FileProvider;

import com.yx.oldbase.app.BaseApplication;

import java.io.File;

/**
 * App information and app-level intents (AndroidUtilCode-style API).
 */
public final class AppUtils {

    private AppUtils() {
    }

    /**
     * The version name from the manifest, or "" when there is none.
     */
    public static String getAppVersionName() {
        Context context = BaseApplication.getAppContext();
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // versionName may be absent from the manifest, in which case "" is returned instead of
            // null.
            return pi.versionName == null ? "" : pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Opens this app's page in the system settings.
     */
    public static void launchAppDetailsSettings() {
        Context context = BaseApplication.getAppContext();
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.parse("package:" + context.getPackageName()));
        // NEW_TASK is required because the activity is started from the application context, not
        // from an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(context, intent);
    }

    /**
     * Hands the APK at filePath to the system installer. From Android 7 the file is shared
     * through the FileProvider with authority "&lt;package&gt;.fileprovider".
     */
    public static void installApp(String filePath) {
        if (filePath == null) {
            return;
        }
        File file = new File(filePath);
        // isFile is false both for a missing path and for a directory, and either way nothing is
        // launched.
        if (!file.isFile()) {
            return;
        }
        Context context = BaseApplication.getAppContext();
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From Android 7, file URIs shared with other apps are rejected, so a content URI is
            // built whose authority must match the package name plus ".fileprovider" declared for
            // the provider.
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // The read grant lets the installer open the content URI; NEW_TASK is needed for the
        // application context.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(context, intent);
    }

    /**
     * Whether the package is installed and enabled.
     */
    public static boolean isAppInstalled(String pkgName) {
        if (pkgName == null || pkgName.isEmpty()) {
            return false;
        }
        try {
            // A package that is installed but disabled returns false here; a missing package lands
            // in the catch and also returns false.
            return BaseApplication.getAppContext().getPackageManager().getApplicationInfo(pkgName, 0).enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * The exception is caught and printed so a missing handler for the intent does not crash the
     * caller.
     */
    private static void startActivity(Context context, Intent intent) {
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
