/*
 * Checks how a scanned image cell draws its thumbnail: a real PNG is centre cropped to fill the
 * cell, and a file that does not decode keeps the placeholder with no toast. The photo is built in
 * code as three coloured bands, so the crop can be proven by reading corner pixels alone. NATIVE
 * graphics mode gives real decoding and drawing.
 */
package com.fenrozo.recoverdeletedphotos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.GridView;
import android.widget.ImageView;

import com.fenrozo.recoverdeletedphotos.Activities.ScanActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ThumbnailTest {
    @Rule
    public TemporaryFolder storage = new TemporaryFolder();

    @Test
    public void cellShowsItsPhotoCentreCroppedAndABadFileKeepsThePlaceholder() throws Exception {
        Screens.useStorage(storage);
        // Red, green and blue thirds: a centre crop into a cell keeps only green.
        Bitmap photo = Bitmap.createBitmap(900, 100, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(photo);
        canvas.drawColor(Color.RED);
        // Clipping to the right two thirds before painting blue leaves red on the left third only.
        canvas.clipRect(300, 0, 900, 100);
        canvas.drawColor(Color.BLUE);
        // Narrowing the clip to the middle third and painting green gives red, green and blue
        // bands of 300 pixels each.
        canvas.clipRect(300, 0, 600, 100);
        canvas.drawColor(Color.GREEN);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.PNG, 100, png);
        Screens.file(new File(storage.getRoot(), "a"), "photo.png", png.toByteArray());
        // Separate folders keep the two files apart, and the second one's bytes cannot be decoded
        // as an image.
        Screens.file(new File(storage.getRoot(), "b"), "bad.jpg", "not an image".getBytes());

        ScanActivity scan = Screens.openFromMain(R.id.tvScan, ScanActivity.class);
        GridView grid = Screens.grid(scan);
        // The order of the scanned files is not fixed, so the test looks up which cell holds the
        // photo.
        int photoCell = scan.items.get(0).path.endsWith("photo.png") ? 0 : 1;
        ImageView good = grid.getChildAt(photoCell).findViewById(R.id.ivPic);
        ImageView bad = grid.getChildAt(1 - photoCell).findViewById(R.id.ivPic);

        Bitmap shown = ((BitmapDrawable) good.getDrawable()).getBitmap();
        // The shown bitmap has the cell's own size, so the crop happened before display rather
        // than by the view.
        assertEquals(good.getWidth(), shown.getWidth());
        assertEquals(good.getHeight(), shown.getHeight());
        // Scaling to a 100 pixel high cell makes the photo 900 wide with green at 300 to 600; the
        // centre crop spans 450 plus or minus half the cell width, so both corners stay green as
        // long as the cell is at most three times as wide as it is high.
        assertEquals(Color.GREEN, shown.getPixel(0, 0));
        assertEquals(Color.GREEN, shown.getPixel(shown.getWidth() - 1, shown.getHeight() - 1));
        assertEquals(0xFF9E9E9E, ((BitmapDrawable) bad.getDrawable()).getBitmap().getPixel(0, 0));
        // A file that fails to decode must not raise any toast.
        assertNull(ShadowToast.getLatestToast());
    }
}
