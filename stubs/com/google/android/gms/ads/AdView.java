// Stand-in for the ad banner; serves no ads.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import d.d.b.b.a.f_2;

public class AdView extends View {
  public f_2 request;

  public AdView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void a(f_2 request) {
    this.request = request;
  }
}
