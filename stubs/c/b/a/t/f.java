// A small replacement of the image-loading library's request options.
package c.b.a.t;

/**
 * All behaviour comes from a_2.
 */
public class f extends a_2<f> {
}
