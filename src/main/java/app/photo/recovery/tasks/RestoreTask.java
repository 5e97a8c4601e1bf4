package app.photo.recovery.tasks;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;

import app.model.GalleryItem;

import c.app.recovery.util.StoragePaths;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;

/**
 * Copies each picked item's file into the restore folder, then sends 2000 to the handler.
 */
public class RestoreTask extends AsyncTask<String, Void, Void> {
    public final ArrayList<GalleryItem> items;
    public final Handler handler;

    public RestoreTask(Context context, ArrayList<GalleryItem> items, Handler handler) {
        this.items = items;
        this.handler = handler;
    }

    @Override
    protected Void doInBackground(String... unused) {
        // mkdirs also creates missing parents. Its result is ignored, so a folder that already
        // exists does not stop the copies.
        File folder = new File(StoragePaths.restoreFolderPath);
        folder.mkdirs();
        for (GalleryItem item : items) {
            File source = new File(item.path);
            try {
                // Only the file name is kept. Two picked files with the same name in different
                // folders end as one copy, the later replacing the earlier.
                Files.copy(source.toPath(), new File(folder, source.getName()).toPath(),
                        StandardCopyOption.REPLACE_EXISTING);
            } catch (IOException e) {
                // A file that cannot be copied is skipped; the others are still restored.
            }
        }
        // This is sent from the background thread once every item was tried, whether or not it
        // copied.
        handler.sendEmptyMessage(2000);
        return null;
    }
}
