// The main screen.
package wedding.card.maker.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import b.b.c.h_2;

import christmas.card.maker.R;

/**
 * Main menu: it hides the ready-made button unless the readymade preference is true, and starts
 * the screen chosen by the tapped button's id.
 */
public class NewMainActivity extends h_2 {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_new_main);
    if (!getSharedPreferences("MyPrefs", MODE_PRIVATE).getBoolean("readymade", false)) {
      findViewById(R.id.btn_ready_made).setVisibility(View.GONE);
    }
  }

  public void open(View button) {
    int id = button.getId();
    // Any id other than store or profile opens ReadyMadeActivity.
    startActivity(new Intent(this, id == R.id.btn_store ? StoreActivity.class : id == R.id.btn_profile ? ProfileActivity.class : ReadyMadeActivity.class));
  }
}
