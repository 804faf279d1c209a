// Stores a page of templates in the TemplateCache.
package l.a.a.l;

import com.google.android.gms.tasks.*;
import com.google.firebase.firestore.*;

import java.util.List;

import l.a.a.a.TemplateItem;

/**
 * Completes one page query for a category. It appends the page's templates to the given list, then
 * records in the shared TemplateCache that list, the last document seen, and whether the category
 * is finished, before notifying the listener. The started flag is cleared first on both outcomes,
 * so another load may begin.
 */
public class FeaturedLoader implements OnCompleteListener<QuerySnapshot> {
  private final TemplateCache cache;
  private final String category;
  private DocumentSnapshot lastVisible;
  private final List<TemplateItem> list;
  private final int pageSize;

  public FeaturedLoader(TemplateCache cache, String category, DocumentSnapshot lastVisible, List<TemplateItem> list, int pageSize) {
    this.cache = cache;
    this.category = category;
    this.lastVisible = lastVisible;
    this.list = list;
    this.pageSize = pageSize;
  }

  @Override
  public void onComplete(Task<QuerySnapshot> task) {
    cache.started.put(category, false);
    if (!task.isSuccessful()) {
      cache.listener.onError();
      return;
    }
    List<DocumentSnapshot> documents = task.getResult().getDocuments();
    for (DocumentSnapshot document : documents) {
      list.add(document.toObject(TemplateItem.class));
      // An empty page leaves the cursor that was passed in.
      lastVisible = document;
    }
    cache.pages.put(category, list);
    cache.lastDocs.put(category, lastVisible);
    // A page shorter than pageSize ends the category: with a pageSize of 20 and 25 documents, the
    // pages of 20 and then 5 set false and then true.
    cache.loaded.put(category, documents.size() < pageSize);
    cache.listener.onLoaded(cache.pages, category);
  }
}
