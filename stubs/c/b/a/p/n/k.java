// A small replacement of the image-loading library's disk cache strategy.
package c.b.a.p.n;

/**
 * Stored by the options' a(k); nothing here caches on disk.
 */
public class k {
}
