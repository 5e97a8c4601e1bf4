// A small replacement of the image-loading library's base class for an app's module.
package c.b.a.r;

/**
 * The app's module extends this. It has no hooks here: the app's module adds nothing.
 */
public abstract class a_2 {
}
