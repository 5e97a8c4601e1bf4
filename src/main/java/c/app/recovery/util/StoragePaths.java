package c.app.recovery.util;

import android.os.Environment;

import java.io.File;

/**
 * The folder on external storage that restored photos are copied into.
 */
public final class StoragePaths {
    /**
     * Not final, so tests can repoint it. It is computed from the real storage root once, when the
     * class loads.
     */
    public static String restoreFolderPath =
            new File(Environment.getExternalStorageDirectory(), "RestoredPhotos").getAbsolutePath();
}
