/*
 * Builds space-separated "name/version" text: the constructor fixes the text for the given set
 * once, and each call to a() appends whatever the registry holds at that moment.
 */
package c.d.c.q;

import java.util.Iterator;
import java.util.Set;

public class c_2 implements f {

  public final String a;

  public final d_2 b;

  // Joins the entries as "name/version", separated by spaces.
  public static String a(Set<e_2> libraries) {
    StringBuilder sb = new StringBuilder();
    for (Iterator<e_2> it = libraries.iterator(); it.hasNext(); ) {
      e_2 key = it.next();
      sb.append(((a_2) key).a).append('/').append(((a_2) key).b);
      if (it.hasNext()) {
        sb.append(' ');
      }
    }
    return sb.toString();
  }

  public c_2(Set<e_2> libraries, d_2 registry) {
    this.a = a(libraries);
    this.b = registry;
  }

  public String a() {
    // An empty registry returns the fixed text alone, so no trailing space is added.
    if (b.a().isEmpty()) {
      return a;
    }
    return a + " " + a(b.a());
  }
}
