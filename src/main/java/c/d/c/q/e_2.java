/*
 * Empty abstract base type for library entries; a_2 extends it.
 */
package c.d.c.q;

public abstract class e_2 {
}
