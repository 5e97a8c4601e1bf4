// A small replacement of the image-loading library's downsample strategy.
package c.b.a.p.p.c;

/**
 * Chooses the BitmapFactory inSampleSize for decoding a source image for a target size.
 */
public abstract class l {

    /**
     * The one centre crop uses: the largest power of two that still leaves the sampled image at
     * least as wide and as high as the target, so it covers it. 1 for a target with no size.
     */
    public static final l c_4 = new l() {
        @Override
        public int a( int sourceWidth , int sourceHeight , int targetWidth , int targetHeight )
        {
            int sample = 1;
            if( targetWidth <= 0 || targetHeight <= 0 )
            {
                return sample;
            }
            // Stops at a power of two; the library also scales by density toward the target.
            while( sourceWidth / ( sample * 2 ) >= targetWidth
                    && sourceHeight / ( sample * 2 ) >= targetHeight )
            {
                sample *= 2;
            }
            return sample;
        }
    };

    public abstract int a( int sourceWidth , int sourceHeight , int targetWidth , int targetHeight );
}
