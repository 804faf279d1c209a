// Stores a first page of templates in the TemplateCache.
package l.a.a.l;

import java.util.ArrayList;

/**
 * A FeaturedLoader for a category's first page, with no cursor and a fresh list.
 */
public class PageLoader extends FeaturedLoader {
  public PageLoader(TemplateCache cache, String category, int pageSize) {
    super(cache, category, null, new ArrayList<>(), pageSize);
  }
}
