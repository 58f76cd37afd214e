/*
 * Builds the app's download directory path, ending in a slash, and file-download URLs from an id
 * appended to BASE_URL.
 */
package com.norvabex.iCampus.utils;

import android.content.Context;
import android.os.Environment;

import com.norvabex.iCampus.base.ZBConstants;

public class PathUtils {

    public static String getDownloadPath(Context context) {
        // getExternalFilesDir returns null when storage is unavailable, and then this line throws.
        return context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getPath() + "/";
    }

    public static String getImageIdSplicingUrl(String id) {
        return ZBConstants.BASE_URL + "file/download/" + id;
    }
}
