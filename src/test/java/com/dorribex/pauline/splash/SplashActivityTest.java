/*
 * Checks the launcher's SplashActivity in Robolectric in three cases. Without storage permission
 * it asks for read and write access, makes no folder and still opens the menu. With write access
 * it shows its text in portrait and full screen, makes the PrayerBooks folder and opens the menu
 * only after its wait. Leaving with back and destroying it before the wait ends opens nothing.
 * awaitMenu is the shared end step: it waits for the splash to finish, then returns the intent it
 * started.
 */
package com.dorribex.pauline.splash;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Environment;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.sybetor.prayer.R;
import com.sybetor.prayer.menu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

/** Launch: the app started from its launcher activity. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /** Waits out the splash, which must then have started the menu and finished. */
    private static Intent awaitMenu(SplashActivity splash) throws InterruptedException {
        // Up to ten seconds of real time, polled every 100 ms, which leaves a wide margin over the
        // splash's three-second wait.
        long deadline = System.currentTimeMillis() + 10000;
        while (!splash.isFinishing() && System.currentTimeMillis() < deadline) {
            Thread.sleep(100);
        }
        // Idling the main looper runs anything the splash posted there before the started activity
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
        // This takes the intent off the recorded queue, so a second read would not see it.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals("com.sybetor.prayer.menu", next.getComponent().getClassName());
        return next;
    }

    @Test
    public void withoutWriteAccessAsksForBothStoragePermissions() throws Exception {
        // No permission is granted here, so the splash sees write access as missing.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        // The request code must be 1, which is the code the splash's permission result handling is
        // keyed to.
        assertEquals(1, request.requestCode);
        assertArrayEquals(new String[] {Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, request.requestedPermissions);
        // Without write access the folder must not be made under external storage.
        assertFalse(new File(Environment.getExternalStorageDirectory(), "PrayerBooks").exists());
        // The denied case must still reach the menu on its own, with no answer to the permission
        // request.
        awaitMenu(splash);
    }

    @Test
    public void withWriteAccessMakesTheFolderAndOpensTheMenuAfterThreeSeconds() throws Exception {
        // Only write access is granted, and the assert at 73 shows that this alone stops any
        // request, including the one for read access.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        assertEquals(R.layout.activity_splash, SplashResources.Layout.activity_splash);
        // The splash's text is the first child of the content root, so its layout must keep that
        // view at position 0.
        TextView shown = (TextView) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("Prayer Book", shown.getText().toString());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, splash.getRequestedOrientation());
        assertTrue((splash.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertNull(shadowOf(splash).getLastRequestedPermission());
        assertTrue(new File(Environment.getExternalStorageDirectory(), "PrayerBooks").isDirectory());

        // Nothing may have started yet, which shows the menu waits for the delay rather than
        // opening at once.
        assertNull(shadowOf(splash).peekNextStartedActivity());
        Intent next = awaitMenu(splash);

        // Building the menu from the very intent the splash sent shows that intent is enough to
        // set the menu up with all its buttons.
        menu menu = Robolectric.buildActivity(menu.class, next).setup().get();
        for (int id : new int[] {R.id.circleImageView1, R.id.circleImageView11, R.id.circleImageView3,
                R.id.circleImageView4, R.id.circleImageView5, R.id.circleImageView6, R.id.fav_btn}) {
            assertNotNull(menu.findViewById(id));
        }
    }

    @Test
    public void leavingTheSplashWithBackOpensNoMenu() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        // Back is pressed and the activity is then destroyed, so any pending open must be dropped
        // on either path.
        controller.get().onBackPressed();
        controller.pause().stop().destroy();
        // 3500 ms passes the three-second wait, so a start that had not been dropped would already
        // have happened.
        Thread.sleep(3500);
        shadowOf(Looper.getMainLooper()).idle();
        // The application's record is checked because the splash has been destroyed by this point.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
