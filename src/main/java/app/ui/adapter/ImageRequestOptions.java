package app.ui.adapter;

import c.b.a.h;
import c.b.a.p.g;
import c.b.a.p.n.k;
import c.b.a.p.p.c.l;

/**
 * Each override casts the superclass result back to this type so chained calls keep it. A cast
 * throws ClassCastException if the superclass returns another type.
 */
public final class ImageRequestOptions extends c.b.a.t.f implements Cloneable
{
    @Override
    public c.b.a.t.a_2 c()
    {
        // Unlike the other overrides, c() sets u on this instance and returns it without calling
        // the superclass.
        u = true;
        return this;
    }

    @Override
    public ImageRequestOptions a( c.b.a.t.a_2< ?> options )
    {
        return ( ImageRequestOptions )super.a( options );
    }

    @Override
    public c.b.a.t.a_2 a()
    {
        return ( ImageRequestOptions )super.a();
    }

    @Override
    public c.b.a.t.a_2 b( boolean z )
    {
        return ( ImageRequestOptions )super.b( z );
    }

    @Override
    public c.b.a.t.a_2 clone()
    {
        // A clone must also be an ImageRequestOptions, or this cast throws.
        return ( ImageRequestOptions )super.clone();
    }

    @Override
    public c.b.a.t.a_2 d()
    {
        return ( ImageRequestOptions )super.d();
    }

    @Override
    public c.b.a.t.a_2 e()
    {
        return ( ImageRequestOptions )super.e();
    }

    @Override
    public c.b.a.t.a_2 f()
    {
        return ( ImageRequestOptions )super.f();
    }


    @Override
    public c.b.a.t.a_2 a( Class cls )
    {
        return ( ImageRequestOptions )super.a( cls );
    }

    @Override
    public c.b.a.t.a_2 a( k strategy )
    {
        return ( ImageRequestOptions )super.a( strategy );
    }

    @Override
    public c.b.a.t.a_2 a( l strategy )
    {
        return ( ImageRequestOptions )super.a( strategy );
    }

    @Override
    public c.b.a.t.a_2 a( int width , int height )
    {
        return ( ImageRequestOptions )super.a( width , height );
    }

    @Override
    public c.b.a.t.a_2 a( int resourceId )
    {
        return ( ImageRequestOptions )super.a( resourceId );
    }

    @Override
    public c.b.a.t.a_2 a( h priority )
    {
        return ( ImageRequestOptions )super.a( priority );
    }

    @Override
    public c.b.a.t.a_2 a( g option , Object value )
    {
        return ( ImageRequestOptions )super.a( option , value );
    }

    @Override
    public c.b.a.t.a_2 a( c.b.a.p.f key )
    {
        return ( ImageRequestOptions )super.a( key );
    }

    @Override
    public c.b.a.t.a_2 a( float multiplier )
    {
        return ( ImageRequestOptions )super.a( multiplier );
    }

    @Override
    public c.b.a.t.a_2 a( boolean z )
    {
        return ( ImageRequestOptions )super.a( z );
    }

    @Override
    public c.b.a.t.a_2 a( c.b.a.p.l transformation )
    {
        // Routes to the two-argument a with true, not to the superclass one-argument form.
        return ( ImageRequestOptions )a( transformation , true );
    }


}
