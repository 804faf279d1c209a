// Hears the store's featured templates.
package l.a.a.j;

import java.util.List;

import l.a.a.a.FeaturedItem;

/**
 * Receives StoreCache's featured list on success, or an error signal on failure.
 */
public interface FeaturedLoadListener {
  void showFeatured(List<FeaturedItem> featuredItems);

  void showFeaturedError();
}
