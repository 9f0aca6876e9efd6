/*
 * Opens RateUsDialog from the main screen's rate-us button and checks each of its three buttons.
 * Each button closes the dialog and clears the red_point_twice flag. What differs is the intent
 * started afterwards: a store page, a mail chooser or nothing.
 */
package com.nortalin.phonecooler.cpucooler.dialog;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.nortalin.phonecooler.cpucooler.CPUActivity;
import com.nortalin.phonecooler.cpucooler.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class RateUsDialogTest {
    private final CPUActivity activity = Robolectric.buildActivity(CPUActivity.class).setup().get();

    /** Opens the dialog from the main screen, taps a button and checks that the dialog closed. */
    private Intent tap(int button) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
        // commit writes synchronously, so the flag is true before the click. The later assertion
        // then proves the dialog set it false.
        preferences.edit().putBoolean("red_point_twice", true).commit();
        activity.findViewById(R.id.rate_us).performClick();
        // ButterKnife's click debounce lets the next click through once the looper has run.
        shadowOf(Looper.getMainLooper()).idle();
        RateUsDialog dialog = (RateUsDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(button).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(preferences.getBoolean("red_point_twice", true));
        // A null result means the button started no activity.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void likeItOpensStorePageAndLogsEvent() {
        Intent store = tap(R.id.like_it);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("com.android.vending", store.getPackage());
        assertEquals("com.nortalin.phonecooler.cpucooler", store.getData().getQueryParameter("id"));
        // The logged event name is "setting_rate_us" joined directly to the button name "like_it",
        // with no separator.
        assertEquals("setting_rate_uslike_it", ShadowLog.getLogsForTag("AppEventsLogger").get(0).msg);
    }

    @Test
    public void likeItStillClosesWhenNeitherStoreNorBrowserCanOpen() {
        // With activity checking on, no activity resolves the store or browser intent, so tap's
        // checks show the dialog still closes and nothing is started.
        shadowOf(activity.getApplication()).checkActivities(true);
        assertNull(tap(R.id.like_it));
    }

    @Test
    public void dislikeOffersMailWithSdkAndModel() {
        Intent chooser = tap(R.id.dislike);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        // The mail subject carries the SDK level and the device model in this exact "sdk:...,Phone
        // model:..." form.
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT).contains("sdk:" + Build.VERSION.SDK_INT + ",Phone model:" + Build.MODEL));
    }

    @Test
    public void closeOnlyCloses() {
        assertNull(tap(R.id.close_dialog));
    }
}
