// Stand-in for the component runtime's factory interface; the runtime hands in the container.
package c.d.c.g;

public interface i {
    Object a(e_2 container);
}
