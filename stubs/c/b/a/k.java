// A small replacement of the image-loading library's request builder.
package c.b.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import java.io.File;

/**
 * Holds the model (a file path) and the options, and loads the image into an ImageView.
 */
public class k extends c.b.a.t.a_2<k> implements Cloneable {

    private Object model;

    /**
     * Starts from a copy of the request manager's default options.
     */
    public k( c_2 glide , l requestManager , Class cls , Context context )
    {
        super.a( requestManager.options );
    }

    public k a( Object model )
    {
        this.model = model;
        return this;
    }

    public k a( String path )
    {
        model = path;
        return this;
    }

    /**
     * Applies the options to this builder.
     */
    public k a_6( c.b.a.t.a_2<?> options )
    {
        super.a( options );
        return this;
    }

    /**
     * The listener is dropped; the library calls it on success and failure.
     */
    public k a( c.b.a.t.e_2 listener )
    {
        return this;
    }

    @Override
    public k clone()
    {
        return ( k )super.clone();
    }

    /**
     * Shows the placeholder at once, then decodes the model's file for the view's size and sets
     * it. A view with no size yet (not laid out) is loaded on its next pre-draw, once. A file
     * that does not decode leaves the placeholder.
     */
    public void a( final ImageView view )
    {
        if( placeholderId != 0 )
        {
            view.setImageResource( placeholderId );
        }
        if( view.getWidth() > 0 && view.getHeight() > 0 )
        {
            load( view );
            return;
        }
        view.getViewTreeObserver().addOnPreDrawListener( new ViewTreeObserver.OnPreDrawListener()
        {
            @Override
            public boolean onPreDraw()
            {
                ViewTreeObserver observer = view.getViewTreeObserver();
                if( observer.isAlive() )
                {
                    observer.removeOnPreDrawListener( this );
                }
                load( view );
                return true;
            }
        } );
    }

    /**
     * Decodes on the calling (main) thread. If the view still has no size, the image is decoded
     * whole and not transformed. No file, or one that does not decode, leaves the view as it is.
     */
    private void load( ImageView view )
    {
        if( model == null )
        {
            return;
        }
        // A String path or a File.
        String path = model.toString();
        if( !new File( path ).isFile() )
        {
            return;
        }
        int width = view.getWidth();
        int height = view.getHeight();
        boolean sized = width > 0 && height > 0;

        BitmapFactory.Options decode = new BitmapFactory.Options();
        decode.inJustDecodeBounds = true;
        BitmapFactory.decodeFile( path , decode );
        if( decode.outWidth <= 0 || decode.outHeight <= 0 )
        {
            return;
        }
        decode.inJustDecodeBounds = false;
        if( sized && downsampleStrategy != null )
        {
            decode.inSampleSize = downsampleStrategy.a( decode.outWidth , decode.outHeight , width , height );
        }
        Bitmap bitmap = BitmapFactory.decodeFile( path , decode );
        if( bitmap == null )
        {
            return;
        }
        // With no transformation set, the view's scale type picks none here; the library derives
        // one from it.
        if( sized && transformation != null )
        {
            bitmap = transformation.a( bitmap , width , height );
        }
        view.setImageBitmap( bitmap );
    }
}
