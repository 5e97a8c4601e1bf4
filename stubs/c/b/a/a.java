// A small replacement of the image-loading library's base for the module implementation its
// annotation processor generates for an app's module.
package c.b.a;

import android.content.Context;

/**
 * c_2 looks for a subclass named c.b.a.GeneratedAppGlideModuleImpl and builds its request
 * manager with the factory that subclass supplies.
 */
public abstract class a extends c.b.a.r.a_2 {

    /**
     * Builds the request manager c_2 hands out.
     */
    public interface b {
        l a( c_2 glide , c.b.a.q.h lifecycle , c.b.a.q.m treeNode , Context context );
    }

    public abstract b b();
}
