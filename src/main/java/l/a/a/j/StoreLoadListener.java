// Hears a TemplateCache load.
package l.a.a.j;

import java.util.*;

import l.a.a.a.TemplateItem;

/**
 * Receives all TemplateCache pages after each FeaturedLoader page completes, or an error.
 */
public interface StoreLoadListener {
  void onLoaded(HashMap<String, List<TemplateItem>> categoryListHashMap, String publicCategory);

  void onError();

  void onCached();
}
