/*
 * Process-wide singleton holding a set of e_2 entries, created lazily with double-checked locking
 * on the volatile field.
 */
package c.d.c.q;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class d_2 {
    public static volatile d_2 b;
    public final Set<e_2> a = new HashSet<>();

    public static d_2 b() {
        d_2 ret = b;
        if (ret == null) {
            synchronized (d_2.class) {
                ret = b;
                if (ret == null) {
                    ret = new d_2();
                    b = ret;
                }
            }
        }
        return ret;
    }

    public Set<e_2> a() {
        // The result is a read-only view, so later changes to the set still show through it.
        synchronized (a) {
            return Collections.unmodifiableSet(a);
        }
    }
}
