// Stand-in for the ad library's start-up call; there is no ad service to start.
package c.d.b.b.a;

import android.content.Context;

public final class l {
    public static void a(Context context, String appId) {
    }
}
