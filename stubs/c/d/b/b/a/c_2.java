// Stand-in for the ad library's ad listener; a() is called when an ad closes, which never happens here.
package c.d.b.b.a;

public abstract class c_2 {
    public void a() {
    }
}
