// Stand-in for MultiDex: extra dex files need no install on API 21 and later, so this does nothing.
package b.r;

import android.content.Context;

public final class a_2 {
    /**
     * Does nothing below API 21 too, where MultiDex installs.
     */
    public static void b(Context context) {
    }
}
