// Stand-in for a third-party library under obfuscated names: it only keeps whether it is set up.
package com.c.a;

import android.app.Application;
import android.content.Context;

public class a_2 {
    private static boolean setUp;

    public static boolean a(Context context) {
        return setUp;
    }

    public static void a(Application application) {
        setUp = true;
    }
}
