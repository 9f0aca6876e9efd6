/*
 * Shows CpuGuardDialog over a real CPUActivity and checks its views. The show helper fills in an
 * app with a fixed icon, name and usage count and asserts the shared header fields, so each test
 * only checks the level-specific summary. The close control is a ripple whose end closes the
 * dialog.
 */
package com.nortalin.phonecooler.cpucooler.dialog;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.TextView;

import com.nortalin.phonecooler.cpucooler.CPUActivity;
import com.nortalin.phonecooler.cpucooler.R;
import com.nortalin.phonecooler.cpucooler.bean.AppInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CpuGuardDialogTest {
    private final CPUActivity activity = Robolectric.buildActivity(CPUActivity.class).setup().get();

    private CpuGuardDialog show(int level) {
        AppInfo app = new AppInfo();
        app.appName = "Maps";
        app.usageCount = 7;
        app.level = level;
        app.icon = new ColorDrawable(0xFFFF0000);
        CpuGuardDialog dialog = new CpuGuardDialog(activity, app);
        dialog.show();
        assertSame(app.icon, ((ImageView) dialog.findViewById(R.id.cpu_icon)).getDrawable());
        assertEquals("Maps", text(dialog, R.id.cpu_app_title));
        // The summary resource is formatted with usageCount, 7 here, so the check follows whatever
        // the resource text says.
        assertEquals(activity.getString(R.string.cpu_guard_dialog_title_summary1, 7), text(dialog, R.id.cpu_app_summary));
        return dialog;
    }

    private static String text(CpuGuardDialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void showsAppWithLevelSummaryAndClosesWhenRippleEnds() {
        CpuGuardDialog dialog = show(4);
        assertEquals(activity.getString(R.string.cpu_guard_dialog_summary4), text(dialog, R.id.cpu_content_summary));

        // A bare ACTION_DOWN at (5, 5) starts the 300 ms ripple, and the dialog stays open until
        // the animation ends.
        dialog.findViewById(R.id.ic_close).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertTrue(dialog.isShowing());
        // Advancing the main looper one second runs the animator past its end, whose completion
        // callback closes the dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void levelOutsideOneToFiveShowsLevelOneSummary() {
        // Level 9 is out of range and falls back to the level-one summary text.
        assertEquals(activity.getString(R.string.cpu_guard_dialog_summary1), text(show(9), R.id.cpu_content_summary));
    }
}
