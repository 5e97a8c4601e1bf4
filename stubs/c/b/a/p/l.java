// A small replacement of the image-loading library's transformation of a decoded image.
package c.b.a.p;

import android.graphics.Bitmap;

public interface l {

    /**
     * Returns the bitmap to show in a target of width x height; it may be source itself.
     */
    Bitmap a( Bitmap source , int width , int height );
}
