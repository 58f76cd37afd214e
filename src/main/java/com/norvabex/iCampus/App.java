/*
 * Publishes the Application in a static field on creation, so code without a Context, such as
 * SpUtils, can reach it.
 */
package com.norvabex.iCampus;

import android.app.Application;

public class App extends Application {
    public static App app;

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
    }
}
