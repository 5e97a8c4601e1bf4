// A small replacement of the image-loading library's lifecycle a request manager follows.
package c.b.a.q;

/**
 * Only handed to the request manager, which keeps it.
 */
public interface h {
}
