// Stand-in for the injection library's provider interface.
package e.a;

public interface a_2<T> {
    T get();
}
