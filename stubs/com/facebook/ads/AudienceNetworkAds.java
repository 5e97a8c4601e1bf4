// Stand-in for the second ad library's start-up call; there is no ad service to start.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
