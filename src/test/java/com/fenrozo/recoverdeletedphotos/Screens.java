package com.fenrozo.recoverdeletedphotos;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

import c.app.recovery.util.StoragePaths;

import com.fenrozo.recoverdeletedphotos.Activities.MainActivity;

import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

/** Goes through the app's screens as a user does, on a fresh external storage. */
public final class Screens {
    private Screens() {
    }

    /** Points external storage and the restore folder at the test's folder, permissions granted. */
    public static void useStorage(TemporaryFolder storage) {
        // The restore folder must follow the root too, because StoragePaths read the real root
        // when its class loaded.
        ShadowEnvironment.setExternalStorageDirectory(storage.getRoot().toPath());
        StoragePaths.restoreFolderPath = new File(storage.getRoot(), "RestoredPhotos").getPath();
        // Granted up front, so a main-screen tap starts the next screen instead of asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    public static File file(File folder, String name, byte[] content) throws IOException {
        // Missing parent folders are created, hidden ones such as ".hidden/deep" included.
        folder.mkdirs();
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content);
        }
        return file;
    }

    /** Taps a main-screen button and opens the screen it starts. */
    public static <T extends Activity> T openFromMain(int buttonId, Class<T> screen) {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(buttonId).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // The screen is built from the exact intent the main screen started, extras included.
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** Lets the background scan finish and its results fade in. */
    public static GridView grid(Activity screen) throws InterruptedException {
        // tvItems hides once the scan has finished. Up to two seconds are allowed.
        waitUntil(() -> screen.findViewById(R.id.tvItems).getVisibility() != View.VISIBLE);
        // A second lets the delayed fade-in run; the short extra idle runs whatever that posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return screen.findViewById(R.id.gvGallery);
    }

    /** Taps the thumbnail of a grid cell and lets the grid redraw. */
    public static void tapCell(GridView grid, int position) {
        grid.getChildAt(position).findViewById(R.id.ivPic).performClick();
        // The grid redraws through posted work, so the looper must run before cells are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Touches the screen at the middle of the word shown, as a finger does, and lets it be heard. */
    public static void tapWord(Activity screen, String word) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        View window = screen.getWindow().getDecorView();
        window.findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
        // The word must be found in exactly one view, so the tap cannot land on the wrong one.
        assertEquals(1, found.size());
        int[] at = new int[2];
        found.get(0).getLocationInWindow(at);
        // This aims at the view's centre: at x 40 with width 100 the touch lands at 90.
        float x = at[0] + found.get(0).getWidth() / 2f;
        float y = at[1] + found.get(0).getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Down and up at one point 50 ms apart read as a tap, not a drag.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the background task has been heard, at most two seconds. */
    public static void waitUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        // 200 tries of 10 ms make the two-second limit. On time-out it returns quietly, and the
        // caller's checks fail instead.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            // Idling after each sleep delivers whatever the task posted to the main thread.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
