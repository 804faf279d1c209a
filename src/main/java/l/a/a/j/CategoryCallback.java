// Hears the store's categories.
package l.a.a.j;

import java.util.*;

import l.a.a.a.CategoryItem;

/**
 * Receives CategoryRepository's id-to-name map and items, or an error.
 */
public interface CategoryCallback {
  void onLoaded(HashMap<String, String> mappings, ArrayList<CategoryItem> categoryItems);

  void onError();
}
