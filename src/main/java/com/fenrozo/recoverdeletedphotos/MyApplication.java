/*
 * Once the base context is attached, calls a_2.b with this application. At creation it then passes
 * the admob_appid string to l.a and initializes Audience Network ads.
 */
package com.fenrozo.recoverdeletedphotos;

import android.app.Application;
import android.content.Context;

import b.r.a_2;

import c.d.b.b.a.l;

import com.facebook.ads.AudienceNetworkAds;

public class MyApplication extends Application {
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        a_2.b(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        l.a(this, getResources().getString(R.string.admob_appid));
        AudienceNetworkAds.initialize(this);
    }
}
