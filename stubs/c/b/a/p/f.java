// A small replacement of the image-loading library's key (a signature set on options).
package c.b.a.p;

/**
 * Stored by the options' a(f); nothing reads it.
 */
public interface f {
}
