/*
 * Version helpers: numeric comparison of dotted version strings, reading the installed version
 * name, and starting the system installer for a downloaded APK through a FileProvider content URI.
 */
package com.norvabex.iCampus.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.content.FileProvider;

import java.io.File;

public class AppUtil {

    /**
     * Returns -1, 0 or 1, the way Integer.compare does.
     */
    public static int compareVersion(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            // A missing part counts as 0, and each part compares as an integer. So 1.10 beats 1.9
            // (10 against 9 at index 1), and 2.0 equals 2.0.0 (0 against 0). A part that is not a
            // number, such as 0-beta, throws NumberFormatException.
            int c = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void installAPK(Context context, String path) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The authority must match a FileProvider declared as the package name plus .fileprovider,
        // and the file must lie under one of its configured paths; otherwise getUriForFile throws
        // IllegalArgumentException.
        intent.setDataAndType(FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(path)),
                "application/vnd.android.package-archive");
        // NEW_TASK lets a non-Activity context start the installer, and the read grant lets the
        // installer open the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
