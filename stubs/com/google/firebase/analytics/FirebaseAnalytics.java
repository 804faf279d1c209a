// Stand-in for Firebase Analytics.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.*;

public class FirebaseAnalytics {
  private static final FirebaseAnalytics instance = new FirebaseAnalytics();
  public final List<String> events = new ArrayList<>();

  public static FirebaseAnalytics getInstance(Context context) {
    return instance;
  }

  public void a(String event, Bundle params) {
    events.add(event);
  }
}
