/*
 * Factory that builds a c_2 from the container's set of e_2 entries and the shared d_2 registry.
 */
package c.d.c.q;

import c.d.c.g.i;

public final class b_2 implements i {

  @Override
  public Object a(c.d.c.g.e_2 container) {
    return new c_2(
        container.b(e_2.class),
        d_2.b());
  }

  public static final b_2 a = new b_2();

}
