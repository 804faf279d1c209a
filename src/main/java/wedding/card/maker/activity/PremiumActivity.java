// The premium screen.
package wedding.card.maker.activity;

import android.os.Bundle;

import b.b.c.h_2;

import christmas.card.maker.R;

/**
 * Only inflates the premium layout and holds no logic of its own.
 */
public class PremiumActivity extends h_2 {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_premium);
  }
}
