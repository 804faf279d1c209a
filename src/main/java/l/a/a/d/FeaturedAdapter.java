// The store's featured grid.
package l.a.a.d;

import android.content.Context;

import java.util.List;

import l.a.a.a.FeaturedItem;

/**
 * Reuses TemplateAdapter's image grid, but the null listener leaves featured images without tap
 * handling.
 */
public class FeaturedAdapter extends TemplateAdapter {
  public FeaturedAdapter(Context context, List<FeaturedItem> items) {
    super(context, items, null);
  }
}
