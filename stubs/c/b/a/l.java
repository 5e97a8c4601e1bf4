// A small replacement of the image-loading library's request manager.
package c.b.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import c.b.a.t.f;

/**
 * Hands out request builders, each starting from a copy of this manager's default options.
 */
public class l {

    protected final c_2 b;
    protected final Context c_4;
    /**
     * The default options; the builders copy them.
     */
    f options;

    /**
     * Hands a new f to a(f), so a subclass overriding a(f) sees the defaults too.
     */
    public l( c_2 glide , c.b.a.q.h lifecycle , c.b.a.q.m treeNode , Context context )
    {
        this.b = glide;
        this.c_4 = context;
        a( new f() );
    }

    /**
     * Sets the default options.
     */
    public void a( f defaultOptions )
    {
        options = defaultOptions;
    }

    public k a( Class cls )
    {
        return new k( b , this , cls , c_4 );
    }

    public k b()
    {
        return a( Bitmap.class );
    }

    public k c()
    {
        return a( Drawable.class );
    }
}
