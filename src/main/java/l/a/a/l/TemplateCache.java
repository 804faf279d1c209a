// Templates loaded so far, per category.
package l.a.a.l;

import com.google.firebase.firestore.DocumentSnapshot;

import java.util.*;

import l.a.a.a.TemplateItem;
import l.a.a.j.StoreLoadListener;

/**
 * Holds per-category paging state written by FeaturedLoader: the list so far, the cursor for the
 * next page, whether a load is running, and whether the category is finished.
 */
public class TemplateCache {
  public static TemplateCache instance;
  public StoreLoadListener listener;
  public HashMap<String, Boolean> started = new HashMap<>(), loaded = new HashMap<>();
  public HashMap<String, DocumentSnapshot> lastDocs = new HashMap<>();
  public HashMap<String, List<TemplateItem>> pages = new HashMap<>();
  public boolean loadingAll;

  public TemplateCache(StoreLoadListener listener) {
    this.listener = listener;
  }
}
