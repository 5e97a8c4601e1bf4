package app.model;

/**
 * One image file found by a scan; the adapters toggle and read its selection flag.
 */
public class GalleryItem {
    /**
     * The absolute path the scan built; restoring copies from it, keeping only the file name.
     */
    public String path;
    /**
     * Starts false for every new item.
     */
    public boolean selected;

    public GalleryItem(String path) {
        this.path = path;
    }
}
