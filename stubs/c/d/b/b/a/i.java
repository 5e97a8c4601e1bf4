// Stand-in for the ad library's interstitial ad: it never loads an ad.
package c.d.b.b.a;

import android.content.Context;

public final class i {
    /** Shows the loaded ad; with no ad loaded there is nothing to show. */
    public static final class b {
        public void c() {
        }
    }

    public final b a = new b();

    public i(Context context) {
    }

    public void a(String adUnitId) {
    }

    public void a(e_2 request) {
    }

    public void a(c_2 listener) {
    }

    /** Whether an ad is loaded: never. */
    public boolean a() {
        return false;
    }
}
