// A small replacement of the image-loading library's request priority.
package c.b.a;

/**
 * Stored by the options' a(h); nothing reads it.
 */
public class h {
}
