// Stores a page of templates in the TemplateCache.
package l.a.a.l;

import java.util.List;

import com.google.android.gms.tasks.*;
import d.d.e.y.*;
import l.a.a.a.TemplateItem;

public class FeaturedLoader implements OnCompleteListener<z> {
  private final TemplateCache cache;
  private final String category;
  private k_2 lastVisible;
  private final List<TemplateItem> list;
  private final int pageSize;

  public FeaturedLoader(TemplateCache cache, String category, k_2 lastVisible, List<TemplateItem> list, int pageSize) {
    this.cache = cache;
    this.category = category;
    this.lastVisible = lastVisible;
    this.list = list;
    this.pageSize = pageSize;
  }

  @Override
  public void onComplete(Task<z> task) {
    cache.started.put(category, false);
    if (!task.isSuccessful()) {
      cache.listener.onError();
      return;
    }
    List<k_2> documents = task.getResult().getDocuments();
    for (k_2 document : documents) {
      list.add(document.toObject(TemplateItem.class));
      lastVisible = document;
    }
    cache.pages.put(category, list);
    cache.lastDocs.put(category, lastVisible);
    cache.loaded.put(category, documents.size() < pageSize);
    cache.listener.onLoaded(cache.pages, category);
  }
}
