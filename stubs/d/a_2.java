// Stand-in for the injection library's lazy-value interface.
package d;

public interface a_2<T> {
    T get();
}
