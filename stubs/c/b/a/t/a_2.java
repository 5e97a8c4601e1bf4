// A small replacement of the image-loading library's base of request options.
package c.b.a.t;

import java.util.HashMap;
import java.util.Map;

/**
 * Every setter stores its value on this object and returns it (raw a_2, so subclasses can
 * narrow the result). Only the placeholder, the downsample strategy and the transformation
 * take part in a load; the other values are kept and copied, nothing reads them.
 */
public abstract class a_2<T> implements Cloneable {

    /**
     * Set by c(); these options are then meant to stay as they are.
     */
    public boolean u;

    protected int placeholderId;
    protected c.b.a.p.p.c.l downsampleStrategy;
    protected c.b.a.p.l transformation;

    private boolean transformationRequired;
    private int width;
    private int height;
    private float sizeMultiplier = 1f;
    private boolean flagA;
    private boolean flagB;
    private Class<?> resourceClass;
    private c.b.a.h priority;
    private c.b.a.p.f signature;
    private c.b.a.p.n.k diskCacheStrategy;
    private Map<c.b.a.p.g, Object> values = new HashMap<>();

    public a_2 a()
    {
        return this;
    }

    public a_2 c()
    {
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
        flagA = z;
        return this;
    }

    public a_2 b( boolean z )
    {
        flagB = z;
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
        this.width = width;
        this.height = height;
        return this;
    }

    public a_2 a( float multiplier )
    {
        sizeMultiplier = multiplier;
        return this;
    }

    public a_2 a( Class cls )
    {
        resourceClass = cls;
        return this;
    }

    public a_2 a( c.b.a.h hVar )
    {
        priority = hVar;
        return this;
    }

    public a_2 a( c.b.a.p.f key )
    {
        signature = key;
        return this;
    }

    public a_2 a( c.b.a.p.g option , Object value )
    {
        values.put( option , value );
        return this;
    }

    public a_2 a( c.b.a.p.n.k strategy )
    {
        diskCacheStrategy = strategy;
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
        transformationRequired = required;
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
            transformationRequired = other.transformationRequired;
        }
        if( other.width != 0 || other.height != 0 )
        {
            width = other.width;
            height = other.height;
        }
        if( other.sizeMultiplier != 1f )
        {
            sizeMultiplier = other.sizeMultiplier;
        }
        flagA |= other.flagA;
        flagB |= other.flagB;
        if( other.resourceClass != null )
        {
            resourceClass = other.resourceClass;
        }
        if( other.priority != null )
        {
            priority = other.priority;
        }
        if( other.signature != null )
        {
            signature = other.signature;
        }
        if( other.diskCacheStrategy != null )
        {
            diskCacheStrategy = other.diskCacheStrategy;
        }
        values.putAll( other.values );
        return this;
    }

    /**
     * A copy of the same runtime class with its own map of values.
     */
    @Override
    public a_2 clone()
    {
        try
        {
            a_2<?> copy = ( a_2<?> )super.clone();
            copy.values = new HashMap<>( values );
            return copy;
        }
        catch( CloneNotSupportedException e )
        {
            throw new IllegalStateException( e );
        }
    }
}
