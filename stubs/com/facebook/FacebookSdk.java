// Stand-in for Facebook's SDK, a sign-in and analytics service that can't be had here: set-up
// does nothing.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    public static void sdkInitialize(Context context) {
    }
}
