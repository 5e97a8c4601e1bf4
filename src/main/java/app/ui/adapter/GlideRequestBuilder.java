/*
 * Subclasses k so that the chain the grid adapters use (placeholder, then centerCrop, then
 * a(ImageView)) keeps returning GlideRequestBuilder. Most overrides forward to the matching super
 * method and cast the result back to this type. The model, path and listener setters instead
 * discard the super result and return this. Instances come from GlideRequestManager.a(Class).
 */
package app.ui.adapter;

import android.content.Context;

import c.b.a.h;
import c.b.a.k;
import c.b.a.p.f;
import c.b.a.p.g;
import c.b.a.p.p.c.i;
import c.b.a.p.p.c.l;

public class GlideRequestBuilder<TranscodeType> extends k implements Cloneable {

    public GlideRequestBuilder( c.b.a.c_2 glide , c.b.a.l requestManager , Class cls , Context context ) {
        super( glide , requestManager , cls , context );

    }

    /**
     * Passes the fixed pair l.c_4 and a new i to the inherited b, then narrows the result so the
     * chain can continue.
     */
    public GlideRequestBuilder<TranscodeType> centerCrop()
    {
        return ( GlideRequestBuilder ) b( l.c_4 , new i() );
    }

    @Override
    public GlideRequestBuilder<TranscodeType> clone() {
        return ( GlideRequestBuilder ) super.clone();
    }

    /**
     * Forwards the drawable resource id to the int overload of super.a, for example
     * R.drawable.no_image from the adapters.
     */
    public GlideRequestBuilder<TranscodeType> placeholder(int placeholder) {
        return ( GlideRequestBuilder ) super.a( placeholder );
    }


    @Override
    public k a( Object model) {
        // The super result is ignored, so later calls in the chain act on this same instance.
        super.a( model );
        return this;
    }

    @Override
    public k a( String path) {
        super.a( path );
        return this;
    }

    @Override
    public k a_6( c.b.a.t.a_2 options) {
        return (GlideRequestBuilder) super.a_6( options );
    }

    @Override
    public c.b.a.t.a_2 a( c.b.a.t.a_2 options) {
        // Forwards to super.a_6, so this overload and a_6 above end in the same superclass call.
        return (GlideRequestBuilder) super.a_6( options );
    }


    @Override
    public c.b.a.t.a_2 a( int width , int height) {
        return (GlideRequestBuilder) super.a( width , height );
    }

    @Override
    public c.b.a.t.a_2 a( int resourceId) {
        return (GlideRequestBuilder) super.a( resourceId );
    }

    @Override
    public c.b.a.t.a_2 a( h priority) {
        return (GlideRequestBuilder) super.a( priority );
    }

    @Override
    public c.b.a.t.a_2 a( g option , Object value) {
        return (GlideRequestBuilder) super.a( option, value );
    }

    @Override
    public c.b.a.t.a_2 a( f key) {
        return (GlideRequestBuilder) super.a( key );
    }

    @Override
    public c.b.a.t.a_2 a( float multiplier) {
        return (GlideRequestBuilder) super.a( multiplier );
    }

    @Override
    public c.b.a.t.a_2 a( boolean b) {
        return (GlideRequestBuilder) super.a( b );
    }

    @Override
    public c.b.a.t.a_2 a( c.b.a.p.l transformation) {
        // Calls the two-argument overload with true instead of going to super, so any override of
        // that overload also applies here.
        return (GlideRequestBuilder) a( transformation, true );
    }

    @Override
    public k a( c.b.a.t.e_2 listener) {
        super.a( listener );
        return this;
    }

    @Override
    public c.b.a.t.a_2 b( boolean b) {
        return (GlideRequestBuilder) super.b( b );
    }

    @Override
    public c.b.a.t.a_2 d() {
        return (GlideRequestBuilder) super.d();
    }

    @Override
    public c.b.a.t.a_2 e() {
        return (GlideRequestBuilder) super.e();
    }

    @Override
    public c.b.a.t.a_2 f() {
        return (GlideRequestBuilder) super.f();
    }


    @Override
    public c.b.a.t.a_2 a(Class cls ) {
        return (GlideRequestBuilder) super.a(cls );
    }

    @Override
    public c.b.a.t.a_2 a( c.b.a.p.n.k strategy ) {
        return (GlideRequestBuilder) super.a( strategy );
    }

    @Override
    public c.b.a.t.a_2 a(l strategy ) {
        return (GlideRequestBuilder) super.a( strategy );
    }


}
