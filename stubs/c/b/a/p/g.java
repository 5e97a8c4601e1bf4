// A small replacement of the image-loading library's option, the key of a value set on options.
package c.b.a.p;

/**
 * Used only as a map key by the options' a(g, Object).
 */
public class g {
}
