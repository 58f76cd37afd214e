/*
 * Singleton whose appExit finishes the caller's activity and those below it with the same
 * affinity, then kills the process.
 */
package com.norvabex.iCampus.manager;

import android.app.Activity;
import android.content.Context;
import android.os.Process;

public class ActivityManager {
    private static final ActivityManager INSTANCE = new ActivityManager();

    public static ActivityManager getInstance() {
        return INSTANCE;
    }

    public void appExit(Context context) {
        ((Activity) context).finishAffinity();
        Process.killProcess(Process.myPid());
    }
}
