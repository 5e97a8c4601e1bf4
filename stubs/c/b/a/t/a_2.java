// A small replacement of the image-loading library's base of request options.
package c.b.a.t;

/**
 * Every setter returns this object (raw a_2, so subclasses can
 * narrow the result). Only the placeholder, the downsample strategy and the transformation
 * take part in a load, so only they are kept.
 */
public abstract class a_2<T> implements Cloneable {

    /**
     * Set by c(); these options are then meant to stay as they are.
     */
    public boolean u;

    protected int placeholderId;
    protected c.b.a.p.p.c.l downsampleStrategy;
    protected c.b.a.p.l transformation;

    public a_2 a()
    {
        return this;
    }

    public a_2 c()
    {
        // Setters still change a locked object here; the library's setters throw once locked.
        u = true;
        return this;
    }

    public a_2 d()
    {
        return this;
    }

    public a_2 e()
    {
        return this;
    }

    public a_2 f()
    {
        return this;
    }

    public a_2 a( boolean z )
    {
        return this;
    }

    public a_2 b( boolean z )
    {
        return this;
    }

    /**
     * The placeholder drawable, shown until the image is set.
     */
    public a_2 a( int resourceId )
    {
        placeholderId = resourceId;
        return this;
    }

    public a_2 a( int width , int height )
    {
        return this;
    }

    public a_2 a( float multiplier )
    {
        return this;
    }

    public a_2 a( Class cls )
    {
        return this;
    }

    public a_2 a( c.b.a.h priority )
    {
        return this;
    }

    public a_2 a( c.b.a.p.f key )
    {
        return this;
    }

    public a_2 a( c.b.a.p.g option , Object value )
    {
        return this;
    }

    public a_2 a( c.b.a.p.n.k strategy )
    {
        return this;
    }

    public a_2 a( c.b.a.p.p.c.l strategy )
    {
        downsampleStrategy = strategy;
        return this;
    }

    public a_2 a( c.b.a.p.l transformation )
    {
        return a( transformation , true );
    }

    public a_2 a( c.b.a.p.l transformation , boolean required )
    {
        this.transformation = transformation;
        return this;
    }

    /**
     * Sets the downsample strategy and the transformation together (as centre crop does).
     */
    public a_2 b( c.b.a.p.p.c.l strategy , c.b.a.p.l transformation )
    {
        downsampleStrategy = strategy;
        return a( transformation , true );
    }

    /**
     * Copies into this object every value the other options have set; u is not copied.
     */
    public a_2 a( a_2<?> other )
    {
        if( other.placeholderId != 0 )
        {
            placeholderId = other.placeholderId;
        }
        if( other.downsampleStrategy != null )
        {
            downsampleStrategy = other.downsampleStrategy;
        }
        if( other.transformation != null )
        {
            transformation = other.transformation;
        }
        return this;
    }

    /**
     * A copy of the same runtime class.
     */
    @Override
    public a_2 clone()
    {
        try
        {
            // u stays set in the copy; the library's clone unlocks it.
            return ( a_2 )super.clone();
        }
        catch( CloneNotSupportedException e )
        {
            throw new IllegalStateException( e );
        }
    }
}
