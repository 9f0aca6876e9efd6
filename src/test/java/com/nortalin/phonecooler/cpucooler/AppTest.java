/*
 * Runs the app under Robolectric and checks what its start-up and main screen do. Start-up records
 * the application context, passes the a_2 check, logs under MultiDex and rebuilds the shared
 * preferences helper. A crash handler restarts the main screen before passing the error on. The
 * main screen lists launchable apps in order and opens both dialogs.
 */
package com.nortalin.phonecooler.cpucooler;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.ListView;
import android.widget.TextView;

import com.c.a.a_2;
import com.nortalin.phonecooler.cpucooler.dialog.RateUsDialog;
import com.nortalin.phonecooler.cpucooler.utils.PrefsHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void startSetsUpTheApp() {
        // Robolectric has already created the application, so its start-up code has run before
        // each test.
        assertSame(app, AdsManager.context);
        assertTrue(a_2.a((Context) app));
        assertFalse(ShadowLog.getLogsForTag("MultiDex").isEmpty());
        // AppInitializer made the shared helper anew over this start's preferences.
        PrefsHelper.get(null).putBoolean("started", true);
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("started", false));
    }

    @Test
    public void crashRestartsMainScreenAndReachesPreviousHandler() {
        Throwable[] reported = new Throwable[1];
        // This handler plays the one installed earlier. Calling onCreate again makes the app wrap
        // it, so one crash must both restart the main screen and reach this handler.
        Thread.setDefaultUncaughtExceptionHandler((thread, ex) -> reported[0] = ex);
        app.onCreate();
        RuntimeException crash = new RuntimeException();
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);
        // The restart is started from the application context, which has no task of its own, hence
        // the FLAG_ACTIVITY_NEW_TASK check.
        Intent restart = shadowOf(app).getNextStartedActivity();
        assertEquals(CPUActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertSame(crash, reported[0]);
    }

    @Test
    public void mainScreenListsAppsInOrderAndOpensDialogs() {
        // With the app's own launcher entry, this makes two rows. The label "Alpha" sorts before
        // "CPU Cooler", but its package org.beta sorts after com.nortalin, so the expected order
        // shows the list follows package, not label.
        ResolveInfo other = new ResolveInfo();
        other.nonLocalizedLabel = "Alpha";
        other.activityInfo = new ActivityInfo();
        other.activityInfo.packageName = "org.beta";
        other.activityInfo.applicationInfo = new ApplicationInfo();
        other.activityInfo.applicationInfo.packageName = "org.beta";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), other);

        CPUActivity activity = Robolectric.buildActivity(CPUActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.app_list);
        assertEquals(2, list.getCount());
        assertEquals("CPU Cooler", list.getItemAtPosition(0));
        assertEquals("Alpha", list.getItemAtPosition(1));

        // Row 1 maps to apps index 1, the Alpha entry, so the guard dialog's title must show that
        // label.
        shadowOf(list).performItemClick(1);
        TextView title = ShadowDialog.getLatestDialog().findViewById(R.id.cpu_app_title);
        assertEquals("Alpha", title.getText().toString());

        activity.findViewById(R.id.rate_us).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof RateUsDialog);
    }
}
