// The design handed to the maker.
package l.a.a.a;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Carries a layered design and its canvas size to the maker as a Serializable intent extra.
 */
public class InvitationModel implements Serializable {
  public ArrayList<TemplateLayer> design;
  public int width, height;

  public void prepare(Context context) {
    BitmapFactory.Options options = new BitmapFactory.Options();
    // Decoding only the bounds reads the first layer's size without loading pixels, so design must
    // be non-empty.
    options.inJustDecodeBounds = true;
    BitmapFactory.decodeFile(design.get(0).uri, options);
    width = options.outWidth;
    height = options.outHeight;
  }
}
