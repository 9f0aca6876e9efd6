package com.nortalin.phonecooler.cpucooler.utils;

import android.content.Context;

/**
 * App-wide setup that runs once per start.
 */
public class AppInitializer {
    public static void init(Context context) {
        PrefsHelper.instance = new PrefsHelper(context);
    }
}
