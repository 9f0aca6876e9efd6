package com.nortalin.phonecooler.cpucooler;

import android.content.Context;

/**
 * Keeps the application context for the ads code.
 */
public class AdsManager {
    static Context context;

    public static void set(Context context) {
        AdsManager.context = context.getApplicationContext();
    }
}
