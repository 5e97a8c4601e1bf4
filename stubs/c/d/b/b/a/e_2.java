// Stand-in for the ad library's ad request (ads are not rebuilt here); built by its builder a_2.
package c.d.b.b.a;

public final class e_2 {
    public static final class a_2 {
        public e_2 a() {
            return new e_2();
        }
    }
}
