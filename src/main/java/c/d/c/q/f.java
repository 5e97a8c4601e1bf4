/*
 * Empty interface with no methods; c_2 implements it.
 */
package c.d.c.q;

public interface f {

}
