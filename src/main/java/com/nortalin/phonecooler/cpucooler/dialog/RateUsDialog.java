/*
 * Rate-us dialog with three buttons: like opens the app's store page and logs an app event,
 * dislike opens an email chooser with a prefilled feedback message, and close only dismisses.
 * Every button ends by dismissing, and the overridden dismiss first writes false to the
 * red_point_twice preference.
 */
package com.nortalin.phonecooler.cpucooler.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.nortalin.phonecooler.cpucooler.R;
import com.nortalin.phonecooler.cpucooler.utils.PrefsHelper;
import com.facebook.appevents.AppEventsLogger;

public class RateUsDialog extends Dialog implements View.OnClickListener {
    private static final String TAG = RateUsDialog.class.getSimpleName();
    private Context context;

    public RateUsDialog(Context context) {
        super(context, R.style.ShareDialog);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rate_us_dialog_layout);
        // All three buttons share this dialog's onClick, which dispatches on the view id.
        findViewById(R.id.like_it).setOnClickListener(this);
        findViewById(R.id.dislike).setOnClickListener(this);
        findViewById(R.id.close_dialog).setOnClickListener(this);
    }

    /**
     * Opens the app's page in the Play Store app, falling back to the browser
     */
    private void openStorePage() {
        try {
            Intent intentToMarket = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.nortalin.phonecooler.cpucooler"));
            // NEW_TASK is needed because the stored context may not be an activity.
            intentToMarket.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Pinning the package to the store app makes the start throw if that app is missing,
            // which sends control to the browser fallback in the catch.
            intentToMarket.setPackage("com.android.vending");
            context.startActivity(intentToMarket);
        } catch (Exception e) {
            Log.d(TAG, "gotoAbcCoolerPage: web open abclauncher");
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.nortalin.phonecooler.cpucooler");
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(uri);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // If no app can open the web URL either, the failure is only logged.
            try {
                context.startActivity(intent);
            } catch (Exception e1) {
                Log.d(TAG, "gotoAbcCoolerPage: " + e1.getMessage());
            }
        }
    }

    @Override
    public void dismiss() {
        // This runs on every dismiss call, including all three button paths, before the dialog
        // closes.
        PrefsHelper.get(getContext()).putBoolean("red_point_twice", false);
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close_dialog:
                dismiss();
                break;
            case R.id.like_it:
                openStorePage();
                // openStorePage catches its own failures, so the event is logged whether or not
                // the store page opened.
                AppEventsLogger logger = AppEventsLogger.newLogger(context);
                logger.logEvent("setting_rate_uslike_it");
                dismiss();
                break;

            case R.id.dislike:
                try {
                    Uri uri = Uri.parse("mailto:feedback@mail.example");
                    // ACTION_SENDTO with a mailto URI limits the chooser to apps that handle email
                    // addresses.
                    Intent sendIntent = new Intent(
                            Intent.ACTION_SENDTO, uri);
                    sendIntent
                            .putExtra(
                                    Intent.EXTRA_SUBJECT,
                                    "Feedback for Alpha Cooler (Version:1,sdk:"
                                            + Build.VERSION.SDK_INT
                                            + ",Phone model:" + Build.MODEL
                                            + ")");
                    sendIntent
                            .putExtra(

                                    Intent.EXTRA_TEXT,
                                    getContext().getResources().getString(R.string.feedback));
                    getContext().startActivity(
                            Intent.createChooser(
                                    sendIntent,
                                    getContext().getResources().getString(R.string.email_context)));
                } catch (Exception e) {
                    Log.d(TAG,
                            "onPreferenceClick: start activity failed");
                }
                // Dismiss runs even when no mail app could be started.
                dismiss();
                break;

            default:
                break;
        }
    }
}
