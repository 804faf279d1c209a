// Shows an app-open ad over the activity.
package wedding.card.maker.utils;

import android.app.Activity;

import com.google.android.gms.ads.appopen.AppOpenAd;

import d.d.b.b.a.f_2;

/**
 * Loads an app-open ad and shows it over the given activity as soon as it arrives.
 */
public class AppOpenManager {
  public AppOpenManager(Activity activity) {
    AppOpenAd.load(activity, new f_2(new f_2.a_2()), ad -> ad.show(activity));
  }
}
