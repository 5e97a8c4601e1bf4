// A small replacement of the image-loading library's node in the tree of request managers.
package c.b.a.q;

/**
 * Only handed to the request manager, which keeps it.
 */
public interface m {
}
