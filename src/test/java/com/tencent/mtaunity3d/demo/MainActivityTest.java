/*
 * Robolectric tests for MainActivity. They check the launch toast, the dialog that DisplayDialog
 * raises from a background thread, what each way of closing that dialog sends to Unity, and that
 * showLoginActivity starts LoginActivity. Messages to Unity are read back from the log that the
 * UnityPlayer stub writes.
 */
package com.tencent.mtaunity3d.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
    /**
     * JUnit makes a new instance for each test, so each test gets a fresh activity that setup has
     * taken through create, start and resume.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    @Test
    public void launchShowsTheToastFirst()
    {
        assertEquals(1, ShadowToast.shownToastCount());
        // Html.fromHtml drops the font tags, and the empty spans add nothing, so the toast text is
        // just the red span's words.
        assertEquals("青石原创破解修改", ShadowToast.getTextOfLatestToast());
    }

    /** Calls DisplayDialog off the UI thread, as Unity does, and returns the dialog it shows. */
    private AlertDialog displayDialog() throws InterruptedException
    {
        Thread unity = new Thread(activity::DisplayDialog);
        unity.start();
        // The join makes sure DisplayDialog has returned, and idling the main looper then runs
        // anything it posted there, so the dialog exists before it is read.
        unity.join();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void okSendsTheLightMessageToUnity() throws InterruptedException
    {
        AlertDialog dialog = displayDialog();
        assertEquals("tip", shadowOf(dialog).getTitle());
        assertEquals("Are you sure want to on/off the light?", shadowOf(dialog).getMessage());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(dialog.isShowing());
        // The UnityPlayer stub logs each message under this tag, so entry 0 is the only call made,
        // with an empty third argument.
        assertEquals("UnitySendMessage(\"Main Camera\", \"ON_OFF_Light\", \"\")",
                ShadowLog.getLogsForTag("UnityPlayer").get(0).msg);
    }

    @Test
    public void cancelAndTouchOutsideSendNothing() throws InterruptedException
    {
        AlertDialog dialog = displayDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());

        // getLatestAlertDialog now returns this second dialog, so the outside touch is tested on a
        // dialog that is still showing.
        dialog = displayDialog();
        dialog.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_OUTSIDE, -100, -100, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());

        // An empty log under the stub's tag shows that neither cancel nor the outside touch
        // reached UnitySendMessage.
        assertTrue(ShadowLog.getLogsForTag("UnityPlayer").isEmpty());
    }

    @Test
    public void showLoginActivityOpensLoginActivity()
    {
        activity.showLoginActivity();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
        // The activity is built from the captured intent, so this checks that the intent really
        // opens LoginActivity and that it stays open after setup.
        assertFalse(Robolectric.buildActivity(LoginActivity.class, started).setup().get().isFinishing());
    }
}
