/*
 * Holds one shared wrapper over the app's default SharedPreferences. Code inside the package can
 * set instance ahead of time, and get builds one from the application context only when none is
 * set yet.
 */
package com.nortalin.phonecooler.cpucooler.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The shared helper over the app's default SharedPreferences.
 */
public class PrefsHelper {
    static PrefsHelper instance;

    private final SharedPreferences preferences;

    PrefsHelper(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static PrefsHelper get(Context context) {
        if (instance == null) {
            instance = new PrefsHelper(context.getApplicationContext());
        }
        return instance;
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
