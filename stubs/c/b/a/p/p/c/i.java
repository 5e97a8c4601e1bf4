// A small replacement of the image-loading library's centre crop transformation.
package c.b.a.p.p.c;

import android.graphics.Bitmap;

/**
 * Scales the image so it covers the target and keeps the middle: the largest window of the
 * target's shape is cut from the centre of the source and scaled to the target size.
 */
public class i implements c.b.a.p.l {

    @Override
    public Bitmap a( Bitmap source , int width , int height )
    {
        int sourceWidth = source.getWidth();
        int sourceHeight = source.getHeight();
        if( sourceWidth == width && sourceHeight == height )
        {
            return source;
        }
        int cropWidth = sourceWidth;
        int cropHeight = sourceHeight;
        if( ( long )sourceWidth * height > ( long )sourceHeight * width )
        {
            // Wider than the target: cut the sides.
            cropWidth = Math.max( 1 , Math.round( sourceHeight * ( float )width / height ) );
        }
        else
        {
            // Taller than the target: cut top and bottom.
            cropHeight = Math.max( 1 , Math.round( sourceWidth * ( float )height / width ) );
        }
        Bitmap cropped = Bitmap.createBitmap( source , ( sourceWidth - cropWidth ) / 2 ,
                ( sourceHeight - cropHeight ) / 2 , cropWidth , cropHeight );
        return Bitmap.createScaledBitmap( cropped , width , height , true );
    }
}
