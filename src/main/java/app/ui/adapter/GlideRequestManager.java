/*
 * Subclasses l so that the builders it makes are GlideRequestBuilder instances and the default
 * options it stores are always ImageRequestOptions.
 */
package app.ui.adapter;

import android.content.Context;

import c.b.a.k;
import c.b.a.l;
import c.b.a.q.h;
import c.b.a.q.m;
import c.b.a.t.f;

public class GlideRequestManager extends l
{

    public GlideRequestManager( c.b.a.c_2 glide , h lifecycle , m treeNode , Context context )
    {
        super( glide , lifecycle , treeNode , context );
    }

    @Override
    public void a( f defaultOptions )
    {
        // Any other option object is applied onto a new ImageRequestOptions through its a(options)
        // before it reaches super.
        if( !( defaultOptions instanceof ImageRequestOptions ) )
        {
            defaultOptions = new ImageRequestOptions().a( defaultOptions );
        }
        super.a( defaultOptions );
    }


    @Override
    public k a( Class cls )
    {
        // Builds the subclass directly, passing the inherited fields b and c_4 together with this
        // manager.
        return new GlideRequestBuilder( b , this , cls , c_4 );
    }

    @Override
    public k b() {
        return (GlideRequestBuilder) super.b();
    }

    @Override
    public k c() {
        return (GlideRequestBuilder) super.c();
    }
}
