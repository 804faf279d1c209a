// The maker: shows the "MODEL" extra's design.
package wedding.card.maker.activity;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.*;

import b.b.c.h_2;

import christmas.card.maker.R;

import l.a.a.a.*;

/**
 * Rebuilds a design from the MODEL extra. It sizes the canvas to the model's width and height,
 * then adds one view per layer in list order, so later layers draw on top.
 */
public class GreetingsMakerActivity extends h_2 {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_greetings_maker);

    // The extra must be present and already prepared, because the canvas size comes from it.
    InvitationModel model = (InvitationModel) getIntent().getSerializableExtra("MODEL");
    FrameLayout canvas = findViewById(R.id.maker_canvas);
    canvas.setLayoutParams(new FrameLayout.LayoutParams(model.width, model.height));
    for (TemplateLayer layer : model.design) {
      // Only overlay_type_text becomes a TextView; every other type, the background included, is
      // decoded from its uri as a file path.
      if (layer.type.equals("overlay_type_text")) {
        TextView text = new TextView(this);
        text.setText(layer.text);
        canvas.addView(text);
      } else {
        ImageView image = new ImageView(this);
        image.setImageBitmap(BitmapFactory.decodeFile(layer.uri));
        canvas.addView(image);
      }
    }
  }
}
