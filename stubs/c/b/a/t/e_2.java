// A small replacement of the image-loading library's request listener.
package c.b.a.t;

/**
 * Taken by the request builder's a(e_2); the load does not call it back.
 */
public interface e_2 {
}
