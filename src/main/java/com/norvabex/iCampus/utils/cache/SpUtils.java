/*
 * Singleton access to one private preferences file, fetched from App.app on each call, with
 * boolean and string get and put. A put uses apply(), so the value is readable at once while the
 * disk write happens in the background.
 */
package com.norvabex.iCampus.utils.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.norvabex.iCampus.App;

public class SpUtils {
    private static final SpUtils INSTANCE = new SpUtils();

    public static SpUtils getSp() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        // Needs App.onCreate to have run first; before that App.app is null and this throws.
        return App.app.getSharedPreferences("icampus", Context.MODE_PRIVATE);
    }

    public boolean get(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public String get(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public void put(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public void put(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }
}
