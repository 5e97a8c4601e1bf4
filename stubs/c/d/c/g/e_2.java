// Stand-in for the component runtime's container interface; the runtime implements it.
package c.d.c.g;

import java.util.Set;

public interface e_2 {
    <T> Set<T> b(Class<T> type);
}
