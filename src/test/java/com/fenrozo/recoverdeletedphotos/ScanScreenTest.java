/*
 * Runs the scan screen over storage holding one plain image, one under a hidden nested folder with
 * an upper-case extension, and a text file. The tests check what the grid finds and counts, how
 * taps toggle the selection and show or hide the toolbar and restore bar, and that restore copies
 * every picked file byte for byte. Screens.grid waits for the background scan, so each test reads
 * results only after the scan has been heard.
 */
package com.fenrozo.recoverdeletedphotos;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import app.model.GalleryItem;

import c.app.recovery.util.StoragePaths;

import com.fenrozo.recoverdeletedphotos.Activities.ScanActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class ScanScreenTest {
    @Rule
    public TemporaryFolder storage = new TemporaryFolder();

    public File first;
    public File second;

    @Before
    public void setUp() throws Exception {
        Screens.useStorage(storage);
        first = Screens.file(new File(storage.getRoot(), "DCIM"), "a.jpg", new byte[]{1});
        // Two levels under a dot folder and named in upper case, so finding it shows hidden
        // folders are walked and extensions compared ignoring case.
        second = Screens.file(new File(storage.getRoot(), ".hidden/deep"), "b.PNG", new byte[]{2});
        // Not an image, so it must be left out of the two results.
        Screens.file(storage.getRoot(), "notes.txt", new byte[]{3});
    }

    @Test
    public void scanShowsEveryImageHiddenFoldersTooAndCountsThem() throws Exception {
        ScanActivity scan = Screens.openFromMain(R.id.tvScan, ScanActivity.class);
        GridView grid = Screens.grid(scan);

        // Two cells: both images found and the text file skipped.
        assertEquals(2, grid.getChildCount());
        assertEquals(View.VISIBLE, scan.findViewById(R.id.cvphotos).getVisibility());
        // tvItems is hidden once scanning ends, but its last count text stays readable.
        assertTrue(((TextView) scan.findViewById(R.id.tvItems)).getText().toString().endsWith("2 files found"));
    }

    @Test
    public void aTapOnTheWordBackClosesTheScreen() {
        ScanActivity scan = Screens.openFromMain(R.id.tvScan, ScanActivity.class);
        Screens.tapWord(scan, "Back");
        assertTrue(scan.isFinishing());
    }

    @Test
    public void tapsSelectAndUnselectAndCancelClears() throws Exception {
        ScanActivity scan = Screens.openFromMain(R.id.tvScan, ScanActivity.class);
        GridView grid = Screens.grid(scan);
        View restoreBar = scan.findViewById(R.id.layoutrestore);

        Screens.tapCell(grid, 0);
        // The title lives on a static toolbar, so it is read through the class, not the instance.
        assertEquals("1 items selected", ScanActivity.toolbar.getTitle().toString());
        assertEquals(View.VISIBLE, restoreBar.getVisibility());
        // The selected cell shows its check mark.
        assertEquals(View.VISIBLE, grid.getChildAt(0).findViewById(R.id.cbPic).getVisibility());
        Screens.tapCell(grid, 1);
        assertEquals("2 items selected", ScanActivity.toolbar.getTitle().toString());
        Screens.tapCell(grid, 1);
        Screens.tapCell(grid, 0);
        // Unselecting both cells in turn brings the count back to 0 and hides the bars.
        assertEquals("0 items selected", ScanActivity.toolbar.getTitle().toString());
        assertEquals(View.GONE, restoreBar.getVisibility());
        assertEquals(View.GONE, ScanActivity.toolbar.getVisibility());

        Screens.tapCell(grid, 1);
        // Cancel clears a non-empty selection in one step.
        scan.findViewById(R.id.btncancel).performClick();
        assertTrue(scan.adapter.getSelectedItems().isEmpty());
        assertEquals(View.GONE, restoreBar.getVisibility());
        assertEquals(View.GONE, ScanActivity.toolbar.getVisibility());
    }

    @Test
    public void restoreCopiesPickedFilesAndClearsSelection() throws Exception {
        ScanActivity scan = Screens.openFromMain(R.id.tvScan, ScanActivity.class);
        GridView grid = Screens.grid(scan);
        Screens.tapCell(grid, 0);
        Screens.tapCell(grid, 1);

        scan.findViewById(R.id.btnrestore).performClick();
        // Polls up to two seconds, idling the main looper, until the selection is empty, which the
        // test treats as the restore having finished.
        Screens.waitUntil(() -> scan.adapter.getSelectedItems().isEmpty());

        for (GalleryItem item : scan.items) {
            File source = new File(item.path);
            // Copies are named after the source file alone, so the two images with different names
            // land side by side.
            File copy = new File(StoragePaths.restoreFolderPath, source.getName());
            assertArrayEquals(Files.readAllBytes(source.toPath()), Files.readAllBytes(copy.toPath()));
        }
        // Exactly two files, so nothing besides the picked images was written there.
        assertEquals(2, new File(StoragePaths.restoreFolderPath).list().length);
        assertTrue(scan.adapter.getSelectedItems().isEmpty());
    }
}
