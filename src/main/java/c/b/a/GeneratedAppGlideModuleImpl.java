package c.b.a;

import android.content.Context;

import app.ui.adapter.GlideRequestManager;

import com.fenrozo.recoverdeletedphotos.Adapters.CustomAppGlideModule;

/**
 * Stands in for what the image-loading library's annotation processor generates for
 * CustomAppGlideModule. c_2 finds it by this class name and builds the application's request
 * manager with its factory, so c_2.b(context) hands out a GlideRequestManager.
 */
public final class GeneratedAppGlideModuleImpl extends a {

    private final CustomAppGlideModule appModule = new CustomAppGlideModule();

    @Override
    public b b()
    {
        // Each call gives a new factory. It passes its four arguments, in the same order, straight
        // into a GlideRequestManager.
        return new b()
        {
            @Override
            public l a( c_2 glide , c.b.a.q.h lifecycle , c.b.a.q.m treeNode , Context context )
            {
                // Every request manager built here is this subclass, so callers may cast to it.
                return new GlideRequestManager( glide , lifecycle , treeNode , context );
            }
        };
    }
}
