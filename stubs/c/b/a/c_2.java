// A small replacement of the image-loading library's main object.
package c.b.a;

import android.content.Context;

/**
 * One per application, made on first use from the application context. It holds the one
 * request manager, built by the generated module's factory when that class exists, else a
 * plain l.
 */
public class c_2 {

    private static final String GENERATED_MODULE = "c.b.a.GeneratedAppGlideModuleImpl";

    private static c_2 instance;

    private final l requestManager;

    private c_2( Context context , a module )
    {
        c.b.a.q.h lifecycle = new c.b.a.q.h() { };
        c.b.a.q.m treeNode = new c.b.a.q.m() { };
        if( module != null )
        {
            requestManager = module.b().a( this , lifecycle , treeNode , context );
        }
        else
        {
            requestManager = new l( this , lifecycle , treeNode , context );
        }
    }

    /**
     * The application's request manager.
     */
    public static synchronized l b( Context context )
    {
        if( instance == null )
        {
            // Every context shares one manager here; the library ties an activity's manager to its
            // lifecycle.
            instance = new c_2( context.getApplicationContext() , generatedModule() );
        }
        return instance.requestManager;
    }

    private static a generatedModule()
    {
        try
        {
            return ( a )Class.forName( GENERATED_MODULE ).getDeclaredConstructor().newInstance();
        }
        catch( ClassNotFoundException e )
        {
            return null;
        }
        catch( ReflectiveOperationException e )
        {
            throw new IllegalStateException( "Cannot create " + GENERATED_MODULE , e );
        }
    }
}
