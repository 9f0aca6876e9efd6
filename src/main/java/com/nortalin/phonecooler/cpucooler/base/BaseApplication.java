package com.nortalin.phonecooler.cpucooler.base;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Process;

import com.nortalin.phonecooler.cpucooler.AdsManager;
import com.nortalin.phonecooler.cpucooler.utils.AppInitializer;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;

public class BaseApplication extends Application {

    private static BaseApplication instance;

    private Thread.UncaughtExceptionHandler previousHandler;

    // On any uncaught exception the main activity is relaunched and the crash is handed to the
    // previous handler, which logs and reports it and ends this process; the system then stops a
    // crash that repeats at every start.
    private Thread.UncaughtExceptionHandler uncaughtExceptionHandler = new Thread.UncaughtExceptionHandler() {
        @Override
        public void uncaughtException(Thread thread, Throwable ex) {
            restartApp();
            // The process ends after the start request is queued, so the activity comes up in a
            // new process.
            if (previousHandler != null) {
                previousHandler.uncaughtException(thread, ex);
            } else {
                Process.killProcess(Process.myPid());
            }
        }
    };

    private void restartApp() {
        Intent i=new Intent();
        // The activity is named by a string, so renaming that class breaks the restart without any
        // compile error.
        i.setClassName(getPackageName(), "com.nortalin.phonecooler.cpucooler.CPUActivity");
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        try {
            // Runs in attachBaseContext so secondary dex files load before onCreate touches their
            // classes. Failures are swallowed.
            android.support.multidex.MultiDex.install(this);
        } catch (Exception e) {}
    }

    @Override public void onCreate() {
        super.onCreate();

        AdsManager.set(this);

        instance = this;

        FacebookSdk.sdkInitialize(getApplicationContext());

        AppEventsLogger.activateApp(this);

        // Installed after the ads and Facebook setup, so crashes during those earlier calls still
        // reach the previous handler.
        previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(uncaughtExceptionHandler);

        AppInitializer.init(getApplicationContext());

        if (!com.c.a.a_2.a((Context) this)) {
            com.c.a.a_2.a(this);
        }
    }
}
