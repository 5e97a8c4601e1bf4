/*
 * Checks the screen listing restored photos: it shows only the restore folder's images and deletes
 * a picked one after confirmation. setUp places two images in the restore folder and one
 * elsewhere, so a listing that walked all storage would count three. After a confirmed delete the
 * screen finishes and starts itself again; building that intent gives a fresh screen whose own
 * scan shows what remains.
 */
package com.fenrozo.recoverdeletedphotos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;

import app.model.GalleryItem;

import c.app.recovery.util.StoragePaths;

import com.fenrozo.recoverdeletedphotos.Activities.RestoreScannedActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class RestoredScreenTest {
    @Rule
    public TemporaryFolder storage = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        Screens.useStorage(storage);
        Screens.file(new File(StoragePaths.restoreFolderPath), "one.jpg", new byte[]{1});
        Screens.file(new File(StoragePaths.restoreFolderPath), "two.jpg", new byte[]{2});
        // Outside the restore folder, so it must never appear on this screen.
        Screens.file(new File(storage.getRoot(), "DCIM"), "elsewhere.jpg", new byte[]{3});
    }

    @Test
    public void listsWhatTheRestoreFolderHolds() throws Exception {
        RestoreScannedActivity restored = Screens.openFromMain(R.id.tvRestored, RestoreScannedActivity.class);
        // Waits for the background listing to finish before items is read.
        Screens.grid(restored);

        assertEquals(2, restored.items.size());
        for (GalleryItem item : restored.items) {
            assertEquals(StoragePaths.restoreFolderPath, new File(item.path).getParent());
        }
    }

    @Test
    public void deleteWithNoKeepsThePickedFileAndWithYesRemovesIt() throws Exception {
        RestoreScannedActivity restored = Screens.openFromMain(R.id.tvRestored, RestoreScannedActivity.class);
        GridView grid = Screens.grid(restored);
        // Tapping a cell selects it, which is what brings up the delete button.
        Screens.tapCell(grid, 0);
        File picked = new File(restored.items.get(0).path);
        View delete = restored.findViewById(R.id.btndelete);
        assertEquals(View.VISIBLE, delete.getVisibility());

        delete.performClick();
        // No must leave both the file and the screen alone.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(picked.exists());
        assertFalse(restored.isFinishing());

        delete.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(picked.exists());
        // Yes removes the file from disk and closes this screen.
        assertTrue(restored.isFinishing());

        Intent again = shadowOf(restored).getNextStartedActivity();
        // A new screen built from the restart intent lists the folder again, so it shows one file,
        // not the deleted one.
        RestoreScannedActivity after = Robolectric.buildActivity(RestoreScannedActivity.class, again).setup().get();
        Screens.grid(after);
        assertEquals(1, after.items.size());
        assertFalse(after.items.get(0).path.equals(picked.getPath()));
    }
}
