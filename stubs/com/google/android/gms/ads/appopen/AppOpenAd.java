// Stand-in for the app-open ad; shows nothing.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import d.d.b.b.a.f_2;

public class AppOpenAd {
  public interface AppOpenAdLoadCallback {
    void onAdLoaded(AppOpenAd ad);
  }

  public static void load(Context context, f_2 request, AppOpenAdLoadCallback callback) {
    // Succeeds at once; real loads are asynchronous.
    callback.onAdLoaded(new AppOpenAd());
  }

  /**
   * Empty body: shows no ad, unlike the real show.
   */
  public void show(Activity activity) {
  }
}
