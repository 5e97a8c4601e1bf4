/*
 * Finds image files by their name alone and reports them to a Handler from the background thread.
 * doInBackground picks the folder and whether to descend, walk recurses and fills the shared found
 * list while posting a running count after each hit, and the closing 1000 message carries that
 * same list once the walk has ended.
 */
package app.photo.recovery.tasks;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Handler;

import app.model.GalleryItem;

import c.app.recovery.util.StoragePaths;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Looks for image files: "all" walks the whole external storage, hidden folders included, and
 * "restored" lists the restore folder. The handler hears 3000 with the count found so far, then
 * 1000 with the ArrayList of GalleryItem found.
 */
public class ScanTask extends AsyncTask<String, Void, Void> {
    public static final String[] IMAGE_EXTENSIONS = {".jpg", ".jpeg", ".png", ".gif", ".bmp", ".webp"};

    public final Handler handler;
    public final ArrayList<GalleryItem> found = new ArrayList<>();

    public ScanTask(Context context, Handler handler) {
        this.handler = handler;
    }

    @Override
    protected Void doInBackground(String... mode) {
        // Any mode other than "restored" walks the whole storage; at least one string must be
        // passed to execute, or mode[0] throws.
        if ("restored".equals(mode[0])) {
            walk(new File(StoragePaths.restoreFolderPath), false);
        } else {
            walk(Environment.getExternalStorageDirectory(), true);
        }
        handler.obtainMessage(1000, found).sendToTarget();
        return null;
    }

    public void walk(File folder, boolean deep) {
        // listFiles gives null for a missing, unreadable or non-folder path, so an absent restore
        // folder yields no items and 1000 is still sent. The order of the returned files is not
        // fixed.
        File[] files = folder.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                // With deep false, subfolders of the restore folder are skipped entirely, not
                // listed.
                if (deep) {
                    walk(file, true);
                }
            } else if (isImage(file.getName())) {
                found.add(new GalleryItem(file.getAbsolutePath()));
                // The count is boxed into the message's obj, so the first hit sends 1, the second
                // 2, and so on.
                handler.obtainMessage(3000, found.size()).sendToTarget();
            }
        }
    }

    public static boolean isImage(String name) {
        // Locale.ROOT keeps lowercasing the same whatever the device locale; "b.PNG" becomes
        // "b.png" and matches ".png", while "notes.txt" matches nothing.
        String lower = name.toLowerCase(Locale.ROOT);
        for (String extension : IMAGE_EXTENSIONS) {
            if (lower.endsWith(extension)) {
                return true;
            }
        }
        return false;
    }
}
